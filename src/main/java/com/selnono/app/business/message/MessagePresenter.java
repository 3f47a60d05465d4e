package com.selnono.app.business.message;

import com.musheng.android.common.mvp.BasePresenter;
import com.musheng.android.common.util.SharePreferenceUtil;

/**
 * Shows the "notice settings" banner of the message tab until the user closes it (the fragment
 * then saves "setting_notice" under "mc_introduce").
 */
public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {

    @Override
    public void onViewRefresh() {
        super.onViewRefresh();
        if (!"setting_notice".equals(SharePreferenceUtil.getString("mc_introduce"))) {
            getView().showSeting();
        }
    }
}
