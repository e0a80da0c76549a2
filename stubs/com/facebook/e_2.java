// Stand-in for the Facebook SDK's callback manager (sign-in, which can't be had here), made by
// e_2.a_2.a(). The stand-in's flows answer at once, so no activity result is left for it.
package com.facebook;

import android.content.Intent;
import android.util.Log;

public class e_2 {
  public static class a_2 {
    public static e_2 a() {
      return new e_2();
    }
  }

  /**
   * Always false; the SDK's manager handles results of its own requests.
   */
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    Log.d("e_2", "onActivityResult " + requestCode + " " + resultCode);
    return false;
  }
}
