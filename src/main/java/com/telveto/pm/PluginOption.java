/*
 * Parses the option text of one call once and gives an action typed reads by key. A failed parse
 * leaves an empty object, so every key then reads as absent and a required getter throws
 * JSONException for it, as PluginManagerTest sees with "not json". Getters with a default,
 * getObject and getBundle never throw for an absent key, and getBundle builds on getObject.
 */
package com.telveto.pm;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The options the game sends with a call, as a JSON object. Getters without a default throw
 * JSONException for an absent key.
 */
public class PluginOption {
  private JSONObject _options;

  /**
   * An empty or unreadable string counts as no options.
   */
  public PluginOption(String json) {
    try {
      _options = new JSONObject(json);
    } catch (Exception e) {
      // Catching Exception, not only JSONException, also covers any other failure of the parse.
      _options = new JSONObject();
    }
  }

  public boolean has(String key) {
    return _options.has(key);
  }

  public String getString(String key) throws JSONException {
    return _options.getString(key);
  }

  public String getString(String key, String defaultValue) {
    return _options.optString(key, defaultValue);
  }

  public Integer getInteger(String key) throws JSONException {
    return _options.getInt(key);
  }

  public Double getDouble(String key) throws JSONException {
    return _options.getDouble(key);
  }

  public List<String> getArrayString(String key) throws JSONException {
    JSONArray array = _options.getJSONArray(key);
    List<String> list = new ArrayList<String>();
    for (int i = 0; i < array.length(); i++) {
      list.add(array.getString(i));
    }

    return list;
  }

  public List<String> getArrayString(String key, List<String> defaultValue) throws JSONException {
    // The default is used only when the key is absent; a present value that is not an array still
    // throws.
    return has(key) ? getArrayString(key) : defaultValue;
  }

  /**
   * Null when the key is absent or not an object.
   */
  public Map<String, Object> getObject(String key) {
    JSONObject object = _options.optJSONObject(key);
    if (object == null) {
      return null;
    }

    Map<String, Object> map = new HashMap<String, Object>();
    Iterator<String> keys = object.keys();
    while (keys.hasNext()) {
      String name = keys.next();
      // opt keeps each value as org.json holds it: numbers stay numbers, nested objects and arrays
      // stay JSONObject and JSONArray, and a JSON null is JSONObject.NULL.
      map.put(name, object.opt(name));
    }

    return map;
  }

  /**
   * The object's values as strings; null when the key is absent or not an object.
   */
  public Bundle getBundle(String key) {
    Map<String, Object> map = getObject(key);
    if (map == null) {
      return null;
    }

    Bundle bundle = new Bundle();
    for (Map.Entry<String, Object> entry : map.entrySet()) {
      // String.valueOf turns every value into text, so {"n":2,"on":true} gives n as "2" and on as
      // "true".
      bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
    }

    return bundle;
  }
}
