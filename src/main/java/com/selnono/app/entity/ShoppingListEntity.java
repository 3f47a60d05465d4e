/*
 * Wraps a list of ShoppingItemEntity. getItems returns the stored list itself, not a copy, and
 * returns null if the list was never set.
 */
package com.selnono.app.entity;

import java.util.List;

public class ShoppingListEntity extends BaseEntity {

    List<ShoppingItemEntity> items;

    public ShoppingListEntity() {
    }

    public ShoppingListEntity(List<ShoppingItemEntity> items) {
        this.items = items;
    }

    public void setItems(List<ShoppingItemEntity> items) {
        this.items = items;
    }

    public List<ShoppingItemEntity> getItems() {
        return this.items;
    }
}
