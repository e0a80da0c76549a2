package com.telveto.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * AppsFlyer, Crashlytics, Firebase Analytics and Cloud Messaging, through PluginManager.exec.
 */
public class TrackingPluginsTest extends PluginCase {
  @Test
  public void appsFlyerStartsAtLoadAndTracks() {
    // The log starts with init and start before any exec, so both run while the plugin loads.
    assertTrue(logs("AppsFlyerLib").startsWith("init your-appsflyer-dev-key\nstart\n"));
    assertEquals(OK, exec("AppsFlyer", "setAppUserId", "{\"userId\":\"u1\"}"));
    assertEquals(OK, exec("AppsFlyer", "trackEvent", "{\"event\":\"level\",\"params\":{\"n\":2}}"));
    // The params object reaches logEvent as a map, printed as {n=2}.
    assertTrue(logs("AppsFlyerLib").endsWith("setCustomerUserId u1\nlogEvent level {n=2}\n"));
  }

  @Test
  public void crashlyticsLogsAndSetsTypedKeys() throws Exception {
    assertEquals(OK, exec("Crashlytics", "log", "{\"event\":\"boss\"}"));
    // The value "true" arrives as a string and is handed on as a Boolean.
    assertEquals(OK, exec("Crashlytics", "setBool", "{\"key\":\"b\",\"value\":\"true\"}"));
    assertEquals(OK, exec("Crashlytics", "setFloat", "{\"key\":\"f\",\"value\":1.5}"));
    assertEquals(OK, exec("Crashlytics", "setInt", "{\"key\":\"i\",\"value\":3}"));
    assertEquals(OK, exec("Crashlytics", "setString", "{\"key\":\"s\",\"value\":\"x\"}"));
    // The first line is logged while Crashlytics loads, before the log action.
    assertEquals("setCrashlyticsCollectionEnabled true\nlog boss\nsetCustomKey b Boolean true\nsetCustomKey f Float 1.5\n"
        + "setCustomKey i Integer 3\nsetCustomKey s String x\n", logs("FirebaseCrashlytics"));

    final Thread game = Thread.currentThread();
    final Throwable[] crash = new Throwable[1];
    final CountDownLatch crashed = new CountDownLatch(1);
    Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
    // testCrash throws on another thread; the handler keeps that exception, or null if the test's
    // own thread crashed, and counts the latch down either way.
    Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
      @Override
      public void uncaughtException(Thread thread, Throwable e) {
        crash[0] = thread != game ? e : null;
        crashed.countDown();
      }
    });
    PluginManager.exec("Crashlytics", "testCrash", "{}", 7);
    // await gives false if no uncaught exception arrived within five seconds.
    assertTrue(crashed.await(5, TimeUnit.SECONDS));
    // The old handler is restored before the last assert, so a failing assert doesn't leave this
    // one installed.
    Thread.setDefaultUncaughtExceptionHandler(handler);
    assertEquals("Test Crash", crash[0].getMessage());
  }

  @Test
  public void firebaseAnalyticsKeepsStringIntAndDoubleParams() {
    // Before init, logEvent fails with a NullPointerException, answered as its toString.
    assertTrue(exec("FirebaseAnalytics", "logEvent", "{\"event\":\"win\"}").startsWith("PluginManager.onResult(7, false, \"java.lang.NullPointerException"));
    assertEquals(OK, exec("FirebaseAnalytics", "init", "{}"));
    assertEquals(OK, exec("FirebaseAnalytics", "logEvent", "{\"event\":\"win\",\"params\":{\"s\":\"a\",\"i\":2,\"d\":0.5,\"b\":true,\"o\":{}}}"));
    assertEquals(OK, exec("FirebaseAnalytics", "setScreenName", "{\"screenName\":\"map\",\"screenClass\":\"Map\"}"));
    assertEquals(OK, exec("FirebaseAnalytics", "setUserID", "{\"id\":\"u1\"}"));
    assertEquals(OK, exec("FirebaseAnalytics", "setUserProperty", "{\"key\":\"k\",\"value\":\"v\"}"));
    String logs = logs("FirebaseAnalytics");
    String event = logs.split("\n")[0];
    // Only the string and number params are kept: b and o never reach the event.
    assertTrue(event, event.contains("s=a") && event.contains("i=2") && event.contains("d=0.5") && !event.contains("b=") && !event.contains("o="));
    assertTrue(logs.endsWith("\nsetCurrentScreen map Map\nsetUserId u1\nsetUserProperty k v\n"));
  }

  @Test
  public void cloudMessagingLogsTokenAtLoad() {
    String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
    // The leading newline makes the token match a whole line even when it is the only one.
    assertTrue(("\n" + logs("FirebaseCloudMessagingPlugin")).endsWith("\n" + token + "\n"));
  }
}
