/*
 * Navigation key for the wallet screen; getPath returns the same PATH that WalletActivity's @Route
 * registers.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

public class WalletRouter extends MSBaseRouter {

    public static final String PATH = "/app/Wallet";

    @Override
    public String getPath() {
        return PATH;
    }
}
