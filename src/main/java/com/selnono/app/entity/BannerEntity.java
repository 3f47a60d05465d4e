/*
 * Wraps the list of BannerItemEntity objects from a banner reply. The list is kept by reference
 * and stays null after the no-argument constructor.
 */
package com.selnono.app.entity;

import java.util.List;

public class BannerEntity extends BaseEntity{
    List<BannerItemEntity> items;
    public BannerEntity(){}
    public BannerEntity(List<BannerItemEntity> items) {
        this.items = items;
    }
    public void setItems(List<BannerItemEntity> items) {
        this.items = items;
    }
    public List<BannerItemEntity> getItems() {
        return items;
    }
}
