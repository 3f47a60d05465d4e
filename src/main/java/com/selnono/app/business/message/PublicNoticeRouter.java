/*
 * Router without arguments that names the path of the public notice list screen.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

public class PublicNoticeRouter extends MSBaseRouter {
    public static final String PATH = "/app/PublicNotice";

    @Override
    public String getPath() {
        return PATH;
    }
}
