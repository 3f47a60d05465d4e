/*
 * Displays one public notice. The presenter passes the entity carried by the router, and
 * updateNotice puts its title, creation time and body into three text views.
 */
package com.selnono.app.business.message;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.NoticeRemindsItemEntity;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSTextView;

/**
 * 公共通知
 */
@Route(path = "/app/PublicNoticeDetail")
public class PublicNoticeDetailActivity extends BaseActivity<PublicNoticeDetailContract.Presenter> implements PublicNoticeDetailContract.View {

    @BindView(R.id.tv_title)
    MSTextView tvTitle;
    @BindView(R.id.tv_time)
    MSTextView tvTime;
    @BindView(R.id.tv_content)
    MSTextView tvContent;

    @Override
    public PublicNoticeDetailContract.Presenter initPresenter() {
        return new PublicNoticeDetailPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publicnoticedetail);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * There is nothing to set up, because content arrives only through updateNotice.
     */
    @Override
    public void initWidget() {

    }

    @Override
    public void updateNotice(NoticeRemindsItemEntity entity) {
        // The entity's getContext value is the notice body and goes into the content view.
        tvContent.setText(entity.getContext());
        tvTime.setText(entity.getCreateTime());
        tvTitle.setText(entity.getTitle());
    }
}
