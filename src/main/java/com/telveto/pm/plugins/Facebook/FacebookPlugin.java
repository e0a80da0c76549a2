/*
 * Bridges the game to the Facebook SDK through gameRequest, graphRequest, login, logout and
 * shareLink. init must run first: it creates callbackManager and registers a listener that passes
 * every activity result to it, and the dialogs and login later register their callbacks on that
 * same object. In each callback, b reports an error with no detail, c reports the error it
 * receives, and a reports success, in some cases with JSON.
 */
package com.telveto.pm.plugins.Facebook;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.facebook.a_2;
import com.facebook.e_2;
import com.facebook.g_2;
import com.facebook.internal.j;
import com.facebook.login.n;
import com.facebook.login.p;
import com.facebook.r;
import com.facebook.share.c.c_2;
import com.facebook.share.d.b_2;
import com.facebook.u;
import com.telveto.pm.Plugin;
import com.telveto.pm.PluginOption;
import com.telveto.pm.PluginResult;

import java.util.ArrayList;
import java.util.HashSet;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookPlugin extends Plugin {
  /**
   * Null until init runs; gameRequest, login and shareLink pass it when they register callbacks.
   */
  private e_2 callbackManager;

  /**
   * Builds {"userId": ..., "permissions": [...]} from the token's r() and n() values; login uses
   * it both when a token already exists and after a fresh login.
   */
  private JSONObject serializeAccessToken(a_2 token) throws JSONException {
    JSONObject object = new JSONObject();
    object.put("userId", token.r());
    object.put("permissions", new JSONArray(token.n()));
    return object;
  }

  public void gameRequest(PluginOption options, final PluginResult result) throws JSONException {
    j dialog = new com.facebook.share.d.a_2(Cocos2dxHelper.getActivity());
    // Registered before dialog.k shows the content at the end of this method. On success it
    // replies with requestId and recipients, and a failure while building that JSON becomes an
    // error.
    dialog.i(callbackManager, new g_2<com.facebook.share.d.a_2.d_2>() {
      @Override
      public void b() {
        result.error();
      }

      @Override
      public void c(com.facebook.j error) {
        result.error(error);
      }

      @Override
      public void a(com.facebook.share.d.a_2.d_2 gameRequestResult) {
        try {
          JSONObject object = new JSONObject();
          object.put("requestId", gameRequestResult.a());
          object.put("recipients", new JSONArray(gameRequestResult.b()));
          result.success(object);
        }

        catch (Exception e) {
          result.error(e);
        }
      }
    });

    c_2.c_3 content = new c_2.c_3();
    content.k(options.getString("message"));
    content.m(options.getArrayString("recipients", new ArrayList<String>()));

    if (options.has("actionType")) {
      // Read only when present; a string that valueOf rejects throws out of this method, and
      // PluginManager.exec reports it as an error.
      content.j(c_2.b_2.valueOf(options.getString("actionType", null)));
    }

    if (options.has("objectId")) {
      content.l(options.getString("objectId"));
    }

    dialog.k(content.i());
  }

  public void graphRequest(PluginOption options, final PluginResult result) throws JSONException {
    // When a_2.g() returns null, no request is sent and the result gets an error with no detail.
    if (a_2.g() != null) {
      r request = r.J(a_2.g(), options.getString("path"), new r.e_2() {
        @Override
        public void a(u response) {
          // A null g() on the response means success with h() as the payload; otherwise the string
          // form of g() is the error message.
          if (response.g() == null) {
            result.success(response.h());
          } else {
            result.error(response.g().toString());
          }
        }
      });

      request.Z(options.getBundle("params"));
      request.i();
    }

    else {
      result.error();
    }
  }

  public void init(PluginOption options, PluginResult result) {
    callbackManager = e_2.a_2.a();
    Cocos2dxHelper.addOnActivityResultListener(new PreferenceManager.OnActivityResultListener() {
      @Override
      public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
        return true;
      }
    });

    result.success();
  }

  public void login(PluginOption options, final PluginResult result) throws JSONException {
    a_2 token = a_2.g();
    // An existing token is returned at once, so the requested permissions are not asked for on
    // this path.
    if (token != null) {
      result.success(serializeAccessToken(token));
    }

    else {
      // The HashSet drops duplicate permission names, and an absent list gives an empty set.
      HashSet<String> permissions = new HashSet<>(options.getArrayString("permissions", new ArrayList<String>()));
      n.e().o(callbackManager, new g_2<p>() {
        @Override
        public void b() {
          result.error();
        }

        @Override
        public void c(com.facebook.j error) {
          result.error(error);
        }

        @Override
        public void a(p loginResult) {
          try {
            result.success(serializeAccessToken(loginResult.a()));
          } catch (Exception e) {
            result.error(e);
          }
        }
      });

      // Started only after the callback above is registered on callbackManager.
      n.e().j(Cocos2dxHelper.getActivity(), permissions);
    }
  }

  public void logout(PluginOption options, PluginResult result) {
    if (a_2.g() != null) {
      n.e().k();
    }

    result.success();
  }

  public void shareLink(PluginOption options, final PluginResult result) throws JSONException {
    j dialog = new b_2(Cocos2dxHelper.getActivity());
    dialog.i(callbackManager, new g_2<com.facebook.share.a_2>() {
      @Override
      public void b() {
        result.error();
      }

      @Override
      public void c(com.facebook.j error) {
        result.error(error);
      }

      @Override
      public void a(com.facebook.share.a_2 shareResult) {
        result.success();
      }
    });

    com.facebook.share.c.g_2.b_2 content = new com.facebook.share.c.g_2.b_2();
    content.h(Uri.parse(options.getString("url")));
    com.facebook.share.c.g_2 linkContent = content.r();

    // If dialog.b rejects the built content, it is never shown and the result gets an error with
    // no detail; otherwise the registered callback reports later.
    if (dialog.b(linkContent)) {
      dialog.k(linkContent);
    }

    else {
      result.error();
    }
  }
}
