/*
 * Carries the permission type to ask for to the screen under PATH. The type is a plain string, so
 * an unknown value is not caught here.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for PermissionActivity: the MC_PERMISSION_* type to ask for.
 */
public class PermissionRouter extends MSBaseRouter {

    public static final String PATH = "/app/Permission";

    private String permissionType;

    public PermissionRouter(String permissionType) {
        this.permissionType = permissionType;
    }

    public String getPermissionType() {
        return permissionType;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
