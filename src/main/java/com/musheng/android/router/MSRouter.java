package com.musheng.android.router;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.musheng.android.common.mvp.BaseActivity;

/**
 * Opens screens through ARouter, so the route table and its interceptors take part. The router
 * object rides along as the extra {@link #EXTRA_ROUTER}.
 */
public class MSRouter {

    public static final String EXTRA_ROUTER = "ms_router";

    public static void navigation(MSBaseRouter router) {
        navigate(router, 0);
    }

    /**
     * Opens the screen so that it can hand a result back (MSBaseRouter.back) to the screen whose
     * router class is backRouterClass.
     */
    public static void navigation(MSBaseRouter router, Class<? extends MSBaseRouter> backRouterClass) {
        router.setBackRouterClass(backRouterClass);
        navigate(router, 0);
    }

    /**
     * Returns to a screen already open: the screens above it close and it gets the router anew.
     */
    static void navigationBack(MSBaseRouter router) {
        navigate(router, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    private static void navigate(MSBaseRouter router, int flags) {
        Postcard postcard = ARouter.getInstance().build(router.getPath()).withSerializable(EXTRA_ROUTER, router);
        if (flags != 0) {
            postcard.withFlags(flags);
        }
        Activity top = BaseActivity.getTopActivity();
        if (top != null) {
            postcard.navigation(top);
        } else {
            postcard.navigation();
        }
    }
}
