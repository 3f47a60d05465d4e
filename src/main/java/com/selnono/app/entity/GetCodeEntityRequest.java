/*
 * Request pairing a phone string with a type string, both set by the only constructor and
 * changeable through setters.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class GetCodeEntityRequest implements MSFetcherRequest {
    String phone;
    String type;

    /**
     * Phone comes first and type second; as both are Strings, a swap in the call is not caught.
     */
    public GetCodeEntityRequest(String phone, String type) {
        this.phone = phone;
        this.type = type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
