package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for RechargeActivity: the currency to buy, "1" cash or "2" beans.
 */
public class RechargeRouter extends MSBaseRouter {

    public static final String PATH = "/app/Recharge";

    String currencyId;

    public RechargeRouter(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
