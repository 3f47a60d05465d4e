/*
 * Carries a single shopping id string for the invitation withdrawal call, set by the constructor
 * and changeable through its setter.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class InviteWithdrawalEntityRequest implements MSFetcherRequest{
    String shoppingId;
    public InviteWithdrawalEntityRequest(String shoppingId){
        this.shoppingId=shoppingId;
    }
    public void setShoppingId(String shoppingId){
        this.shoppingId=shoppingId;
    }

    public String getShoppingId(){
        return shoppingId;

    }
}
