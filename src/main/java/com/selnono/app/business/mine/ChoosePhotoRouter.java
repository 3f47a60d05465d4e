package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for ChoosePhotoActivity: max is how many more photos may be picked; null leaves the fixed limit of 9.
 */
public class ChoosePhotoRouter extends MSBaseRouter {

    public static final String PATH = "/app/ChoosePhoto";

    private String max;

    public ChoosePhotoRouter() {
    }

    public ChoosePhotoRouter(String max) {
        this.max = max;
    }

    public String getMax() {
        return max;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
