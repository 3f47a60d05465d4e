/*
 * Request holding the tradePassword string for order_verificationTradePassword; the only
 * constructor takes it, and setTradePassword can replace it later.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class VerificationTradePasswordEntityRequest implements MSFetcherRequest {
    String tradePassword;

    public VerificationTradePasswordEntityRequest(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public String getTradePassword() {
        return tradePassword;
    }
}
