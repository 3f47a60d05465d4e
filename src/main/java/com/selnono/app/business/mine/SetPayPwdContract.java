package com.selnono.app.business.mine;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

/**
 * The last step of a new account: the pay password, sent with the saved profile drafts.
 */
@Contract
public interface SetPayPwdContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter<View> {
        void submit(String payPwd);

        void submit(String headUrl, String nickName, String sex, String birth, String trait, String hobby, String profession, String tag,
                    String height, String weight, String province, String local, String Area, String introduction, String overAll, String payPwd);
    }
}
