package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for SetPwdActivity: empty for a new account, or the SMS code and phone of a forgotten password.
 */
public class SetPwdRouter extends MSBaseRouter {

    public static final String PATH = "/app/SetPwd";

    private String code;
    private String phone;

    public SetPwdRouter() {
    }

    public SetPwdRouter(String code, String phone) {
        this.code = code;
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
