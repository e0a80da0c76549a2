// Stand-in for the Facebook SDK's dialog base (dialogs, which can't be had here): i registers the
// callback, b tells whether the content can be shown, k shows it and answers the callback at once.
package com.facebook.internal;

import android.util.Log;

import com.facebook.e_2;
import com.facebook.g_2;

public abstract class j<CONTENT, RESULT> {
  private g_2<RESULT> _callback;

  public void i(e_2 callbackManager, g_2<RESULT> callback) {
    _callback = callback;
  }

  /**
   * Always true, where the SDK checks whether the dialog can show.
   */
  public boolean b(CONTENT content) {
    return true;
  }

  public void k(CONTENT content) {
    Log.d(getClass().getSimpleName(), "show " + content);
    _callback.a(answer(content));
  }

  protected abstract RESULT answer(CONTENT content);
}
