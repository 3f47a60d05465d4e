/*
 * Fixed tab index for one switch; no setter, so each switch needs a new event.
 */
package com.selnono.app.entity;

/**
 * 主页切换底部tab 事件
 */
public class MainTabEvent {
    private int tabIndex;

    public MainTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
