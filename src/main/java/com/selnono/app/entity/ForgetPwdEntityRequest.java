/*
 * Request bundling account, password and code strings, all supplied through its only constructor
 * and stored as given with no checks.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class ForgetPwdEntityRequest implements MSFetcherRequest {
    String account;
    String password;
    String code;

    /**
     * Order is account, password, code; all are Strings, so swapping password and code compiles
     * but stores the wrong values.
     */
    public ForgetPwdEntityRequest(String account, String password, String code) {
        this.account = account;
        this.password = password;
        this.code = code;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
