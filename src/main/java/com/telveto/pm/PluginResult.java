/*
 * Every answer method funnels into send, which needs data to be valid script as it stands: JSON
 * text from toString, a quoted string, or null.
 */
package com.telveto.pm;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers the game's call with callbackId by running
 * PluginManager.onResult(callbackId, success, data) on the GL thread.
 */
public class PluginResult {
  private int _callbackId;

  public PluginResult(int callbackId) {
    _callbackId = callbackId;
  }

  public void success() {
    send(true, null);
  }

  public void success(JSONObject data) {
    send(true, data.toString());
  }

  public void success(JSONArray data) {
    send(true, data.toString());
  }

  public void error() {
    send(false, null);
  }

  /**
   * The message reaches the game as a JSON string.
   */
  public void error(String message) {
    // Quoting keeps quotes and newlines in the message from breaking the script: error("Not paid")
    // with id 7 runs onResult(7, false, "Not paid").
    send(false, JSONObject.quote(message));
  }

  public void error(Exception e) {
    error(e.toString());
  }

  private void send(final boolean success, final String data) {
    Cocos2dxHelper.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        // With null data the script gets the literal null.
        Cocos2dxJavascriptJavaBridge.evalString("PluginManager.onResult(" + _callbackId + ", " + success + ", " + data + ")");
      }
    });
  }
}
