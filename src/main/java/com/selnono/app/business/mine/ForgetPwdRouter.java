package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for ForgetPwdActivity: the phone number typed on the login screen.
 */
public class ForgetPwdRouter extends MSBaseRouter {

    public static final String PATH = "/app/ForgetPwd";

    private String account;

    public ForgetPwdRouter(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
