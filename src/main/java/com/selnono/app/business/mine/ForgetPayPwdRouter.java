/*
 * Names the route path that ForgetPayPwdActivity is registered under, so navigation requests can
 * reach that screen.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

/**
 * 忘记支付密码
 **/
public class ForgetPayPwdRouter extends MSBaseRouter {
    public static final String PATH = "/app/ForgetPayPwd";

    @Override
    public String getPath() {
        return PATH;
    }

}
