/*
 * Implements MSFetcherRequest carrying one code string, which must be given at construction and
 * may be replaced through setCode.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class VerifyEntityRequest implements MSFetcherRequest {
    String code;

    public VerifyEntityRequest(String code) {
        this.code = code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
