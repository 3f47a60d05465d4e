/*
 * Route that carries no extra data and only gives the release screen's path.
 */
package com.selnono.app.business.radio;

import com.musheng.android.router.MSBaseRouter;

public class ReleaseRouter extends MSBaseRouter {
  public static final String PATH = "/app/Release";



  @Override public String getPath() {
    return PATH;
  }
}
