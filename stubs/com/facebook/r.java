// Stand-in for the Facebook SDK's graph request (which can't be had here). With no network, i()
// answers from the request itself: its path and parameters, or an error for an empty path.
package com.facebook;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;

import org.json.JSONObject;

public class r {
  public interface e_2 {
    void a(u response);
  }

  private String _path;
  private e_2 _callback;
  private Bundle _parameters;

  public static r J(a_2 token, String path, e_2 callback) {
    r request = new r();
    request._path = path;
    request._callback = callback;
    return request;
  }

  public void Z(Bundle parameters) {
    _parameters = parameters;
  }

  public void i() {
    Log.d("r", "graph request " + _path + " " + _parameters);
    HashMap<String, Object> object = new HashMap<String, Object>();
    object.put("path", _path);
    if (_parameters != null) {
      for (String key : _parameters.keySet()) {
        object.put(key, _parameters.getString(key));
      }
    }

    _callback.a(_path.isEmpty() ? new u(new j("Graph path is empty"), null) : new u(null, new JSONObject(object)));
  }
}
