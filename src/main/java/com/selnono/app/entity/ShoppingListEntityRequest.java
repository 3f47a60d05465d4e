/*
 * Carries three String parameters, currencyId, type and terminalType, for
 * ShoppingListEntityFetcher. Values are stored as given, null included.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class ShoppingListEntityRequest implements MSFetcherRequest {

    String currencyId;
    String type;
    String terminalType;

    /**
     * The three Strings are positional, so passing type before currencyId compiles and silently
     * stores each in the other's field.
     */
    public ShoppingListEntityRequest(String currencyId, String type, String terminalType) {
        this.currencyId = currencyId;
        this.type = type;
        this.terminalType = terminalType;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getCurrencyId() {
        return this.currencyId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getTerminalType() {
        return this.terminalType;
    }
}
