/*
 * Implements MSFetcherRequest with a password and a code, both kept exactly as given with no
 * validation. The constructor takes password first and code second; both are strings, so swapped
 * arguments still compile.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class UpdatePwdEntityRequest implements MSFetcherRequest {
    String password;
    String code;

    public UpdatePwdEntityRequest(String password, String code) {
        this.password = password;
        this.code = code;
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
