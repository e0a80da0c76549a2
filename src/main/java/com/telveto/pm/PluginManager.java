/*
 * Routes engine calls to plugin objects chosen by key. A singleton, built when the class is first
 * used, reads a string-array resource of "key|class" entries and instantiates each class by
 * reflection into a key-to-plugin map. exec runs on the UI thread, looks up the key and passes the
 * action, the parsed options and a result tied to the callback id to that plugin. A missing key or
 * any exception the plugin throws becomes an error on the result.
 */
package com.telveto.pm;

import android.util.Log;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxHelper;

public class PluginManager {
  private static String TAG = "PluginManager";

  /**
   * Built during class initialization, so the activity must already exist when this class is first
   * touched, and every plugin constructor runs at that moment.
   */
  private static PluginManager _instance = new PluginManager();

  public static void exec(final String key, final String action, final String options, final int callbackId) {
    Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        PluginManager pm = PluginManager.getInstance();
        PluginResult pluginResult = new PluginResult(callbackId);
        PluginOption pluginOption = new PluginOption(options);
        Plugin plugin = pm.getPlugin(key);
        if (plugin != null) {
          try {
            plugin.exec(action, pluginOption, pluginResult);
          }

          catch (Exception e) {
            pluginResult.error(e);
          }
        } else {
          pluginResult.error("Plugin not found with: " + key);
        }
      }
    });
  }

  public static PluginManager getInstance() {
    return _instance;
  }

  private HashMap<String, Plugin> _plugins;

  private PluginManager() {
    _plugins = new HashMap<String, Plugin>();

    ClassLoader cl = this.getClass().getClassLoader();
    String[] plugins = Cocos2dxHelper.getActivity().getResources().getStringArray(R.array.plugins);

    // Each entry has the form "key|fully.qualified.ClassName"
    for (String plugin : plugins) {
      // The limit of 2 keeps any later '|' in the class part; an entry with no '|' gives one
      // element, so pair[1] throws and the entry is only logged below.
      String[] pair = plugin.split("[|]", 2);

      try {
        Class<?> classObject = cl.loadClass(pair[1]);
        _plugins.put(pair[0], (Plugin) classObject.newInstance());
      } catch (Exception e) {
        Log.i(TAG, "Plugin by key " + pair[0] + " didn't load. It can be missed");
      }
    }
  }

  public Plugin getPlugin(final String key) {
    return _plugins.get(key);
  }
}
