/*
 * Implements MSFetcherRequest carrying one password string, stored exactly as passed to the
 * constructor or setPassword, with no hashing or checks here.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class VerifyPasswordEntityRequest implements MSFetcherRequest {
    String password;

    public VerifyPasswordEntityRequest(String password) {
        this.password = password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}
