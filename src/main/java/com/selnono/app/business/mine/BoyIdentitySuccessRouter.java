/*
 * Route for the identity success screen; PATH and getPath both equal the @Route path of
 * BoyIdentitySuccessActivity.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class BoyIdentitySuccessRouter extends MSBaseRouter {
  public static final String PATH = "/app/BoyIdentitySuccess";
  
  @Override
  public String getPath() {
    return "/app/BoyIdentitySuccess";
  }
}
