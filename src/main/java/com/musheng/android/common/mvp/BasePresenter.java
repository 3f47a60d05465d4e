package com.musheng.android.common.mvp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import com.musheng.android.fetcher.MSBaseFetcher;
import com.musheng.android.router.MSBaseRouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen's logic. For a paged list the screen hands over its refresh layout
 * (setSmartRefreshLayout): refresh() loads page 1, pulling up loads the next page, and the
 * subclass fetches each page in onLoadMore and reports it with loadMoreSuccess / loadMoreFail.
 */
public class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {

    public static final int PAGE_SIZE = 20;

    private V view;
    private SmartRefreshLayout refreshLayout;
    /**
     * The last page loaded; pages count from 1.
     */
    protected int page = 1;
    protected int pageSize = PAGE_SIZE;
    /**
     * Every item of the pages loaded so far.
     */
    private final List items = new ArrayList();

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void onViewRefresh() {
    }

    /**
     * Pulling the layout down reloads page 1, pulling it up loads the next page. The first page is
     * loaded at once.
     */
    public void setSmartRefreshLayout(SmartRefreshLayout layout) {
        refreshLayout = layout;
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                BasePresenter.this.onLoadMore(page + 1, pageSize, items);
            }
        });
        refresh();
    }

    /**
     * Loads the first page of a screen that has no refresh layout (one with a layout loaded it in
     * setSmartRefreshLayout); the screen calls this once it is set up.
     */
    public void loadFirstPage() {
        if (refreshLayout == null) {
            refresh();
        }
    }

    /**
     * Loads the list again from page 1.
     */
    public void refresh() {
        onLoadMore(1, pageSize, items);
    }

    /**
     * Fetches page pageIndex (of pageSize items); items holds what is loaded so far. Subclasses
     * request the page here and answer with loadMoreSuccess or loadMoreFail.
     */
    public void onLoadMore(int pageIndex, int pageSize, List items) {
    }

    /**
     * Adds a loaded page (page 1 starts the list anew) and returns every item loaded so far.
     * Pages after totalPage are not asked for.
     */
    public <T> List<T> loadMoreSuccess(int pageIndex, List<T> pageItems, int totalPage) {
        if (pageIndex == 1) {
            items.clear();
        }
        if (pageItems != null) {
            items.addAll(pageItems);
        }
        page = pageIndex;
        if (refreshLayout != null) {
            if (pageIndex == 1) {
                refreshLayout.finishRefresh(true);
            } else {
                refreshLayout.finishLoadMore(true);
            }
            refreshLayout.setNoMoreData(pageIndex >= totalPage);
        }
        return new ArrayList<T>(items);
    }

    public <T> List<T> loadMoreSuccess(int pageIndex, List<T> pageItems, String totalPage) {
        return loadMoreSuccess(pageIndex, pageItems, Integer.parseInt(totalPage));
    }

    /**
     * The page could not be loaded: the list stays as it was.
     */
    public void loadMoreFail(int pageIndex, int pageSize) {
        if (refreshLayout != null) {
            if (pageIndex == 1) {
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    public V getView() {
        return view;
    }

    public <T extends MSBaseRouter> T getExtra(Class<T> clazz) {
        return (T) view.getExtra(clazz);
    }

    /**
     * The fetcher's next request shows a loading dialog over the screen until it is answered;
     * closing the dialog cancels the request (onCancel).
     */
    public <F extends MSBaseFetcher> F bindLoading(F fetcher) {
        fetcher.setLoadingView(new LoadingDialog(view.getViewContext()));
        return fetcher;
    }

    private static class LoadingDialog implements MSBaseFetcher.LoadingView {
        private final Context context;
        private Dialog dialog;

        LoadingDialog(Context context) {
            this.context = context;
        }

        @Override
        public void showLoading(final Runnable onCancel) {
            dialog = new Dialog(context);
            dialog.setContentView(new ProgressBar(context));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    onCancel.run();
                }
            });
            dialog.show();
        }

        @Override
        public void hideLoading() {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
