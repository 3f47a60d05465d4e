/*
 * Value holder with two fields, an initStatus string and an isShow flag, where each constructor
 * fills only one of them.
 */
package com.selnono.app.entity;

public class HomeControlEvent {


    /**
     * Leaves isShow at its false default; the boolean constructor in turn leaves initStatus null.
     */
    public HomeControlEvent(String initStatus) {
        this.initStatus = initStatus;
    }

    public HomeControlEvent(boolean isShow) {
        this.isShow = isShow;
    }

    String initStatus;
    boolean isShow = false;


    public String getInitStatus() {
        return initStatus;
    }

    public void setInitStatus(String initStatus) {
        this.initStatus = initStatus;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
