/*
 * Gives the change-password screen the route path "/app/ChangePwd", which the base router reports
 * through getPath so navigation resolves by that string.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class ChangePwdRouter extends MSBaseRouter {

  public static final String PATH = "/app/ChangePwd";

  @Override
  public String getPath() {
    return PATH;
  }
}
