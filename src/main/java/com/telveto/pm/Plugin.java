/*
 * Runs a plugin action chosen by name: exec finds the public method of the running subclass with
 * the action's name and parameters (PluginOption, PluginResult) and invokes it on this object, so
 * a subclass adds an action just by declaring one.
 */
package com.telveto.pm;

import java.lang.reflect.InvocationTargetException;

/**
 * Base of every plugin. An action is the plugin's public method of that name taking
 * (PluginOption, PluginResult).
 */
public class Plugin {
  /**
   * An unknown action throws NoSuchMethodException; an exception thrown by the action is rethrown
   * as itself, so the caller's error says what went wrong.
   */
  public void exec(String action, PluginOption options, PluginResult result) throws Exception {
    try {
      getClass().getMethod(action, PluginOption.class, PluginResult.class).invoke(this, options, result);
    } catch (InvocationTargetException e) {
      // A cause that is an Error, not an Exception, can't be thrown as Exception here, so the
      // wrapper itself is thrown.
      throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }
  }
}
