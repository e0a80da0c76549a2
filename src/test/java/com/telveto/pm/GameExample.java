/*
 * Plays a start-up sequence as the game would, with callback ids 1 to 7 so each printed answer can
 * be matched to its call; it asserts nothing, so a failing call shows only in its printed answer.
 */
package com.telveto.pm;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: the game's part, run with `mvn -B test -Dtest=GameExample`. Each answer the game gets
 * is printed as D/Cocos2dxJavascriptJavaBridge: PluginManager.onResult(callbackId, success, data).
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
  @Test
  public void play() {
    // Sends Robolectric's log to standard output, where the answers then appear.
    ShadowLog.stream = System.out;
    Cocos2dxHelper.init(Robolectric.buildActivity(Activity.class).setup().get());
    PluginManager.exec("FirebaseAnalytics", "init", "{}", 1);
    PluginManager.exec("FirebaseAnalytics", "logEvent", "{\"event\":\"level_start\",\"params\":{\"level\":1}}", 2);
    PluginManager.exec("Facebook", "init", "{}", 3);
    PluginManager.exec("Facebook", "login", "{\"permissions\":[\"public_profile\"]}", 4);
    PluginManager.exec("InAppPurchase", "init", "{}", 5);
    PluginManager.exec("InAppPurchase", "buy", "{\"productId\":\"gems\"}", 6);
    PluginManager.exec("Leaderboard", "show", "{}", 7);
  }
}
