// Stand-in for the Facebook SDK's callback (sign-in, which can't be had here): a success, b cancel,
// c error.
package com.facebook;

public interface g_2<RESULT> {
  void a(RESULT result);

  void b();

  void c(j error);
}
