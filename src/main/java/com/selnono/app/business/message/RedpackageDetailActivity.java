/*
 * Shows one red package's details, filled by RedpackageDetailPresenter through the three refresh
 * methods. refreshType sets the colours, images, title and the unit string for cash ("MC1001") or
 * bean packages. refreshIsMe hides the tip for the package's sender. refreshInfo fills the sender,
 * count and status text from the server result and appends the unit that refreshType stored, so
 * refreshType must run before it.
 */
package com.selnono.app.business.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.RedPackageDetailEntity;
import com.selnono.app.view.MSTopBar;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

@Route(path = RedpackageDetailRouter.PATH)
public class RedpackageDetailActivity extends BaseActivity<RedpackageDetailContract.Presenter> implements RedpackageDetailContract.View {
    @BindView(R.id.top_bar)
    MSTopBar topBar;

    @BindView(R.id.linear_parent)
    LinearLayout linearParent;

    @BindView(R.id.tv_amount)
    MSTextView tvAmount;

    @BindView(R.id.tv_title_second)
    MSTextView tvTitle;

    @BindView(R.id.tv_name)
    MSTextView tvName;

    @BindView(R.id.img_head)
    MSImageView imgHead;

    @BindView(R.id.img_bottom)
    MSImageView imgBottom;

    @BindView(R.id.tv_tips)
    MSTextView tvTips;


    @Override
    public RedpackageDetailContract.Presenter initPresenter() {
        // Each activity instance builds its own presenter; the base class is expected to call this
        // and then the presenter's onViewRefresh.
        return new RedpackageDetailPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_redpackagedetail);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light mode makes the status bar icons dark.
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Written by refreshType and read by refreshInfo; it stays empty if refreshInfo runs before
     * refreshType.
     */
    String unit = "";

    /**
     * Only "MC1001" gets the cash styling and unit "元". Every other value gets the selnono styling
     * and unit "个".
     */
    @Override
    public void refreshType(String type) {
        if (type.equals("MC1001")) { //现金
            // The back view is cast to MSImageView on the next line, so the top bar's back view
            // must be that type or the cast throws.
            topBar.getTitleText().setTextColor(getResources().getColor(R.color.white));
            ((MSImageView) topBar.getBackView()).setImageResource(R.mipmap.ic_white_left);
            tvName.setTextColor(getResources().getColor(R.color.white));
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            tvAmount.setTextColor(getResources().getColor(R.color.color_second_yellow));
            tvTips.setTextColor(getResources().getColor(R.color.color_second_yellow));
            linearParent.setBackgroundColor(getResources().getColor(R.color.color_red_bg));
            imgBottom.setImageResource(R.mipmap.ic_red_package);
            topBar.setTitleText("收红包");
            unit = "元";
        } else { //麦兜
            topBar.getTitleText().setTextColor(getResources().getColor(R.color.text_black));
            ((MSImageView) topBar.getBackView()).setImageResource(R.mipmap.ic_back);
            tvName.setTextColor(getResources().getColor(R.color.text_black));
            tvTitle.setTextColor(getResources().getColor(R.color.text_black));
            tvAmount.setTextColor(getResources().getColor(R.color.text_black));
            tvTips.setTextColor(getResources().getColor(R.color.text_black));

            linearParent.setBackgroundColor(getResources().getColor(R.color.main_yellow));
            imgBottom.setImageResource(R.mipmap.ic_yellow_package);

            topBar.setTitleText("收麦豆红包");
            unit = "个";
        }
    }

    @Override
    public void refreshIsMe(boolean isMe) {
        // The tip row is hidden only when the current user sent the package.
        tvTips.setVisibility(isMe ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refreshInfo(RedPackageDetailEntity result) {
        imgHead.loadCircle(result.getSendUserHeadPortrait());
        tvName.setText(result.getSendUserNickName());
        // The count, a tab, then the unit: for example 5 bean packages show "5\t个".
        tvAmount.setText(result.getPackeNum() + "\t" + unit); //个数

        // Status "1" is the only value with a sender-dependent title. The current user is compared
        // by id converted to String.
        if (result.getStatus().equals("1")) { //已经被别人领走了
            if (result.getSendUserId().equals(DbHelper.getInstance().getUserEntity().getId() + "")) { //如果自己是红包发送者

                tvTitle.setText("对方已领取");

            } else { //别人是红包发送者
                //红包种类  1是现金红包 2是麦豆红包
                String typeString = result.getCurrencyId().equals("1") ? "给你发了一个现金红包" : "给你发了一个麦豆红包";
                // This text depends on the entity's currency id ("1" for cash, anything else for
                // beans), not on the type passed to refreshType, so the two can disagree.
                tvTitle.setText(typeString);

            }
        } else { //没被领走
            // Any status other than "1" shows the same waiting text, whoever is viewing.
            tvTitle.setText("待对方领取");

        }
    }

    @Override
    public void initWidget() {

    }
}
