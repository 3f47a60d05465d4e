/*
 * Holds a list of UserRemindDataItemEntity values; items starts null, and setItems keeps the
 * caller's list by reference, not a copy.
 */
package com.selnono.app.entity;

import java.util.List;

public class UserRemindDataEntity extends BaseEntity {
    List<UserRemindDataItemEntity> items;

    public UserRemindDataEntity() {
    }

    public UserRemindDataEntity(List<UserRemindDataItemEntity> items) {
        this.items = items;
    }

    public void setItems(List<UserRemindDataItemEntity> items) {
        this.items = items;
    }

    public List<UserRemindDataItemEntity> getItems() {
        return items;
    }
}
