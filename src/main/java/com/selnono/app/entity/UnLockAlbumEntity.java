/*
 * Holds one amount value as a String on top of BaseEntity; it is never parsed as a number here.
 */
package com.selnono.app.entity;

public class UnLockAlbumEntity extends BaseEntity {

    String amount;

    public UnLockAlbumEntity() {
    }

    public UnLockAlbumEntity(String amount) {
        this.amount = amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }
}
