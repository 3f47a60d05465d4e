/*
 * Carries the path of one local photo to the clipping screen under PATH; the path is passed on as
 * given, with no check here that the file exists.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;

/**
 * Route for ClipPhotoActivity: the local photo to clip.
 */
public class ClipPhotoRouter extends MSBaseRouter {

    public static final String PATH = "/app/ClipPhoto";

    private String filePath;

    public ClipPhotoRouter(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
