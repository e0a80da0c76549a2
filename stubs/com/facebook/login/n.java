// Stand-in for the Facebook SDK's login manager (sign-in, which can't be had here), under the shrunk
// names the plugin calls: e the instance, o registers a callback, j logs in, k logs out. A login
// grants the permissions asked for at once and makes the current token.
package com.facebook.login;

import android.app.Activity;
import android.util.Log;

import com.facebook.a_2;
import com.facebook.e_2;
import com.facebook.g_2;

import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;

public class n {
  private static final n _instance = new n();
  private g_2<p> _callback;

  public static n e() {
    return _instance;
  }

  public void o(e_2 callbackManager, g_2<p> callback) {
    _callback = callback;
  }

  /**
   * Answers at once with every permission granted; the Facebook SDK shows a login screen first.
   */
  public void j(Activity activity, Collection<String> permissions) {
    Log.d("n", "login " + permissions);
    a_2 token = new a_2(UUID.randomUUID().toString(), new HashSet<String>(permissions));
    a_2.setCurrent(token);
    _callback.a(new p(token));
  }

  public void k() {
    Log.d("n", "logout");
    a_2.setCurrent(null);
  }
}
