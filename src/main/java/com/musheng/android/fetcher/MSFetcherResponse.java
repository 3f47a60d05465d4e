package com.musheng.android.fetcher;

/**
 * Answer of one {@link MSBaseFetcher#enqueue} call. Every method is called on the main thread.
 */
public abstract class MSFetcherResponse<Q extends MSFetcherRequest, R> {

    /**
     * The data, once from the cache when there is one and then from the network.
     */
    public abstract void onNext(R data, Q request);

    public abstract void onError(MSFetcherThrowable throwable);

    /**
     * The request was cancelled (its loading dialog was closed) before the answer came.
     */
    public void onCancel() {
    }
}
