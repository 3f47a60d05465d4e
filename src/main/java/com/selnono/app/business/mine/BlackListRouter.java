/*
 * Route for the blacklist screen; PATH and getPath both match the @Route path on
 * BlackListActivity.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class BlackListRouter extends MSBaseRouter {
  public static final String PATH = "/app/BlackList";
  
  @Override
  public String getPath() {
    return "/app/BlackList";
  }
}
