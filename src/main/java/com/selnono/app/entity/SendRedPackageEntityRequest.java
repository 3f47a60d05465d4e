/*
 * Holds the six String values of a send request and implements MSFetcherRequest so it can be
 * handed to SendRedPackageEntityFetcher. Nothing is validated or converted here.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class SendRedPackageEntityRequest implements MSFetcherRequest {

    String type;
    /**
     * money is a String, so its text is kept unchanged; for example "10.50" stays exactly that,
     * with no rounding or format check.
     */
    String money;
    String receiveUserId;
    String payType;
    String tradePassword;
    String greetings;

    /**
     * All six arguments are Strings in a fixed order. Swapping money and receiveUserId, for
     * instance, compiles and stores each value in the other's field.
     */
    public SendRedPackageEntityRequest(String type, String money, String receiveUserId, String payType, String tradePassword, String greetings) {
        this.type = type;
        this.money = money;
        this.receiveUserId = receiveUserId;
        this.payType = payType;
        this.tradePassword = tradePassword;
        this.greetings = greetings;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return this.money;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getReceiveUserId() {
        return this.receiveUserId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return this.payType;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public String getTradePassword() {
        return this.tradePassword;
    }

    public void setGreetings(String greetings) {
        this.greetings = greetings;
    }

    public String getGreetings() {
        return this.greetings;
    }
}
