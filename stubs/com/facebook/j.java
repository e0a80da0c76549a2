// Stand-in for the Facebook SDK's exception (sign-in, which can't be had here).
package com.facebook;

public class j extends RuntimeException {
  public j(String message) {
    super(message);
  }
}
