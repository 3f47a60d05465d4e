/*
 * Holds an amount string and a message. Both are set at construction, and the message goes through
 * BaseEntity's setMsg.
 */
package com.selnono.app.entity;

public class OperationMoneyEntity extends BaseEntity {

    private String amount;

    public OperationMoneyEntity(String amount,String msg){
        this.amount = amount;
        setMsg(msg);
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
