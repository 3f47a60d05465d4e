/*
 * Holds status, amount and paramId as Strings on top of BaseEntity. None is parsed, so amount must
 * be converted before arithmetic. Constructor order is status, amount, paramId, and the empty
 * constructor leaves all three null.
 */
package com.selnono.app.entity;

public class ReleaseEntity extends BaseEntity {

    String status;
    String amount;
    String paramId;

    public ReleaseEntity() {
    }

    public ReleaseEntity(String status, String amount, String paramId) {
        this.status = status;
        this.amount = amount;
        this.paramId = paramId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public String getParamId() {
        return paramId;
    }
}
