/*
 * Shows a chosen photo, lets the user toggle the isBurnAfterReading flag, and uploads through the
 * presenter; when told to open VIP it runs a pay flow through two dialogs. The contract's view
 * methods feed it results: updatePhoto shows the image, updateVipGoods and updatePayType fill the
 * lists the pay dialog uses, and payResult or wxPay start an Alipay or WeChat payment. A WeChat
 * result arrives later as a WxPayEntity event, so the activity stays registered on the default
 * EventBus and marks its own payments in shared preferences.
 */
package com.selnono.app.business.home;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelriria.pay.alipay.AliPay;
import com.pelriria.pay.alipay.AliPayResult;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.PayTypeEntity;
import com.selnono.app.entity.VipItemEntity;
import com.selnono.app.entity.WxPayEntity;
import com.selnono.app.view.McDullLookPayDialog;
import com.selnono.app.view.PayResultDialog;
import com.selnono.app.view.PayUnlockDialog;
import com.selnono.app.wxapi.WxPay;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.MSImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/ApplyInfomation")
public class ApplyInfomationActivity extends BaseActivity<ApplyInfomationContract.Presenter> implements ApplyInfomationContract.View
{


    @Override
    public ApplyInfomationContract.Presenter initPresenter()
    {
        return new ApplyInfomationPresenter();
    }

    @Override
    public void initWidget()
    {

    }

    @Override
    public void setRootView(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_applyinfomation);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // Registration pairs with the unregister in onDestroy, so WeChat results are received only
        // while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe
    public void onEventMainThread(WxPayEntity payEntity)
    {
        // TextUtils.isEmpty covers a missing value as well as an empty one, so equals runs only on
        // a non-empty string. Only the marker "14" written by wxPay lets a result through;
        // payments marked with any other value are ignored here.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO"))) {
            String forWho= SharePreferenceUtil.getString("MC_WECHAT_PAY_FOR_WHO");
            if(forWho.equals("14")){
                thirdPayResult(payEntity.isSuccess());
            }
        }
    }
    @BindView(R.id.img_photo)
    PhotoView imgPhoto;
    @BindView(R.id.img_select)
    MSImageView imgSelect;
    @OnClick({R.id.tv_choose, R.id.linear_check,R.id.relative_back})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.linear_check:
                // The flag is a string holding "0" or "1"; each tap flips it and swaps the check
                // icon, e.g. "0" becomes "1" with the chosen icon, and a second tap restores "0".
                if(isBurnAfterReading.equals("0")){
                    isBurnAfterReading="1";
                    imgSelect.setImageResource(R.mipmap.ic_pay_choose);
                }else{
                    isBurnAfterReading="0";
                    imgSelect.setImageResource(R.mipmap.ic_pay_un_choose);
                }
                break;
            case R.id.tv_choose:
               // The current flag string goes to the presenter, which does the upload.
               presenter.upload(isBurnAfterReading);
                break;
        }
    }
    @Override
    public void updatePhoto(String item)
    {
        // A new attacher wraps the photo view on each call; update() after setting the image makes
        // it recompute its scaling for the new picture.
        PhotoViewAttacher attacher = new PhotoViewAttacher(imgPhoto);
        imgPhoto.setImageURI(Uri.parse(item));
        attacher.update();
    }
     McDullLookPayDialog mcDullLookPayDialog;
    @Override
    public void openVip()
    {
        new PayUnlockDialog(ApplyInfomationActivity.this, "开通VIP",
                "每日免费查看用户个人信息次数已满,需要解锁VIP才可继续查看",
                new PayUnlockDialog.OnBtClickListener()
                {
                    @Override
                    public void onOpen()
                    {

                    }

                    @Override
                    public void onPay()
                    {
                        // The dialog gets the flags and lists as they are now. The two strings are
                        // passed by value, so later values reach an open dialog only through
                        // setPayType in updatePayType.
                        mcDullLookPayDialog = new McDullLookPayDialog(ApplyInfomationActivity.this, pocketCoinIsEnough,walletIsEnough,vipList, list, new McDullLookPayDialog.OnPayListenner()
                        {
                            @Override
                            public void onGoodsChoose(VipItemEntity goods)
                            {
                                // Picking goods asks the presenter for pay types at that goods'
                                // pay price; the answer comes back through updatePayType.
                                presenter.getPayType(goods.getPayPrice());
                            }
                            @Override
                            public void onPay(String type,VipItemEntity goods)
                            {
                                presenter.pay(type,"0", goods.getId(),"1");
                            }
                        });
                        mcDullLookPayDialog.showPopupWindow();

                    }
                }).showPopupWindow();

    }
    @Override
    public void payResult(String info)
    {
        AliPay.getInstance()
                .pay(ApplyInfomationActivity.this, info, new AliPay.PayResultCallback()
                {
                    @Override
                    public void onResult(boolean paySuccess, String resultStatus, String resultMemo, AliPayResult payResult)
                    {
                        // Both outcomes of the Alipay callback end in the same result dialog,
                        // shown with the success flag.
                        thirdPayResult(paySuccess);
                    }
                });
    }
    private void thirdPayResult(boolean success)
    {
        new PayResultDialog(ApplyInfomationActivity.this, success).showPopupWindow();
    }

    String pocketCoinIsEnough;
    String walletIsEnough;
    String isBurnAfterReading="0";
    @Override
    public void updateVipGoods(List<VipItemEntity> item)
    {
        // Clearing and refilling keeps the same list object that the field holds.
        vipList.clear();
        vipList.addAll(item);

    }
    @Override
    public void updatePayType(String otherPocketCoinIsEnough, String otherWalletIsEnough, List<PayTypeEntity> item)
    {
        list.clear();
        list.addAll(item);
        pocketCoinIsEnough = otherPocketCoinIsEnough;
        walletIsEnough = otherWalletIsEnough;
        // Before the pay dialog has been created, the values are only stored; onPay passes them in
        // when it builds the dialog.
        if(mcDullLookPayDialog != null){
            mcDullLookPayDialog.setPayType(otherPocketCoinIsEnough,otherWalletIsEnough,item);
        }
    }

    List<VipItemEntity> vipList=new ArrayList<>();
    List<PayTypeEntity> list=new ArrayList<>();
    @Override
    public void wxPay(String appid,String noncestr,String packages,String partnerid,String prepayid,String sign,String timestamp,String who)
    {
        // The marker is saved before the payment starts so that the later WxPayEntity event passes
        // the check in onEventMainThread.
        SharePreferenceUtil.saveString("MC_WECHAT_PAY_FOR_WHO", "14");
        WxPay.getInstance().pay(ApplyInfomationActivity.this,noncestr,partnerid,prepayid,appid,sign,timestamp,packages,who);
    }
    @BindView(R.id.linear_check)
    LinearLayout linearCheck;


}
