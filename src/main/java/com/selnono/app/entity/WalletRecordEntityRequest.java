/*
 * Implements MSFetcherRequest with a currencyId and a startTime and endTime pair, all held as
 * strings.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class WalletRecordEntityRequest implements MSFetcherRequest {
    String currencyId;
    String startTime;
    String endTime;

    /**
     * Nothing checks that startTime precedes endTime, or what format either one has. The values
     * are kept exactly as the caller built them, in the order currencyId, startTime, endTime.
     */
    public WalletRecordEntityRequest(String currencyId, String startTime, String endTime) {
        this.currencyId = currencyId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
