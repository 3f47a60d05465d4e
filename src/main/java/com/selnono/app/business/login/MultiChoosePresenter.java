/*
 * Reads the MultiChooseRouter extra on each refresh, passes its limit, title and type to the view,
 * then fetches the static data for that type and sex. When the data arrives, initSelect turns the
 * router's "/"-separated chooseStr into positions in the fetched list. It sends these with
 * updateSelect and only then supplies the list itself. Fetch errors and cancels are only logged,
 * which leaves the grid empty.
 */
package com.selnono.app.business.login;

import android.text.TextUtils;
import android.util.Log;

import com.selnono.app.entity.ResStaticDataEntity;
import com.selnono.app.entity.StaticDataEntity;
import com.selnono.app.entity.StaticDataEntityFetcher;
import com.selnono.app.entity.StaticDataEntityRequest;
import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.fetcher.MSFetcherResponse;
import com.musheng.android.fetcher.MSFetcherThrowable;

import java.util.ArrayList;
import java.util.List;

public class MultiChoosePresenter extends BasePresenter<MultiChooseContract.View> implements MultiChooseContract.Presenter {

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        MultiChooseRouter multiChooseRouter = getExtra(MultiChooseRouter.class);
        getView().updateMaxSelect(multiChooseRouter.getMaxSelect());
        getView().updateTitle(multiChooseRouter.getTitle());
        getView().updateType(multiChooseRouter.getType());
        chooseStr = multiChooseRouter.getChooseStr();
        // The second request argument is always an empty string here.
        staticDataEntityFetcher.enqueue(new StaticDataEntityRequest(multiChooseRouter.getType(), "",multiChooseRouter.getSex()), new MSFetcherResponse<StaticDataEntityRequest, StaticDataEntity>() {
            @Override
            public void onNext(StaticDataEntity staticDataEntity, StaticDataEntityRequest fetcherRequest) {
                    initSelect(multiChooseRouter.getType(),staticDataEntity.getResStaticData());
            }

            @Override
            public void onError(MSFetcherThrowable throwable) {
                Log.i("===", "===");
            }

            @Override
            public void onCancel() {
                Log.i("===", "===");
            }
        });
    }

    /**
     * Set from the router before the fetch starts and read when its response arrives.
     */
    String chooseStr = null;

    /**
     * Example: chooseStr "run/read" with contents ["swim","read","run"] gives [1,2]. Positions
     * follow the list order, not chooseStr's order, and the inner break adds each position at most
     * once.
     */
    private void initSelect(String type, List<ResStaticDataEntity> dataList) {
        List<Integer> selectList = new ArrayList<>();
        if (!TextUtils.isEmpty(chooseStr) && dataList != null) {
            String[] dataArr = chooseStr.split("/");
            if (dataArr != null && dataArr.length > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    for (int j = 0; j < dataArr.length; j++) {
                        if (dataArr[j].equals(dataList.get(i).getContent())) {
                            selectList.add(i);
                            break;
                        }
                    }
                }
            }
        }
        // The selection is set before the list, so the adapter's redraw already sees it. Types
        // other than "1" and "2" get the selection but no labels.
        getView().updateSelect(selectList);
        if (type.equals("1")) {
            getView().updateTarget(dataList);
        } else if (type.equals("2")) {
            getView().updateHobit(dataList);
        }
    }

    StaticDataEntityFetcher staticDataEntityFetcher = new StaticDataEntityFetcher();
}
