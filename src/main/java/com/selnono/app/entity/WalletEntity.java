/*
 * Holds the WalletItemEntity list returned by userCurrency_getWallet; the list is null until set,
 * and setItems stores the reference itself.
 */
package com.selnono.app.entity;

import java.util.List;

public class WalletEntity extends BaseEntity {
    List<WalletItemEntity> items;

    public WalletEntity() {
    }

    public WalletEntity(List<WalletItemEntity> items) {
        this.items = items;
    }

    public void setItems(List<WalletItemEntity> items) {
        this.items = items;
    }

    public List<WalletItemEntity> getItems() {
        return items;
    }
}
