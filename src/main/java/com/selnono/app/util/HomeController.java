/*
 * Holds one id, name and sex, plus a second "nearby" id, name and sex, and relays refresh requests
 * to a single listener. Setters only store values; nothing is announced until refreshInfo is
 * called. That call invokes onRefresh on the listener if one is set and does nothing otherwise.
 * Setting a new listener replaces the previous one.
 */
package com.selnono.app.util;

public class HomeController {

    private String id;
    private String name;

    private String nearbyId;
    private String nearbyName;
    private String nearbySex;


    private String sex;

    HomeContrallerListenner homeContrallerListenner;

    public String getNearbyId() {
        return nearbyId;
    }

    public void setNearbyId(String nearbyId) {
        this.nearbyId = nearbyId;
    }

    public String getNearbyName() {
        return nearbyName;
    }

    public void setNearbyName(String nearbyName) {
        this.nearbyName = nearbyName;
    }

    public String getNearbySex() {
        return nearbySex;
    }

    public void setNearbySex(String nearbySex) {
        this.nearbySex = nearbySex;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void refreshInfo(){
        if (homeContrallerListenner != null){
            homeContrallerListenner.onRefresh();
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HomeContrallerListenner getHomeContrallerListenner() {
        return homeContrallerListenner;
    }

    public void setHomeContrallerListenner(HomeContrallerListenner homeContrallerListenner) {
        this.homeContrallerListenner = homeContrallerListenner;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * onRefresh runs synchronously inside refreshInfo, on the caller's thread.
     */
    public interface HomeContrallerListenner{
        void onRefresh();
    }


}
