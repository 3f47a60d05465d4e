/*
 * Route to the release-program screen, carrying an optional static-data entity that the caller
 * sets before navigating and the screen can read back.
 */
package com.selnono.app.business.radio;

import com.selnono.app.entity.ResStaticDataEntity;
import com.musheng.android.router.MSBaseRouter;

public class ReleaseProgramRouter extends MSBaseRouter {
  public static final String PATH = "/app/ReleaseProgram";

  private ResStaticDataEntity entity;

  public ResStaticDataEntity getEntity()
  {
    return entity;
  }

  public void setEntity(ResStaticDataEntity entity)
  {
    this.entity= entity;
  }

  @Override public String getPath() {
    return PATH;
  }
}
