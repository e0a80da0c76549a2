// Stand-in for the Facebook SDK's game request content (dialogs, which can't be had here), built by
// c_3: k message, m recipients, j action type, l object id, i build; b_2 the action types.
package com.facebook.share.c;

import java.util.List;

public class c_2 {
  public enum b_2 { SEND, ASKFOR, TURN }

  public String message;
  public List<String> recipients;
  public b_2 actionType;
  public String objectId;

  public static class c_3 {
    private c_2 _content = new c_2();

    /**
     * Setters return nothing here, so calls can't be chained as with the SDK's builder.
     */
    public void k(String message) {
      _content.message = message;
    }

    public void m(List<String> recipients) {
      _content.recipients = recipients;
    }

    public void j(b_2 actionType) {
      _content.actionType = actionType;
    }

    public void l(String objectId) {
      _content.objectId = objectId;
    }

    public c_2 i() {
      return _content;
    }
  }

  @Override
  public String toString() {
    return message + " " + recipients + " " + actionType + " " + objectId;
  }
}
