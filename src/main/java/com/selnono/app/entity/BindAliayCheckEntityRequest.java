/*
 * Carries the code and tradePassword for BindAliayCheckEntityFetcher as plain mutable strings. No
 * check is made for null or empty values.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class BindAliayCheckEntityRequest implements MSFetcherRequest {
    String code;
    /**
     * Held as given in memory for as long as this object lives.
     */
    String tradePassword;

    public BindAliayCheckEntityRequest(String code, String tradePassword) {
        this.code = code;
        this.tradePassword = tradePassword;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public String getTradePassword() {
        return tradePassword;
    }
}
