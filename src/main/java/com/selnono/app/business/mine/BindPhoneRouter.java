/*
 * Route for the phone-binding screen; getPath returns the same literal as PATH.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class BindPhoneRouter extends MSBaseRouter {
  public static final String PATH = "/app/BindPhone";
  
  @Override
  public String getPath() {
    return "/app/BindPhone";
  }
}
