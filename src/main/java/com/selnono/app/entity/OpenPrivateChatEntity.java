/*
 * Holds an amount and a status, both as Strings over BaseEntity; the amount is not parsed, and the
 * empty constructor leaves both null until set.
 */
package com.selnono.app.entity;

public class OpenPrivateChatEntity extends BaseEntity {

    String amount;
    String status;

    public OpenPrivateChatEntity() {
    }

    public OpenPrivateChatEntity(String amount, String status) {
        this.amount = amount;
        this.status = status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
