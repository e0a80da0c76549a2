// Stand-in for the Facebook SDK's share dialog (dialogs, which can't be had here): it shows only link
// content whose URL is absolute, and shares it at once.
package com.facebook.share.d;

import android.app.Activity;

import com.facebook.internal.j;
import com.facebook.share.a_2;
import com.facebook.share.c.g_2;

public class b_2 extends j<g_2, a_2> {
  public b_2(Activity activity) {
  }

  @Override
  public boolean b(g_2 content) {
    return content.url != null && content.url.isAbsolute();
  }

  @Override
  protected a_2 answer(g_2 content) {
    // An empty result here, with no post id.
    return new a_2();
  }
}
