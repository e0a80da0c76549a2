/*
 * Wraps a FirebaseAnalytics instance that init obtains for the activity. The other methods read
 * their option keys, pass the values to that instance and report success. They dereference the
 * field, so calling them before init throws a NullPointerException, which PluginManager.exec turns
 * into an error result.
 */
package com.telveto.pm.plugins.FirebaseAnalytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telveto.pm.Plugin;
import com.telveto.pm.PluginOption;
import com.telveto.pm.PluginResult;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;

public class FirebaseAnalyticsPlugin extends Plugin {
  private FirebaseAnalytics _firebaseAnalytics;

  public void init(PluginOption options, PluginResult result) {
    _firebaseAnalytics = FirebaseAnalytics.getInstance(Cocos2dxHelper.getActivity());
    result.success();
  }

  public void logEvent(PluginOption options, PluginResult result) throws JSONException {
    String event = options.getString("event");
    Bundle params = new Bundle();

    // When params is absent or null, the event is still logged, with an empty Bundle.
    if (options.has("params")) {
      Map<String, Object> map = options.getObject("params");

      if (map != null) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
          String key = entry.getKey();
          Object obj = entry.getValue();

          // Values are copied by runtime type, and any value that is not a String, Integer, Double
          // or Float is left out; for example {"level": Integer 3, "won": Boolean true} gives a
          // Bundle that holds only level.
          if (obj instanceof String) {
            params.putString(key, (String) obj);
          }

          else if (obj instanceof Integer) {
            params.putInt(key, (Integer) obj);
          }

          else if (obj instanceof Double) {
            params.putDouble(key, (Double) obj);
          }

          else if (obj instanceof Float) {
            params.putFloat(key, (Float) obj);
          }
        }
      }
    }

    _firebaseAnalytics.a(event, params);
    result.success();
  }

  public void setScreenName(PluginOption options, PluginResult result) throws JSONException {
    String screenName = options.getString("screenName");
    String screenClass = options.getString("screenClass");
    _firebaseAnalytics.setCurrentScreen(Cocos2dxHelper.getActivity(),
            screenName,
            screenClass);

    result.success();
  }

  public void setUserID(PluginOption options, PluginResult result) throws JSONException {
    // The option key here is "id", while AppsFlyerPlugin reads "userId".
    String userID = options.getString("id");
    _firebaseAnalytics.b(userID);
    result.success();
  }

  public void setUserProperty(PluginOption options, PluginResult result) throws JSONException {
    String key = options.getString("key");
    String value = options.getString("value");
    _firebaseAnalytics.c(key, value);
    result.success();
  }
}
