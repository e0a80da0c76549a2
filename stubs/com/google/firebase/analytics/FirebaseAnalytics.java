// Stand-in for Firebase Analytics (Google's analytics service, which can't be had here), under the
// shrunk names the plugin calls: a logs an event, b sets the user id, c sets a user property.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
  private static final String TAG = "FirebaseAnalytics";
  private static final FirebaseAnalytics _instance = new FirebaseAnalytics();

  public static FirebaseAnalytics getInstance(Context context) {
    return _instance;
  }

  /**
   * Only logs here; Firebase would queue the event for upload.
   */
  public void a(String event, Bundle params) {
    Log.d(TAG, "logEvent " + event + " " + params);
  }

  public void b(String id) {
    Log.d(TAG, "setUserId " + id);
  }

  public void c(String key, String value) {
    Log.d(TAG, "setUserProperty " + key + " " + value);
  }

  public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
    Log.d(TAG, "setCurrentScreen " + screenName + " " + screenClass);
  }
}
