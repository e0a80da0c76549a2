// Stand-in for the Cocos2d-x engine's Cocos2dxHelper, which can't be had here: it holds the game's
// activity and, having no GL thread, runs GL-thread work at once.
package org.cocos2dx.lib;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.util.Log;

public class Cocos2dxHelper {
  private static final String TAG = "Cocos2dxHelper";
  private static Activity _activity;

  /**
   * What the engine's activity calls when it starts.
   */
  public static void init(Activity activity) {
    Log.d(TAG, "init " + activity);
    _activity = activity;
  }

  public static Activity getActivity() {
    return _activity;
  }

  public static void addOnActivityResultListener(PreferenceManager.OnActivityResultListener listener) {
    Log.d(TAG, "addOnActivityResultListener " + listener);
  }

  public static void runOnGLThread(Runnable runnable) {
    // Runs here at once; the engine queues it for the GL thread.
    runnable.run();
  }
}
