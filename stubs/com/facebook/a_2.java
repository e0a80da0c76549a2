// Stand-in for the Facebook SDK's access token (sign-in, which can't be had here), under the shrunk
// names the plugin calls: g the current token, r its user id, n its permissions.
package com.facebook;

import java.util.Set;

public class a_2 {
  private static a_2 _current;
  private String _userId;
  private Set<String> _permissions;

  public a_2(String userId, Set<String> permissions) {
    _userId = userId;
    _permissions = permissions;
  }

  public static a_2 g() {
    return _current;
  }

  public static void setCurrent(a_2 token) {
    _current = token;
  }

  public String r() {
    return _userId;
  }

  public Set<String> n() {
    return _permissions;
  }
}
