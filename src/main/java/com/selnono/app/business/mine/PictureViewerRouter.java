/*
 * Carries a list of local photo paths to the viewer under PATH. The same list object is stored and
 * returned, so later changes to it show through getPathList.
 */
package com.selnono.app.business.mine;

import com.musheng.android.router.MSBaseRouter;
import java.util.List;

/**
 * Route for PictureViewerActivity: the local photos to look through.
 */
public class PictureViewerRouter extends MSBaseRouter {

    public static final String PATH = "/app/PictureViewer";

    private List<String> pathList;

    public PictureViewerRouter(List<String> pathList) {
        this.pathList = pathList;
    }

    public List<String> getPathList() {
        return pathList;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
