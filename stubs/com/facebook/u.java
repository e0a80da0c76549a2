// Stand-in for the Facebook SDK's graph response (which can't be had here): g the error or null, h
// the JSON object.
package com.facebook;

import org.json.JSONObject;

public class u {
  private j _error;
  private JSONObject _object;

  u(j error, JSONObject object) {
    _error = error;
    _object = object;
  }

  public j g() {
    return _error;
  }

  public JSONObject h() {
    return _object;
  }
}
