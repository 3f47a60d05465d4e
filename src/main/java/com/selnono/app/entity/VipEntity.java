/*
 * Wraps the VipItemEntity list from vipMeal_getVipMeals; items is null until set, and setItems
 * keeps the given list, not a copy.
 */
package com.selnono.app.entity;

import java.util.List;

public class VipEntity extends BaseEntity {
    List<VipItemEntity> items;

    public VipEntity() {
    }

    public VipEntity(List<VipItemEntity> items) {
        this.items = items;
    }

    public void setItems(List<VipItemEntity> items) {
        this.items = items;
    }

    public List<VipItemEntity> getItems() {
        return items;
    }
}
