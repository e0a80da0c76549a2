// Stand-in for the Facebook SDK's login result (sign-in, which can't be had here): a its token.
package com.facebook.login;

import com.facebook.a_2;

public class p {
  private a_2 _token;

  p(a_2 token) {
    _token = token;
  }

  public a_2 a() {
    return _token;
  }
}
