/*
 * Wraps a user's evaluation data: two string values, amount and isConduct, stored as given without
 * parsing, plus a list of UserEvaluateItemEntity entries.
 */
package com.selnono.app.entity;

import java.util.List;

public class UserEvaluateEntity extends BaseEntity {
    String                       amount;
    String                       isConduct;
    /**
     * Null until set when the no-argument constructor is used; the list is kept by reference, so
     * changes to it show through getUserEvaluates.
     */
    List<UserEvaluateItemEntity> userEvaluates;

    public UserEvaluateEntity(String amount, String isConduct, List<UserEvaluateItemEntity> userEvaluates) {
        this.amount = amount;
        this.isConduct = isConduct;
        this.userEvaluates = userEvaluates;
    }

    public UserEvaluateEntity() {
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setIsConduct(String isConduct) {
        this.isConduct = isConduct;
    }

    public String getIsConduct() {
        return isConduct;
    }

    public void setUserEvaluates(List<UserEvaluateItemEntity> userEvaluates) {
        this.userEvaluates = userEvaluates;
    }

    public List<UserEvaluateItemEntity> getUserEvaluates() {
        return userEvaluates;
    }
}
