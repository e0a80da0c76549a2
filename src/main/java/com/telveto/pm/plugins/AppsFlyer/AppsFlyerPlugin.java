/*
 * Connects the game to the AppsFlyer SDK. The constructor starts the SDK as soon as PluginManager
 * instantiates the plugin, and the two public methods set the customer user id or log a named
 * event with a parameter map, then report success.
 */
package com.telveto.pm.plugins.AppsFlyer;

import android.app.Activity;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.telveto.pm.Plugin;
import com.telveto.pm.PluginOption;
import com.telveto.pm.PluginResult;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;

public class AppsFlyerPlugin extends Plugin {
    public AppsFlyerPlugin() {
        AppsFlyerConversionListener conversionDataListener = new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataFail(String errorMessage) {

            }

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionDataMap) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
            }

            @Override
            public void onAttributionFailure(String errorMessage) {

            }
        };


        Activity activity = Cocos2dxHelper.getActivity();
        // The resource is found by name at runtime; if no "AppsFlyerId" string exists the id is 0
        // and getString throws, so construction fails and PluginManager logs and skips this
        // plugin.
        int appsFlyerIdResId = activity.getResources().getIdentifier("AppsFlyerId", "string", activity.getPackageName());

        // The SDK is initialized with the key and the listener, whose handlers do nothing, before
        // start is called on the same activity.
        AppsFlyerLib.getInstance().init(activity.getString(appsFlyerIdResId), conversionDataListener, activity);
        AppsFlyerLib.getInstance().start(activity);
    }

    public void setAppUserId(PluginOption options, PluginResult result) throws JSONException {
        AppsFlyerLib.getInstance().setCustomerUserId(options.getString("userId"));
        result.success();
    }

    public void trackEvent(PluginOption options, PluginResult result) throws JSONException {
        AppsFlyerLib.getInstance().logEvent(
                Cocos2dxHelper.getActivity(),
                options.getString("event"),
                options.getObject("params")
        );
        result.success();
    }

}
