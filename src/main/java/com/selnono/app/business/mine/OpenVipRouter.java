/*
 * Supplies the fixed route path "/app/OpenVip" through getPath.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class OpenVipRouter extends MSBaseRouter {
    public final static String PATH="/app/OpenVip";
    @Override
    public String getPath() {
        return PATH;
    }
}
