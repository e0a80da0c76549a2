// Stand-in for Firebase Crashlytics (Google's crash service, which can't be had here): it logs what
// it is handed, with the type of each custom key's value.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics _instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return _instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        Log.d(TAG, "setCrashlyticsCollectionEnabled " + enabled);
    }

    public void log(String message) {
        Log.d(TAG, "log " + message);
    }

    public void setCustomKey(String key, boolean value) {
        setKey(key, value);
    }

    public void setCustomKey(String key, float value) {
        setKey(key, value);
    }

    public void setCustomKey(String key, int value) {
        setKey(key, value);
    }

    public void setCustomKey(String key, String value) {
        setKey(key, value);
    }

    /**
     * Only logs the key, its value type and value; Crashlytics stores keys for crash reports.
     */
    private void setKey(String key, Object value) {
        Log.d(TAG, "setCustomKey " + key + " " + value.getClass().getSimpleName() + " " + value);
    }
}
