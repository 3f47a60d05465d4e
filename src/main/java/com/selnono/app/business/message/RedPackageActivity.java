/*
 * Lets the user enter an amount and send a red packet to the receiver id supplied through
 * updatePackageType, which also picks which of the two send buttons is visible. A TextWatcher
 * rewrites the typed amount, and check() enables the buttons and updates the shown total. The
 * money button asks the presenter for payment types; the answer opens ChoosePayDialog, and the
 * choice is passed to sendPackage. AliPay results come back through callbacks, while WxPay results
 * arrive later as a WxPayEntity event. Both reach thirdPayResult using packet details carried in
 * parameters or in the wxPackage* fields.
 */
package com.selnono.app.business.message;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelriria.pay.alipay.AliPay;
import com.pelriria.pay.alipay.AliPayResult;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.WxPayEntity;
import com.selnono.app.util.EditPwdUtils;
import com.selnono.app.view.ChoosePayDialog;
import com.selnono.app.view.MSTopBar;
import com.selnono.app.view.McRedButton;
import com.selnono.app.view.McSmallRadioButton;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.wxapi.WxPay;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.paypwd.PayPassDialog;
import com.musheng.android.view.paypwd.PayPassView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


/**
 * Reachable through the ARouter path "/app/RedPackage"; the presenter is built in initPresenter
 * and used through the inherited presenter field.
 */
