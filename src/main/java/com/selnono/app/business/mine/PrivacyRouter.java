/*
 * Route descriptor for the privacy settings screen, addressed only by PATH with no extras.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

/**
 * 设置 - 隐私
 */
public class PrivacyRouter extends MSBaseRouter {
    public final static String PATH = "/app/Privacy";

    @Override
    public String getPath() {
        return PATH;
    }
}
