/*
 * Carries a post's photo list and the index of the tapped photo to the screen at
 * /app/DynamicPhoto. The list is kept as the reference it was given, and the index is never
 * checked against the list's size.
 */
package com.selnono.app.business.radio;

import com.musheng.android.router.MSBaseRouter;
import java.util.List;

/**
 * Route for DynamicPhotoActivity: the post's photos and the one tapped.
 */
public class DynamicPhotoRouter extends MSBaseRouter {

    public static final String PATH = "/app/DynamicPhoto";

    private List<String> pathList;
    private int selectPosition;

    public DynamicPhotoRouter(List<String> pathList, int selectPosition) {
        this.pathList = pathList;
        this.selectPosition = selectPosition;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
