// Stand-in for the Facebook SDK's game request dialog (dialogs, which can't be had here): it sends
// the request at once and answers d_2, with a the request id and b the recipients.
package com.facebook.share.d;

import android.app.Activity;

import com.facebook.internal.j;
import com.facebook.share.c.c_2;

import java.util.List;
import java.util.UUID;

public class a_2 extends j<c_2, a_2.d_2> {
  public static class d_2 {
    private String _requestId;
    private List<String> _recipients;

    d_2(String requestId, List<String> recipients) {
      _requestId = requestId;
      _recipients = recipients;
    }

    public String a() {
      return _requestId;
    }

    public List<String> b() {
      return _recipients;
    }
  }

  public a_2(Activity activity) {
  }

  @Override
  protected d_2 answer(c_2 content) {
    // The request id is a random UUID here, not one from Facebook's servers.
    return new d_2(UUID.randomUUID().toString(), content.recipients);
  }
}
