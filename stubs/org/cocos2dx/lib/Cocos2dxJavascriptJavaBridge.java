// Stand-in for the Cocos2d-x engine's JavaScript bridge, which can't be had here: it logs the script
// that the game would run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
  public static void evalString(String script) {
    // Only logs the script, unevaluated.
    Log.d("Cocos2dxJavascriptJavaBridge", script);
  }
}
