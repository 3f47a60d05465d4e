/*
 * Carries a station type id and an optional display name to the dynamic list screen, where
 * DynamicListPresenter.onViewRefresh reads both; getPath returns the fixed route PATH.
 */
package com.selnono.app.business.radio;

import com.musheng.android.router.MSBaseRouter;

public class DynamicListRouter extends MSBaseRouter {
    public final static String PATH = "/app/DynamicList";

    String stationTypeId;
    String name;

    public DynamicListRouter(String stationTypeId, String name) {
        this.stationTypeId = stationTypeId;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * With this constructor name stays null, so the presenter passes a null title to updateTitle.
     */
    public DynamicListRouter(String stationTypeId) {
        this.stationTypeId = stationTypeId;
    }

    public String getStationTypeId() {
        return stationTypeId;
    }

    public void setStationTypeId(String stationTypeId) {
        this.stationTypeId = stationTypeId;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
