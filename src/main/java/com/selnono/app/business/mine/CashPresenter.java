/*
 * Loads CashFragment's data through three fetchers: payout account bind info, wallet balances and
 * transaction records. Each success is passed to the view through its matching update call.
 * onViewRefresh requests the account and the wallet, and requests records only when a currency id
 * has been set, with no date bounds. Errors and cancels change nothing, so the view keeps what it
 * last showed.
 */
package com.selnono.app.business.mine;

import android.text.TextUtils;
import android.util.Log;

import com.selnono.app.entity.AlipayBindInfoEntity;
import com.selnono.app.entity.AlipayBindInfoEntityFetcher;
import com.selnono.app.entity.AlipayBindInfoEntityRequest;
import com.selnono.app.entity.WalletEntity;
import com.selnono.app.entity.WalletEntityFetcher;
import com.selnono.app.entity.WalletEntityRequest;
import com.selnono.app.entity.WalletRecordEntity;
import com.selnono.app.entity.WalletRecordEntityFetcher;
import com.selnono.app.entity.WalletRecordEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

import java.util.List;

public class CashPresenter extends BasePresenter<CashContract.View> implements CashContract.Presenter {

    AlipayBindInfoEntityFetcher alipayBindInfoEntityFetcher = new AlipayBindInfoEntityFetcher();
    WalletEntityFetcher walletEntityFetcher = new WalletEntityFetcher();
    WalletRecordEntityFetcher walletRecordEntityFetcher = new WalletRecordEntityFetcher();
    /**
     * Set by the fragment's initWidget; while it is null or empty, refresh skips loading records.
     */
    private String currencyId;

    public String getCurrencyId() {
        return currencyId;
    }

    @Override
    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        getAlipayBindInfo();
        if (!TextUtils.isEmpty(currencyId)) {
            // Null start and end request records with no date range.
            getRecord(currencyId, null, null);
        }


    }

    /**
     * Besides the account bind info, this also requests wallet balances; the two requests are
     * queued one after the other and neither callback depends on the other.
     */
    private void getAlipayBindInfo() {
        bindLoading(alipayBindInfoEntityFetcher).enqueue(new AlipayBindInfoEntityRequest(), new MSFetcherResponse<AlipayBindInfoEntityRequest, AlipayBindInfoEntity>() {
            @Override
            public void onNext(AlipayBindInfoEntity aLong, AlipayBindInfoEntityRequest request) {
                getView().updateAliayInfo(aLong);
            }

            @Override
            public void onError(MSFetcherThrowable error) {

            }

            @Override
            public void onCancel() {

            }
        });


        bindLoading(walletEntityFetcher).enqueue(new WalletEntityRequest(), new MSFetcherResponse<WalletEntityRequest, WalletEntity>() {
            @Override
            public void onNext(WalletEntity walletEntity, WalletEntityRequest request) {
                getView().updaeWalletinfo(walletEntity);

            }

            @Override
            public void onError(MSFetcherThrowable error) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void getRecord(String currencyId,String start,String end) {
        // Uses the id passed in rather than the field; the date picker calls it with the chosen
        // range. Unlike the other two requests, this one is not wrapped in bindLoading.
        walletRecordEntityFetcher.enqueue(new WalletRecordEntityRequest(currencyId, start, end), new MSFetcherResponse<WalletRecordEntityRequest, WalletRecordEntity>() {
            @Override
            public void onNext(WalletRecordEntity entity, WalletRecordEntityRequest request) {
                getView().updateRecord(entity);
            }

            @Override
            public void onError(MSFetcherThrowable error) {
                // Failures are only logged, so the record list and totals keep their previous
                // values.
                Log.i("=", "=");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onLoadMore(int currentPage, int totalPage, List dataSet) {
        // Only defers to the base class; records are replaced as a whole by updateRecord, not
        // paged.
        super.onLoadMore(currentPage, totalPage, dataSet);


    }
}
