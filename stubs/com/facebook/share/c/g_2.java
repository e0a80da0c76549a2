// Stand-in for the Facebook SDK's link content (dialogs, which can't be had here), built by b_2: h
// the URL, r build.
package com.facebook.share.c;

import android.net.Uri;

public class g_2 {
  public Uri url;

  public static class b_2 {
    private g_2 _content = new g_2();

    /**
     * Returns nothing, unlike the SDK's chainable builder setter.
     */
    public void h(Uri url) {
      _content.url = url;
    }

    public g_2 r() {
      return _content;
    }
  }

  @Override
  public String toString() {
    return String.valueOf(url);
  }
}
