/*
 * Builds the "mine" profile screen of the signed-in user and routes its taps to other screens. The
 * presenter fills the screen by calling updateUser, which stores the user in entity; initBoy or
 * initGirl then set visibility from that same object. Because onViewClicked, the access dialog
 * callbacks, initBoy, initGirl and updateMoneySetting all read entity, they depend on updateUser
 * having run first. Changing the album access level follows a two-step path: the dialog sets the
 * tile label and calls presenter.updateAccessRights, and for the paid option updateMoneySetting
 * later either commits the change or restores the label saved in lastStatus.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnono.app.R;
import com.selnono.app.business.home.BigPictureRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.UserEntity;
import com.selnono.app.util.ClickUtils;
import com.selnono.app.util.McAnimatUtils;
import com.selnono.app.view.McInputDialog;
import com.selnono.app.view.McOperationDialog;
import com.musheng.android.common.mvp.BaseFragment;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.MSTile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<MineContract.Presenter> implements MineContract.View {

    @BindView(R.id.img_head)
    MSImageView imgHead;
    @BindView(R.id.tv_name)
    MSTextView tvName;
    @BindView(R.id.tv_follow)
    MSTextView tvFollow;
    @BindView(R.id.tv_desc)
    MSTextView tvDesc;
    @BindView(R.id.tv_fans)
    MSTextView tvFans;
    @BindView(R.id.tv_visitor)
    MSTextView tvVisitor;
    @BindView(R.id.tv_footprint)
    MSTextView tvFootprint;
    @BindView(R.id.tile_private)
    MSTile tilePrivate;
    @BindView(R.id.view_space)
    View viewSpace;
    @BindView(R.id.relative_vip_opened)
    RelativeLayout relativeVipOpened;
    @BindView(R.id.relative_open_vip)
    RelativeLayout relativeOpenVip;
    @BindView(R.id.tv_vip_time)
    MSTextView tvVipTime;
    @BindView(R.id.img_vip_ic)
    MSImageView imgVip;
    @BindView(R.id.linear_goddess)
    LinearLayout linearGoddess;
    @BindView(R.id.linear_really_people)
    LinearLayout linearReallyPeople;
    @BindView(R.id.linear_identity)
    LinearLayout linearIdentity;
    @BindView(R.id.tv_go_identity)
    MSTextView tvGoIdentity;
    @BindView(R.id.img_open_vip)
    MSImageView imgOpenVip;
    @BindView(R.id.img_invite_banner)
    MSImageView imgInviteBanner;

    /**
     * The user shown on screen, replaced on each updateUser call.
     */
    private UserEntity entity;
    private String html;
    /**
     * Label of the last committed access level. updateMoneySetting(false) puts this text back on
     * the tile when a paid setting is not kept.
     */
    String lastStatus;

    /**
     * 判断是否是刚创建
     */
    private boolean isCreate = false;

    @Override
    public MineContract.Presenter initPresenter() {
        return new MinePresenter();
    }

    @Override
    public View getRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Set once and never cleared, so every later reshow of this fragment triggers a refresh.
        isCreate = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only on FragmentTransaction hide and show, not on the first
        // attach. This reloads the data each time the fragment is shown again.
        if (!hidden && isCreate) {
            presenter.onViewRefresh();
        }
    }

    @Override
    @OnClick({R.id.linear_follow, R.id.tile_invite, R.id.linear_fans, R.id.tile_setting, R.id.linear_arrivate, R.id.tile_customer,
            R.id.img_open_vip, R.id.linear_wallet, R.id.relative_person, R.id.img_head, R.id.linear_read, R.id.linear_broad_cast, R.id.tile_private, R.id.linear_photo, R.id.relative_vip_opened, R.id.relative_identity, R.id.linear_upload})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick reaches here through the binding's click listeners. An id
        // with no case does nothing.
        switch (view.getId()) {
            case R.id.img_head:  //头像点击
                // The full-size picture uses the remote head portrait, even when updateUser
                // displayed a locally stored head file.
                MSRouter.navigation(new BigPictureRouter(entity.getHeadPortrait()));
                break;

            case R.id.relative_person:  //查看单个人动态
                // The user id is read from the DbHelper user record rather than from entity, then
                // turned into a string.
                MSRouter.navigation(new DynamicDetailRouter(DbHelper.getInstance().getUserEntity().getId() + ""));
                break;
            case R.id.linear_arrivate:               //去点过
                // The four list screens share one router and differ only by the code string passed
                // in.
                MSRouter.navigation(new MineMyListRouter("4"));
                break;
            case R.id.linear_follow:                  //关注
                MSRouter.navigation(new MineMyListRouter("1"));
                break;
            case R.id.linear_fans:                    //粉丝
                MSRouter.navigation(new MineMyListRouter("2"));
                break;
            case R.id.linear_read:                    //阅读人
                MSRouter.navigation(new MineMyListRouter("3"));
                break;
            case R.id.linear_photo:                   //相片
                MSRouter.navigation(new PhotosRouter(DbHelper.getInstance().getUserEntity().getId() + ""));
                break;
            case R.id.linear_wallet:                  //钱包
                MSRouter.navigation(new WalletRouter());
                break;
            // The opened-VIP panel and the open-VIP image both lead to the same page.
            case R.id.relative_vip_opened://打开vip页面
            case R.id.img_open_vip:                    //开通vip
                MSRouter.navigation(new OpenVipRouter());
                break;
            case R.id.tile_customer:                    //在线客服
                MSRouter.navigation(new CustomerServerRouter());
                break;
            case R.id.tile_invite:                      //邀请好友
                MSRouter.navigation(new InviteRouter());
                break;
            case R.id.linear_upload:                      //上传
                MSRouter.navigation(new ChoosePhotoRouter());
                break;
            case R.id.linear_broad_cast:                    //广播
                MSRouter.navigation(new MyBroadCastRouter(DbHelper.getInstance().getUserEntity().getId() + ""));
                break;
            case R.id.tile_setting:                  //设置
                MSRouter.navigation(new SettingRouter());
                break;
            case R.id.tile_private:
                // index is the preselected row of the dialog and matches the order of eventList
                // below. For example, isOpen "1" gives 0 (public), "0" gives 2 (verification), and
                // any other value, such as "2", gives 1 (paid).
                int index;
                if (entity.getIsOpen().equals("0")) {
                    index = 2;
                } else if (entity.getIsOpen().equals("1")) {
                    index = 0;
                } else {
                    index = 1;
                }
                McOperationDialog operationDialog = new McOperationDialog(getActivity(), true, true, index);
                McOperationDialog.OperationEvent operationEvent1 = new McOperationDialog.OperationEvent("公开（推荐）", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The local entity and the tile label change before the request is sent,
                        // so the tile shows the new state at once.
                        entity.setIsOpen("1");
                        lastStatus = "公开";
                        tilePrivate.getRightContent().setText("公开");
                        presenter.updateAccessRights("1","");
                    }
                });
                McOperationDialog.OperationEvent operationEvent2 = new McOperationDialog.OperationEvent("付款解锁", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This option leaves entity and lastStatus unchanged. The tile shows "付费"
                        // only after the amount is confirmed, and updateMoneySetting later commits
                        // it or reverts it.
                        McInputDialog mcInputDialog = new McInputDialog(getActivity(), "设置金额", "输入金额");
                        mcInputDialog.setOnBtClickListenner(new McInputDialog.OnBtClickListenner() {
                            @Override
                            public void onConfirm(String value) {
                                tilePrivate.getRightContent().setText("付费");
                                // The amount is passed on as the string the user typed.
                                presenter.updateAccessRights("2",value);
                            }
                        });
                        mcInputDialog.showPopupWindow();
                        mcInputDialog.setNumberDouble();
                        // Only this option closes the operation dialog here. The public and
                        // verification options do not call dismiss themselves.
                        operationDialog.dismiss();
                    }
                });
                McOperationDialog.OperationEvent operationEvent3 = new McOperationDialog.OperationEvent("查看前需要通过我的验证", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        entity.setIsOpen("0");
                        lastStatus = "需要验证";
                        tilePrivate.getRightContent().setText("需要验证");
                        presenter.updateAccessRights("0","");
                    }
                });

                // The order added here must stay public, paid, verification, or the preselected
                // index computed above points at the wrong row.
                List<McOperationDialog.OperationEvent> eventList = new ArrayList<>();
                eventList.add(operationEvent1);
                eventList.add(operationEvent2);
                eventList.add(operationEvent3);
                operationDialog.setEventList(eventList);
                operationDialog.showPopupWindow();

                break;
            case R.id.relative_identity:  //去认证
                // Authentication status "0" opens the identity flow. "1" picks the result page by
                // sex: "0" goes to the boy page and any other value to the girl page.
                if (entity.getIsAuthentication().equals("0")) {       //未认证 跳转到认证页面
                    MSRouter.navigation(new IdentityRouter());
                } else if (entity.getIsAuthentication().equals("1")) {
                    if (entity.getSex().equals("0")) {
                        MSRouter.navigation(new BoyIdentitySuccessRouter());
                    } else {
                        MSRouter.navigation(new GirlIdentitySuccessRouter());
                    }
                } else {        //审核成功
                    // Any status other than "0" or "1" opens the girl result page, whatever the
                    // sex.
                    MSRouter.navigation(new GirlIdentitySuccessRouter());
                }


                break;
            default:
                break;
        }
    }

    @Override
    public void initWidget() {
        // The listener returns true, so it consumes every touch and the banner's own click
        // handling never runs. Each event goes to the scale animation, and navigation happens only
        // when ClickUtils.isSinggleClick accepts the event.
        imgInviteBanner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (ClickUtils.isSinggleClick(event)){
                    MSRouter.navigation(new InviteFriendRouter());
                }
                McAnimatUtils.scaleMotion(imgInviteBanner, event, 250, 0.9f);
                return true;
            }
        });
    }
    @Override
    public void initBoy() {
        // Rank "0" means no VIP. Any other rank must be a decimal integer string, otherwise
        // Integer.valueOf below throws NumberFormatException.
        if (entity.getRank().equals("0")) {      //非vip
            relativeOpenVip.setVisibility(View.VISIBLE);
            relativeVipOpened.setVisibility(View.GONE);
            imgVip.setVisibility(View.GONE);
        } else {                          //是vip
            imgVip.setVisibility(View.VISIBLE);
            // For example, rank "3" shows the ordinary VIP icon, while "5" or higher shows the
            // super icon. The expiry text is shown whenever the rank is not "0".
            if (Integer.valueOf(entity.getRank()) >= 5) {             //设置超级vip图标
                imgVip.setImageResource(R.mipmap.ic_boy_vip_super);
            } else {
                imgVip.setImageResource(R.mipmap.ic_boy_vip);         //普通vip图标
            }
            relativeOpenVip.setVisibility(View.GONE);
            relativeVipOpened.setVisibility(View.VISIBLE);
            tvVipTime.setText(entity.getVipExpirationTime());
        }

        // The spacer is visible for this layout and hidden in initGirl.
        viewSpace.setVisibility(View.VISIBLE);
        // Only status "0" and "1" are handled here. Any other value leaves the identity views as
        // they already were.
        if (entity.getIsAuthentication().equals("0")) {        //未认证隐藏身份
            linearIdentity.setVisibility(View.GONE);
            tvGoIdentity.setVisibility(View.VISIBLE);
        } else if (entity.getIsAuthentication().equals("1")) {
            linearIdentity.setVisibility(View.VISIBLE);
            tvGoIdentity.setVisibility(View.GONE);
            linearGoddess.setVisibility(View.GONE);
            linearReallyPeople.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initGirl() {
        relativeOpenVip.setVisibility(View.GONE);
        relativeVipOpened.setVisibility(View.GONE);
        viewSpace.setVisibility(View.GONE);
        // Three states: "0" shows the prompt to verify, "1" shows only the real-person badge, and
        // any other value shows both the goddess and real-person badges.
        if (entity.getIsAuthentication().equals("0")) {
            linearIdentity.setVisibility(View.GONE);
            tvGoIdentity.setVisibility(View.VISIBLE);
        } else if (entity.getIsAuthentication().equals("1")) {
            linearIdentity.setVisibility(View.VISIBLE);
            tvGoIdentity.setVisibility(View.GONE);
            linearGoddess.setVisibility(View.GONE);
            linearReallyPeople.setVisibility(View.VISIBLE);
        } else {
            linearIdentity.setVisibility(View.VISIBLE);
            tvGoIdentity.setVisibility(View.GONE);
            linearGoddess.setVisibility(View.VISIBLE);
            linearReallyPeople.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initInvite(String html) {
        // Stores the invite content handed over by the presenter.
        this.html = html;
    }

    @Override
    public void updateMoneySetting(boolean salesCall) {
        // true commits the paid level by updating lastStatus and setting isOpen to "2". false puts
        // back the lastStatus label, undoing the "付费" text set when the amount was confirmed.
        if (salesCall) {
            this.lastStatus = "付费";
            entity.setIsOpen("2");
            tilePrivate.getRightContent().setText("付费");
        } else {
            tilePrivate.getRightContent().setText(lastStatus);
        }
    }

    @Override
    public void updateUser(UserEntity entity) {
        this.entity = entity;
        tvName.setText(entity.getNickName());
        // A local head image is preferred when the "LOCAL_HEAD" preference holds a non-empty path
        // and that file exists. Otherwise the remote head portrait is loaded.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("LOCAL_HEAD")) && new File(SharePreferenceUtil.getString("LOCAL_HEAD")).exists()) {
            imgHead.loadCircle(SharePreferenceUtil.getString("LOCAL_HEAD"));
        } else {
            imgHead.loadCircle(entity.getHeadPortrait());
        }
        tvFans.setText(entity.getFansNum());
        tvFollow.setText(entity.getFollowNum());
        tvVisitor.setText(entity.getVisitor());
        tvFootprint.setText(entity.getFootprint());
        // The access level uses the same three-way split as the dialog index: "0", "1", and
        // anything else. It also resets lastStatus, so a later revert shows this freshly loaded
        // label.
        if (entity.getIsOpen().equals("0")) {
            lastStatus = "需要申请访问";
            tilePrivate.getRightContent().setText("需要申请访问");
        } else if (entity.getIsOpen().equals("1")) {
            lastStatus = "公开";
            tilePrivate.getRightContent().setText("公开");
        } else {
            lastStatus = "相册付费";
            tilePrivate.getRightContent().setText("相册付费");
        }
    }

}
