/*
 * Carries the arguments for the read-then-destroy screen to the route "/app/SetReadDestroy". The
 * first constructor sets only local file paths. The second sets album entries, a burn map and a
 * start index. The presenter picks its mode by whether pathList is non-empty, so leave pathList
 * null or empty when using the album form.
 */
package com.selnono.app.business.mine;

import com.selnono.app.entity.AlbumItemEntity;
import com.musheng.android.router.MSBaseRouter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetReadDestroyRouter extends MSBaseRouter {
    public static final String PATH = "/app/SetReadDestroy";
    private List<String> pathList;
    /**
     * Starts as an empty map, so a path-only router returns a non-null map. The album constructor
     * replaces it with whatever is passed, which may be null.
     */
    private Map<String, String> isBurnMap = new HashMap<>();

    public Map<String, String> getIsBurnMap() {
        return isBurnMap;
    }

    public void setIsBurnMap(Map<String, String> isBurnMap) {
        this.isBurnMap = isBurnMap;
    }

    public List<AlbumItemEntity> getAlbumItemEntityList() {
        return albumItemEntityList;
    }

    public void setAlbumItemEntityList(List<AlbumItemEntity> albumItemEntityList) {
        this.albumItemEntityList = albumItemEntityList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private List<AlbumItemEntity> albumItemEntityList;
    private int index;

    /**
     * albumItemEntityList stays null and index stays 0 with this constructor.
     */
    public SetReadDestroyRouter(List<String> pathList) {
        this.pathList = pathList;
    }

    /**
     * pathList stays null, which sends the presenter into album mode.
     */
    public SetReadDestroyRouter(List<AlbumItemEntity> albumItemEntityList, Map<String, String> isBurnMap, int index) {
        this.albumItemEntityList = albumItemEntityList;
        this.index = index;
        this.isBurnMap = isBurnMap;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

    /**
     * PATH is the navigation target that MSRouter resolves for this router.
     */
    @Override
    public String getPath() {
        return PATH;
    }
}
