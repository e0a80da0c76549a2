package com.telveto.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class FacebookPluginTest extends PluginCase {
  @Before
  public void init() {
    assertEquals(OK, exec("Facebook", "logout", "{}"));
    assertEquals(OK, exec("Facebook", "init", "{}"));
  }

  @Test
  public void signsInOnceAndOut() {
    // After init, the helper's log already shows the plugin's activity-result listener being
    // added.
    assertTrue(logs("Cocos2dxHelper").contains("addOnActivityResultListener com.telveto.pm.plugins.Facebook.FacebookPlugin$"));
    String login = exec("Facebook", "login", "{\"permissions\":[\"email\",\"email\"]}");
    // The duplicated email comes back as a single permission.
    assertTrue(login, login.matches("PluginManager.onResult\\(7, true, \\{\"userId\":\"[^\"]+\",\"permissions\":\\[\"email\"]}\\)"));
    // Already signed in, a second login answers the same user and permissions and asks for nothing
    // new, so the log still ends with the first login's [email].
    assertEquals(login, exec("Facebook", "login", "{\"permissions\":[\"friends\"]}"));
    assertTrue(logs("n").endsWith("login [email]\n"));
    assertEquals(OK, exec("Facebook", "logout", "{}"));
    assertTrue(logs("n").endsWith("logout\n"));
  }

  @Test
  public void graphRequestNeedsToken() {
    // With no signed-in token the request answers false with no data.
    assertEquals("PluginManager.onResult(7, false, null)", exec("Facebook", "graphRequest", "{\"path\":\"me\"}"));
    exec("Facebook", "login", "{}");
    String answer = exec("Facebook", "graphRequest", "{\"path\":\"me\",\"params\":{\"fields\":\"name\"}}");
    assertTrue(answer, answer.startsWith("PluginManager.onResult(7, true, {") && answer.contains("\"path\":\"me\"") && answer.contains("\"fields\":\"name\""));
    // An empty path answers the toString of a com.facebook.j exception as the error message.
    assertEquals("PluginManager.onResult(7, false, \"com.facebook.j: Graph path is empty\")", exec("Facebook", "graphRequest", "{\"path\":\"\"}"));
  }

  @Test
  public void gameRequestAnswersRecipients() {
    String answer = exec("Facebook", "gameRequest", "{\"message\":\"hi\",\"recipients\":[\"a\",\"b\"],\"actionType\":\"SEND\",\"objectId\":\"o1\"}");
    assertTrue(answer, answer.matches("PluginManager.onResult\\(7, true, \\{\"requestId\":\"[^\"]+\",\"recipients\":\\[\"a\",\"b\"]}\\)"));
    assertEquals("show hi [a, b] SEND o1\n", logs("a_2"));
    // A GIVE request with neither recipients nor objectId is refused, answered as an
    // IllegalArgumentException.
    assertTrue(exec("Facebook", "gameRequest", "{\"message\":\"hi\",\"actionType\":\"GIVE\"}").startsWith("PluginManager.onResult(7, false, \"java.lang.IllegalArgumentException"));
  }

  @Test
  public void sharesLinkWithUrl() {
    assertEquals(OK, exec("Facebook", "shareLink", "{\"url\":\"https://example.com/level\"}"));
    assertEquals("show https://example.com/level\n", logs("b_2"));
    // "level" is no full URL, and the share answers false with no data.
    assertEquals("PluginManager.onResult(7, false, null)", exec("Facebook", "shareLink", "{\"url\":\"level\"}"));
  }
}