@Route(path = "/app/RedPackage")
public class RedPackageActivity extends BaseActivity<RedPackageContract.Presenter> implements RedPackageContract.View {
    @BindView(R.id.top_bar)
    MSTopBar topBar;
    @BindView(R.id.money_bt)
    McRedButton moneyBt;
    @BindView(R.id.mc_bt)
    McSmallRadioButton mcBt;
    @BindView(R.id.tv_desc)
    MSTextView tvDesc;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.edit_desc)
    EditText editDesc;
    @BindView(R.id.tv_amount)
    MSTextView tvAmount;
    @BindView(R.id.tv_money_unit)
    MSTextView tvMoneyUnit;
    @BindView(R.id.tv_money_total_unit)
    MSTextView tvMoneyTotalUnit;
    /**
     * One list instance reused across calls: updatePayTypeList clears and refills it, then hands
     * this same instance to each new ChoosePayDialog.
     */
    List<PayTypeEntity> payTypeEntityList = new ArrayList<>();
    /**
     * Both flags are stored exactly as the presenter sends them and passed unchanged into
     * ChoosePayDialog.
     */
    String walletIsEnoughs;
    String pocketCoinIsEnough;
    /**
     * Shared by both password flows and reassigned on each use; the listeners dismiss whatever
     * dialog this field holds at the moment they fire.
     */
    PayPassDialog dialog;
    /**
     * Receiver id set by updatePackageType; it stays null until that call and is passed as the
     * receiver to every sendPackage call.
     */
    String targetId;

    /**
     * The WxPay result arrives as a later event rather than a callback, so the details of the
     * packet being paid for are kept in these fields. wxPackageSet says whether they belong to the
     * current payment.
     */
    String wxPackageType;
    String wxPackageMoney;
    String wxPackageReceiveUserId;
    String wxPackageGreetings;
    String wxPackageRedPackageId;
    boolean wxPackageSet;


    @Override
    public RedPackageContract.Presenter initPresenter() {
        return new RedPackagePresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_redpackage);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so WxPayEntity events reach this activity
        // only while it exists; without the unregister, EventBus would keep holding the destroyed
        // activity.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initWidget() {
        // The watcher calls setText on this same field, so each of its own edits re-enters
        // onTextChanged before the outer call finishes.
        editMoney.addTextChangedListener(textWatcher);
    }

    // Normalizes the typed amount: leading "0" before ".", no leading zeros, at most two decimals
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("===", "======...beforeTextChanged  " + editMoney.getText().toString() + "=====" + s);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The point position is read before any rewrite and used only by the truncation branch
            // below.
            int poinIndex = editMoney.getText().toString().indexOf(".");
            Log.i("===", "======..." + editMoney.getText().toString().indexOf(".") + "===after:" + editMoney.getText().toString().lastIndexOf("."));
            editMoney.getMaxEms();
            // On empty text check() is skipped, so Double.valueOf never receives an empty string;
            // both buttons are disabled and the total falls back to "0.00".
            if (TextUtils.isEmpty(editMoney.getText().toString())) {
                mcBt.setEnabled(false);
                moneyBt.setEnabled(false);
                tvAmount.setText("0.00");
            } else {
                if (editMoney.getText().toString().contains(".")) {
                    if (editMoney.getText().toString().indexOf(".") == 0) {
                        // A leading point gets a zero, so ".5" becomes "0.5". The setText call
                        // re-enters this method, and the new text then takes the truncation
                        // branch.
                        editMoney.setText("0" + editMoney.getText().toString());
                    } else {
                        // Counts the point and the characters after it. For "12.345", 6 - 2 = 4,
                        // so the text is cut to substring(0, 5) = "12.34"; "12.34" gives 3 and is
                        // kept.
                        int cutStance = editMoney.getText().toString().length() - poinIndex;
                        Log.i("====", "=====poinIndex:" + poinIndex + "====stance:" + cutStance);
                        if (cutStance >= 4) {
                            editMoney.setText(editMoney.getText().toString().substring(0, (poinIndex + 3)));
                        }
                    }
                } else {
                    // Without a point, a leading zero is dropped only when more digits follow:
                    // "05" becomes "5", while a lone "0" is kept.
                    if (editMoney.getText().toString().indexOf("0") == 0 && editMoney.getText().toString()
                            .length() > 1) {
                        editMoney.setText(editMoney.getText().toString().substring(1));
                    }
                }
                check();
                // setText moves the cursor back to the start, so it is put at the end again after
                // every rewrite.
                editMoney.setSelection(editMoney.getText().toString().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    // Drops a second decimal point, then updates input length, buttons and shown amount
    private void check() {
        // Two points are present when the first and last index differ; only the final character is
        // removed, so "1.2." becomes "1.2".
        if (editMoney.getText().toString().contains(".") && editMoney.getText().toString().indexOf(".") != -1 &&
                editMoney.getText().toString().lastIndexOf(".") != -1 &&
                editMoney.getText().toString().lastIndexOf(".") != editMoney.getText().toString().indexOf(".")) {
            editMoney.setText(editMoney.getText().toString().substring(0, editMoney.getText().toString()
                    .length() - 1));
        } else {
            if (editMoney.getText().toString().contains(".")) {
                // With a point, a value under 0.01 such as "0.0" disables both buttons and shows
                // the minimum "0.01"; a cap of 4 leaves room for "0.01".
                if (Double.valueOf(editMoney.getText().toString()) < 0.01) {
                    mcBt.setEnabled(false);
                    moneyBt.setEnabled(false);
                    tvAmount.setText("0.01");
                    EditPwdUtils.setInputMaxLength(4, editMoney);
                } else if (Double.valueOf(editMoney.getText().toString()) == 0.01) {
                    EditPwdUtils.setInputMaxLength(4, editMoney);
                    mcBt.setEnabled(true);
                    moneyBt.setEnabled(true);
                    tvAmount.setText(editMoney.getText().toString());
                } else {
                    // Above 0.01 the cap passed on is the current length plus 2, so "12." (length
                    // 3) gets 5, enough for "12.34".
                    EditPwdUtils.setInputMaxLength((editMoney.getText().toString()
                            .length() + 2), editMoney);
                    mcBt.setEnabled(true);
                    moneyBt.setEnabled(true);
                    tvAmount.setText(editMoney.getText().toString());
                }
            } else {
                // The first test is covered by the second, so whole numbers under 1 take this
                // branch. In practice that is "0", which disables the buttons and shows "0.01"
                // under a cap of 4.
                if (Double.valueOf(editMoney.getText().toString()) < 0.01 || Double.valueOf
                        (editMoney.getText().toString()) < 1) {
                    EditPwdUtils.setInputMaxLength(4, editMoney);
                    if (Double.valueOf(editMoney.getText().toString()) < 0.01) {
                        mcBt.setEnabled(false);
                        moneyBt.setEnabled(false);
                        tvAmount.setText("0.01");
                    } else {
                        mcBt.setEnabled(true);
                        moneyBt.setEnabled(true);
                        tvAmount.setText(editMoney.getText().toString());
                    }
                } else {
                    // Whole numbers of 1 or more get a cap of 6 characters and enable both buttons
                    // with the text shown as the total.
                    EditPwdUtils.setInputMaxLength(6, editMoney);
                    mcBt.setEnabled(true);
                    moneyBt.setEnabled(true);
                    tvAmount.setText(editMoney.getText().toString());
                }
            }
        }
    }

    /**
     * Both buttons arrive here through the ButterKnife binding. The money button only asks for
     * payment types, and the rest of that flow continues in updatePayTypeList.
     */
    @OnClick({R.id.mc_bt, R.id.money_bt})
    @Override
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.money_bt:
                presenter.getPayType(editMoney.getText().toString());
                break;
            case R.id.mc_bt:

                // Each click builds a new password dialog in the shared field, with the forget
                // text set to empty.
                dialog = new PayPassDialog(RedPackageActivity.this);
                dialog.getPayViewPass().setForgetText("");
                dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String passContent) {
                        // mc_bt sends package type "2" with payment type "3" and the entered
                        // password, reading the amount and greeting at the moment the password is
                        // finished.
                        presenter.sendPackage("2", editMoney.getText().toString(), targetId
                                , "3", passContent, editDesc.getText().toString());
                        dialog.dismiss();
                    }

                    @Override
                    public void onPayClose() {
                        dialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void updatePackageType(String packageType, String targetId) {
        this.targetId = targetId;
        mcBt.setEnabled(false);
        moneyBt.setEnabled(false);
        // "MC1001" selects the layout with the money button, the total unit label and the
        // money-style header; any other value selects the mc_bt layout.
        if (packageType.equals("MC1001")) {
            topBar.setBackgroundColor(getResources().getColor(R.color.color_red));
            topBar.setTitleText("发红包");
            topBar.getTitleText().setTextColor(getResources().getColor(R.color.white));
            ((MSImageView) topBar.getBackView()).setImageResource(R.mipmap.ic_white_left);
            moneyBt.setVisibility(View.VISIBLE);
            mcBt.setVisibility(View.GONE);
            tvDesc.setText("如果对方24小时内没有领取红包，金额将原路退回到你的支付宝/微信");
            tvMoneyTotalUnit.setVisibility(View.VISIBLE);
            tvMoneyUnit.setText("元");
        } else {
            ((MSImageView) topBar.getBackView()).setImageResource(R.mipmap.ic_back);
            topBar.setTitleText("发麦豆红包");
            topBar.setBackgroundColor(getResources().getColor(R.color.main_yellow));
            topBar.getTitleText().setTextColor(getResources().getColor(R.color.text_black));
            moneyBt.setVisibility(View.GONE);
            mcBt.setVisibility(View.VISIBLE);
            tvDesc.setText("如果对方24小时内没有领取红包，麦豆将原路退回到你的钱包中");
            tvMoneyTotalUnit.setVisibility(View.GONE);
            tvMoneyUnit.setText("个");
        }
    }

    @Override
    public void payResult(String orderInfo) {
        AliPay.getInstance().pay(this, orderInfo, new AliPay.PayResultCallback() {

            @Override
            public void onResult(boolean isPay, String result, String msg,
                                 AliPayResult aliPayResult) {
                PayResultDialog dialog = new PayResultDialog(RedPackageActivity.this, isPay);
                dialog.showPopupWindow();
            }
        });
    }

    @Override
    public void payResult(String orderInfo, String type, String money, String receiveUserId,
                          String greetings, String redPackageId) {
        AliPay.getInstance().pay(this, orderInfo, new AliPay.PayResultCallback() {

            @Override
            public void onResult(boolean isPay, String result, String msg,
                                 AliPayResult aliPayResult) {
                thirdPayResult(isPay, type, money, receiveUserId, greetings, redPackageId);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(WxPayEntity wxpayEntity) {
        // Acts only when the stored preference equals "5", the value both wxPay overloads write
        // before paying, and only if the long overload filled the wxPackage* fields.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO")) &&
                SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO").equals("5")) {
            if (wxPackageSet) {
                thirdPayResult(wxpayEntity.isSuccess(), wxPackageType, wxPackageMoney, wxPackageReceiveUserId
                        , wxPackageGreetings, wxPackageRedPackageId);
            }
        }
    }

    /**
     * Fields and flag are set before WxPay starts, because the result can only be matched through
     * them when the event arrives. WxPay.pay takes its arguments in a different order from this
     * method's parameters.
     */
    @Override
    public void wxPay(String userId, String appId, String partnerId, String prepayId,
                      String nonceStr, String timeStamp, String packageValue, String sign,
                      String type, String money, String receiveUserId, String greetings, String redPackageId) {
        wxPackageGreetings = greetings;
        wxPackageMoney = money;
        wxPackageType = type;
        wxPackageReceiveUserId = receiveUserId;
        wxPackageRedPackageId = redPackageId;
        wxPackageSet = true;
        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO", "5");
        WxPay.getInstance().pay(this, appId, prepayId, nonceStr, userId, timeStamp, packageValue, partnerId, sign);
    }

    /**
     * This overload sets the flag but leaves the wxPackage* fields as they are. A later result
     * does not finish any packet from those fields.
     */
    @Override
    public void wxPay(String userId, String appId, String partnerId, String prepayId, String
                              nonceStr, String timeStamp, String packageValue,
                      String sign) {
        wxPackageSet = false;
        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO", "5");
        WxPay.getInstance().pay(this, appId, prepayId, nonceStr, userId, timeStamp, packageValue, partnerId, sign);
    }

    /**
     * A failed payment does nothing. A successful one calls payFinishSend with the packet details,
     * and any exception from that call is printed rather than thrown back into the payment
     * callback.
     */
    private void thirdPayResult(boolean isPay, String type, String money, String receiveUserId,
                                String greetings, String redPackageId) {
        if (isPay) {
            try {
                Log.i("====", "========type:" + type + "  money:" + money + "  receiveUserId:" +
                        receiveUserId + "   greetings" + greetings + "   redPackageId" + redPackageId);
                presenter.payFinishSend(type, money, receiveUserId, greetings, redPackageId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updatePayTypeList(String pocketCoinIsEnough, String walletIsEnoughs,
                                  List<PayTypeEntity> typeEntityList) {
        this.pocketCoinIsEnough = pocketCoinIsEnough;
        this.walletIsEnoughs = walletIsEnoughs;
        payTypeEntityList.clear();
        payTypeEntityList.addAll(typeEntityList);
        ChoosePayDialog choosePayDialog = new ChoosePayDialog(RedPackageActivity.this,
                pocketCoinIsEnough, walletIsEnoughs, editMoney.getText().toString(),
                payTypeEntityList, new ChoosePayDialog.OnPayListenner() {
            @Override
            public void onPay(int payType) {
                // Type 3 is the only choice that asks for a password; it sends package type "1"
                // with "3" and the password, after closing the password dialog.
                if (payType == 3) {
                    dialog = new PayPassDialog(RedPackageActivity.this);
                    dialog.getPayViewPass().setEnableForget(false);
                    dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                        @Override
                        public void onPassFinish(String passContent) {
                            dialog.dismiss();
                            presenter.sendPackage("1", editMoney.getText().toString(), targetId
                                    , "3", passContent, editDesc.getText().toString());
                        }

                        @Override
                        public void onPayClose() {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Any other type is sent as its decimal string, for example 2 as "2", with a
                    // null password.
                    presenter.sendPackage("1", editMoney.getText().toString(), targetId
                            , payType + "", null, editDesc.getText().toString());
                }
            }
        });
        choosePayDialog.showPopupWindow();
    }

}
