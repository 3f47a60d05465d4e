/*
 * Mutable parameter holder for the withdrawal fetch, carrying a shopping id and a trade password
 * set through the constructor or the setters.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class WithdrawalEntityRequest implements MSFetcherRequest
{
    String shoppingId;
    String tradePassword;

    /**
     * Both values are stored as given; null is not rejected.
     */
    public WithdrawalEntityRequest(String shoppingId, String tradePassword)
    {
        this.shoppingId = shoppingId;
        this.tradePassword = tradePassword;
    }

    public void setShoppingId(String shoppingId)
    {
        this.shoppingId = shoppingId;
    }

    public String getShoppingId()
    {
        return shoppingId;
    }

    public void setTradePassword(String tradePassword)
    {
        this.tradePassword = tradePassword;
    }

    public String getTradePassword()
    {
        return tradePassword;
    }
}
