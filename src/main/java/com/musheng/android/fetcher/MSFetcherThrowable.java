package com.musheng.android.fetcher;

import com.musheng.android.common.retrofit.MSRetrofit;

/**
 * Failure of a fetch. getErrorMessage() is the server's message for a refused request, else the
 * message of the exception that stopped the fetch.
 */
public class MSFetcherThrowable extends Throwable {

    private final String errorMessage;

    public MSFetcherThrowable(Throwable cause) {
        super(cause);
        if (cause instanceof MSRetrofit.MSServerException) {
            errorMessage = ((MSRetrofit.MSServerException) cause).getMsg();
        } else {
            errorMessage = cause.getMessage() != null ? cause.getMessage() : cause.toString();
        }
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
