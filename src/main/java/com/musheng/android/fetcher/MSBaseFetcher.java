package com.musheng.android.fetcher;

import android.os.Handler;
import android.os.Looper;

import com.musheng.android.common.retrofit.MSRetrofit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches one kind of data. enqueue runs the fetch on a background thread: a cached copy
 * (fetchCache) is answered first when there is one, then fetchNetwork is called, its result written
 * with writeCache and answered. When the network fails, fetchDefault answers instead if it has a
 * value, else onError gets the failure. Answers are posted to the main thread.
 */
public abstract class MSBaseFetcher<Q extends MSFetcherRequest, R> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Set by bindLoading for the next enqueue only.
     */
    private LoadingView loadingView;

    public abstract R fetchNetwork(Q request) throws Exception;

    public abstract R fetchCache(Q request) throws Exception;

    public abstract R fetchDefault(Q request) throws Exception;

    public abstract void writeCache(Q request, R data) throws Exception;

    /**
     * Shows a loading indicator while the next request runs; closing it cancels the request.
     */
    public MSBaseFetcher<Q, R> setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
        return this;
    }

    public void enqueue(final Q request, final MSFetcherResponse<Q, R> response) {
        final LoadingView loading = loadingView;
        loadingView = null;
        final Call call = new Call();
        call.api = MSRetrofit.getApi();
        if (loading != null) {
            loading.showLoading(new Runnable() {
                @Override
                public void run() {
                    call.cancelled = true;
                    response.onCancel();
                }
            });
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    R cache = fetchCache(request);
                    if (cache != null) {
                        post(call, loading, response, request, cache, null, false);
                    }
                    R data = fetchNetwork(request);
                    try {
                        writeCache(request, data);
                    } catch (Throwable ignored) {
                    }
                    post(call, loading, response, request, data, null, true);
                } catch (Throwable e) {
                    R def = null;
                    try {
                        def = fetchDefault(request);
                    } catch (Throwable ignored) {
                    }
                    if (def != null) {
                        post(call, loading, response, request, def, null, true);
                    } else {
                        post(call, loading, response, request, null, new MSFetcherThrowable(e), true);
                    }
                }
            }
        });
    }

    private void post(final Call call, final LoadingView loading, final MSFetcherResponse<Q, R> response,
                      final Q request, final R data, final MSFetcherThrowable error, final boolean last) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A request made before the app was set up anew (MSRetrofit.init) answers no one.
                if (call.cancelled || call.api != MSRetrofit.getApi()) {
                    return;
                }
                if (last && loading != null) {
                    loading.hideLoading();
                }
                if (error != null) {
                    response.onError(error);
                } else {
                    response.onNext(data, request);
                }
            }
        });
    }

    private static class Call {
        volatile boolean cancelled;
        Object api;
    }

    /**
     * What bindLoading hands over: the screen that shows the loading indicator.
     */
    public interface LoadingView {
        /**
         * @param onCancel run when the user closes the indicator before the answer
         */
        void showLoading(Runnable onCancel);

        void hideLoading();
    }
}
