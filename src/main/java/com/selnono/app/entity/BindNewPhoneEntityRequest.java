/*
 * Request holding an account and a code, both required by its only constructor and replaceable
 * later through setters.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class BindNewPhoneEntityRequest implements MSFetcherRequest {
    String account;
    String code;

    /**
     * Account comes first, then code; as both are Strings, swapping them goes unnoticed at compile
     * time.
     */
    public BindNewPhoneEntityRequest(String account, String code) {
        this.account = account;
        this.code = code;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
