/*
 * Request pairing a type with a money amount, both plain strings taken as given.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class GetPayTypeEntityRequest implements MSFetcherRequest {
    String type;
    /**
     * The amount is text rather than a number, so formatting a value such as "12.50" is up to
     * whoever builds the request.
     */
    String money;

    public GetPayTypeEntityRequest(String type, String money) {
        this.type = type;
        this.money = money;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }
}
