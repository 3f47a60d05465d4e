/*
 * Holds one amount, kept as a String rather than a number, on top of BaseEntity; null until set.
 */
package com.selnono.app.entity;

public class ReadUserAlbumEntity extends BaseEntity {

    String amount;

    public ReadUserAlbumEntity() {
    }

    public ReadUserAlbumEntity(String amount) {
        this.amount = amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }
}
