/*
 * Checks that PluginManager loads each plugin key and routes exec to it, answering errors for an
 * unknown key, an unreadable option and an unknown action.
 */
package com.telveto.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PluginManagerTest extends PluginCase {
  @Test
  public void loadsEveryRegisteredPlugin() {
    for (String key : new String[] {"AppsFlyer", "Crashlytics", "Facebook", "FirebaseAnalytics", "FirebaseCloudMessaging", "InAppPurchase"}) {
      assertNotNull(key, PluginManager.getInstance().getPlugin(key));
    }
  }

  @Test
  public void routesActionsAndAnswersErrors() {
    assertEquals(OK, exec("Crashlytics", "log", "{\"event\":\"start\"}"));
    assertEquals("PluginManager.onResult(7, false, \"Plugin not found with: Nope\")", exec("Nope", "log", "{}"));
    // A missing option, also when the options can't be read, answers the plugin's own exception.
    assertEquals("PluginManager.onResult(7, false, \"org.json.JSONException: No value for event\")",
        exec("Crashlytics", "log", "not json"));
    // fly is no method of the plugin, so the NoSuchMethodException from Plugin.exec is answered by
    // its toString.
    assertTrue(exec("Crashlytics", "fly", "{}").startsWith("PluginManager.onResult(7, false, \"java.lang.NoSuchMethodException"));
  }
}
