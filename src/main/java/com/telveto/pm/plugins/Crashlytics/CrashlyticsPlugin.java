/*
 * Exposes Firebase Crashlytics to the game. Collection is switched on when the plugin is
 * constructed, and the other methods write a log line or a typed custom key, then report success,
 * except testCrash, which reports nothing.
 */
package com.telveto.pm.plugins.Crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telveto.pm.Plugin;
import com.telveto.pm.PluginOption;
import com.telveto.pm.PluginResult;

import org.json.JSONException;

public class CrashlyticsPlugin extends Plugin {
    public CrashlyticsPlugin() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    public void testCrash(PluginOption options, PluginResult result) {
        new Thread() {
            @Override
            public void run() {
                // Thrown on a separate thread, this escapes the catch in PluginManager.exec and
                // reaches uncaught-exception handling instead of becoming an error result.
                throw new RuntimeException("Test Crash");
            }
        }.start();
    }

    public void log(PluginOption options, PluginResult result) throws JSONException {
        FirebaseCrashlytics.getInstance().log(options.getString("event"));
        result.success();
    }

    public void setBool(PluginOption options, PluginResult result) throws JSONException {
        // parseBoolean gives true only for "true" in any letter case; "1", "yes" or null all give
        // false.
        FirebaseCrashlytics.getInstance().setCustomKey(
                options.getString("key"),
                Boolean.parseBoolean(options.getString("value")));
        result.success();
    }

    public void setFloat(PluginOption options, PluginResult result) throws JSONException {
        // The double is narrowed to float, so a value such as 0.1 is stored as the nearest float.
        FirebaseCrashlytics.getInstance().setCustomKey(
                options.getString("key"),
                options.getDouble("value").floatValue());
        result.success();
    }

    public void setInt(PluginOption options, PluginResult result) throws JSONException {
        FirebaseCrashlytics.getInstance().setCustomKey(
                options.getString("key"),
                options.getInteger("value").intValue());
        result.success();
    }

    public void setString(PluginOption options, PluginResult result) throws JSONException {
        FirebaseCrashlytics.getInstance().setCustomKey(
                options.getString("key"),
                options.getString("value"));
        result.success();
    }


}
