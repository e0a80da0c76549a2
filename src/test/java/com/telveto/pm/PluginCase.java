/*
 * Base of the plugin tests: before each test it sets up an activity and swaps a newly made
 * PluginManager into its private singleton by reflection. exec then calls with id 7 and returns
 * the one answer logged, and logs reads messages under a tag back as text.
 */
package com.telveto.pm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game for each test: a new activity and a new PluginManager with its plugins, as the
 * program makes them once at start, so that what they do at load is seen in every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PluginCase {
  protected static final String OK = "PluginManager.onResult(7, true, null)";

  @Before
  public void startGame() throws Exception {
    Cocos2dxHelper.init(Robolectric.buildActivity(Activity.class).setup().get());
    // The constructor and _instance are private, so reflection makes a manager and replaces the
    // one an earlier test left.
    Constructor<PluginManager> constructor = PluginManager.class.getDeclaredConstructor();
    constructor.setAccessible(true);
    Field instance = PluginManager.class.getDeclaredField("_instance");
    instance.setAccessible(true);
    instance.set(null, constructor.newInstance());
  }

  /**
   * Calls as the game does and returns the one answer the game gets.
   */
  protected String exec(String key, String action, String options) {
    int before = ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").size();
    PluginManager.exec(key, action, options, 7);
    List<ShadowLog.LogItem> answers = ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge");
    // Fails unless exactly one answer was logged before exec returned, so an action that answers
    // later or twice breaks the test.
    assertEquals(before + 1, answers.size());
    return answers.get(before).msg;
  }

  /**
   * What the stand-in or plugin logging under this tag was handed, a line each.
   */
  protected String logs(String tag) {
    StringBuilder text = new StringBuilder();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
      // Each message is followed by a newline, the last one too, so tests match the end of the
      // text including that newline.
      text.append(item.msg).append('\n');
    }

    return text.toString();
  }
}
