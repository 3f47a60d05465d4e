/*
 * Carries the five values for the order_pay call: pay type, order type, paramId, number and trade
 * password. All are strings, and the constructor stores them without any check.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class OrderPayEntityRequest implements MSFetcherRequest {
    String payType;
    String orderType;
    String paramId;
    /**
     * number is text, so "3" and "03" are different values here. Any numeric handling is left to
     * the receiver.
     */
    String number;
    String tradePassword;

    /**
     * The five String parameters are taken by position, so passing orderType where payType belongs
     * still compiles. Keep call sites in this order.
     */
    public OrderPayEntityRequest(String payType, String orderType, String paramId,
                                 String number, String tradePassword){
        this.payType = payType;
        this.orderType = orderType;
        this.paramId = paramId;
        this.number = number;
        this.tradePassword = tradePassword;
    }
    public void setPayType(String payType){
        this.payType = payType;
    }
    public String getPayType(){
        return this.payType;
    }
    public void setOrderType(String orderType){
        this.orderType = orderType;
    }
    public String getOrderType(){
        return this.orderType;
    }
    public void setParamId(String paramId){
        this.paramId = paramId;
    }
    public String getParamId(){
        return this.paramId;
    }
    public void setNumber(String number){
        this.number = number;
    }
    public String getNumber(){
        return this.number;
    }
    public void setTradePassword(String tradePassword){
        this.tradePassword = tradePassword;
    }
    public String getTradePassword(){
        return this.tradePassword;
    }
}
