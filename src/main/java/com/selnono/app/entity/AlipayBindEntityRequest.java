/*
 * Carries the account and payee strings sent to the binding endpoint.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class AlipayBindEntityRequest implements MSFetcherRequest {
    String account;
    String payee;

    /**
     * Both values are stored as given; null is not rejected.
     */
    public AlipayBindEntityRequest(String account, String payee) {
        this.account = account;
        this.payee = payee;
    }

    public void setAccount(String account){
        this.account = account;
    }
    public String getAccount(){
        return account;
    }
    public void setPayee(String payee){
        this.payee = payee;
    }
    public String getPayee(){
        return payee;
    }
}
