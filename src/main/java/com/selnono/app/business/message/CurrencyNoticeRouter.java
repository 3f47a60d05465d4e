/*
 * Holds the route path of the currency notice screen; the activity's @Route annotation uses the
 * same PATH constant.
 */
package com.selnono.app.business.message;

import com.musheng.android.router.MSBaseRouter;

public class CurrencyNoticeRouter extends MSBaseRouter {
    public static final String PATH = "/app/CurrencyNotice";

    @Override
    public String getPath() {
        return PATH;
    }

}
