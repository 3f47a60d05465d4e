/*
 * Holds two totals as strings, totalNumber and totalAmount, on top of BaseEntity. Neither is
 * parsed, so any arithmetic or formatting is left to whoever reads them. Both are null after the
 * no-argument constructor.
 */
package com.selnono.app.entity;

public class UserInvitationStatisticsEntity extends BaseEntity {

    String totalNumber;
    String totalAmount;

    public UserInvitationStatisticsEntity() {
    }

    public UserInvitationStatisticsEntity(String totalNumber, String totalAmount) {
        this.totalNumber = totalNumber;
        this.totalAmount = totalAmount;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
