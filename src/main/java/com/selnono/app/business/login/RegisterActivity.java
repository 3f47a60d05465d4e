/*
 * Runs a profile form for registration or editing. Every field is loaded from SharePreferenceUtil
 * keys, and every change is written back to the same key. Values arrive from in-screen dialogs,
 * other screens opened through MSRouter, view callbacks and EventBus events. After each change
 * initIputStatus repaints all rows and enables the bt_mc button only when the required values are
 * present. Pressing bt_mc either sends everything to presenter.updateInfo, when the "edit"
 * preference is non-empty, or moves on to payment password setup.
 */
package com.selnono.app.business.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.business.mine.ClipPhotoRouter;
import com.selnono.app.business.mine.SetPayPwdRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.RefreshClipPathEvent;
import com.selnono.app.entity.RegisterCloseEvent;
import com.selnono.app.entity.ResStaticDataEntity;
import com.selnono.app.util.PermissionUtils;
import com.selnono.app.view.BirthDialog;
import com.selnono.app.view.ChooseCityDialog;
import com.selnono.app.view.McDullButton;
import com.selnono.app.view.PicturePicker;
import com.selnono.app.view.YellowChooseDialog;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.MSTile;
import com.musheng.android.view.MSTopBar;
import com.musheng.android.view.dialog.CustomTips;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/Register")
public class RegisterActivity extends BaseActivity<RegisterContract.Presenter> implements RegisterContract.View {

    @BindView(R.id.top_bar)
    MSTopBar topBar;
    @BindView(R.id.img_head)
    MSImageView imgHead;
    @BindView(R.id.tile_name)
    MSTile tileName;
    @BindView(R.id.tile_birth)
    MSTile tileBirth;
    @BindView(R.id.tile_height)
    MSTile tileHeight;
    @BindView(R.id.tile_weight)
    MSTile tileWeight;
    @BindView(R.id.tv_introduce)
    MSTextView tvIntroduce;
    @BindView(R.id.tv_hobby)
    MSTextView tvHobby;
    @BindView(R.id.tv_target)
    MSTextView tvTarget;
    @BindView(R.id.tv_city)
    MSTextView tvCity;
    @BindView(R.id.tile_profession)
    MSTile tileProfession;
    @BindView(R.id.bt_mc)
    McDullButton btMc;

    /**
     * Filled only by updateWeights and updateHeight. Until then the height and weight pickers open
     * with empty lists.
     */
    List<ResStaticDataEntity> weightList = new ArrayList<>();
    List<ResStaticDataEntity> heightList = new ArrayList<>();
    List<String> yearList = new ArrayList<>();
    List<String> monthList = new ArrayList<>();
    List<String> dayList = new ArrayList<>();
    List<ResStaticDataEntity> hobbies = new ArrayList<>();
    List<ResStaticDataEntity> targets = new ArrayList<>();
    private PicturePicker picturePicker;

    /**
     * hobit is loaded from the "multi_choose2" key and target from "multi_choose1"; the other
     * fields use keys with their own names.
     */
    private String nikeName, birth, height, weight, desc, profession, hobit, target, city;
    private String imgUrl;
    /**
     * Only the city dialog's confirm sets these; initData does not read them back. Until a confirm
     * happens in this instance they are null when passed to updateInfo.
     */
    private String serverProvince, serverCity, serverArea;
    private boolean isEdit = false;

    ChooseCityDialog cityDialog;
    BirthDialog birthDialog;

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers below run
        // only while the activity exists.
        EventBus.getDefault().register(this);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public RegisterContract.Presenter initPresenter() {
        return new RegisterPresenter();
    }

    /**
     * A new avatar path is kept in both the field and the "img" key, then the repaint loads it and
     * may enable the button.
     */
    @Subscribe
    public void onEventMainThread(RefreshClipPathEvent event) {
        imgUrl = event.getPath();
        SharePreferenceUtil.saveString("img", event.getPath());
        initIputStatus();
    }

    @Subscribe
    public void onEventMainThread(RegisterCloseEvent event) {
        finish();
    }

    @Override
    public void initWidget() {

        cityDialog = new ChooseCityDialog(this);
        cityDialog.setOnBtClickListener(new ChooseCityDialog.OnBtClickListener() {
            @Override
            public void onConfirm(String city, String province, String serverCity, String area) {
                SharePreferenceUtil.saveString("city", city);
                SharePreferenceUtil.saveString("province", province);
                SharePreferenceUtil.saveString("server_city", serverCity);
                SharePreferenceUtil.saveString("area", area);
                RegisterActivity.this.city = city;
                RegisterActivity.this.serverCity = serverCity;
                RegisterActivity.this.serverProvince = province;
                RegisterActivity.this.serverArea = area;
                initIputStatus();
            }
        });

        birthDialog = new BirthDialog(this);
        birthDialog.setOnBtClickListener(new BirthDialog.OnBtClickListener() {
            @Override
            public void onConfrim(String birth) {
                RegisterActivity.this.birth = birth;
                SharePreferenceUtil.saveString("birth", RegisterActivity.this.birth);
                initIputStatus();
            }
        });

        // Starts disabled; the initIputStatus call inside initData enables it if the stored values
        // are already complete.
        btMc.setEnabled(false);

        initData();
        picturePicker = new PicturePicker.Builder(this).create();
        picturePicker.setCallback(new PicturePicker.PicturePickerCallback() {
            @Override
            public void onPick(Bitmap image, String newPath) {
                // Stops a later updateEditEnable(true) from replacing the freshly picked photo
                // with the stored "img" path.
                canChangeImg = false;
                MSRouter.navigation(new ClipPhotoRouter(newPath));
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * Reloads the form fields from preferences and repaints. refresh() runs it again, so values
     * saved by other screens show up then.
     */
    private void initData() {

        nikeName = SharePreferenceUtil.getString("nikeName");
        birth = SharePreferenceUtil.getString("birth");
        height = SharePreferenceUtil.getString("height");
        weight = SharePreferenceUtil.getString("weight");
        desc = SharePreferenceUtil.getString("desc");
        profession = SharePreferenceUtil.getString("profession");
        hobit = SharePreferenceUtil.getString("multi_choose2");
        target = SharePreferenceUtil.getString("multi_choose1");
        city = SharePreferenceUtil.getString("city");

        initIputStatus();
    }

    @Override
    @OnClick({R.id.img_head, R.id.bt_mc, R.id.tile_name, R.id.tile_birth, R.id.tile_height, R.id.relative_hobby, R.id.relative_target, R.id.relative_city, R.id.relative_introduce, R.id.tile_weight, R.id.tile_profession})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                // Opens the gallery only if both storage permissions are held. Otherwise it
                // requests them with code 701, which onRequestPermissionsResult checks.
                if (PermissionUtils.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    picturePicker.pickGallery();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 701);
                }
                break;
            case R.id.tile_name:
                // The nickname is edited on another screen, with the current value passed in. The
                // result arrives through updateName, which saves and repaints.
                MSRouter.navigation(new EditInfoRouter("修改呢称", "请输入呢称(8个字以内)", 1, "8", nikeName,true), RegisterRouter.class);
                break;
            case R.id.tile_birth:
                birthDialog.show();
                break;
            case R.id.tile_height:
                // The picker shows the content strings of heightList with the current height
                // preselected. The position it returns indexes heightList directly, because
                // initHeightList keeps the same order.
                new YellowChooseDialog(this, "选择身高", initHeightList(), height, new YellowChooseDialog.OnSelectListenner() {
                    @Override
                    public void onSelect(int position) {
                        height = heightList.get(position).getContent();
                        // An empty entry or the one reading 不显示 clears the stored height and shows
                        // a blank value; height is not a required field.
                        if (TextUtils.isEmpty(heightList.get(position).getContent()) || heightList.get(position).getContent().equals("不显示")) {
                            SharePreferenceUtil.saveString("height", null);
                            height = "";
                        }else {
                            SharePreferenceUtil.saveString("height", height);
                        }
                        initIputStatus();
                    }
                }).showPopupWindow();
                break;
            case R.id.tile_weight:
                new YellowChooseDialog(this, "选择体重", initWeightList(), weight, new YellowChooseDialog.OnSelectListenner() {
                    @Override
                    public void onSelect(int position) {
                        weight = weightList.get(position).getContent();
                        if (TextUtils.isEmpty(weightList.get(position).getContent()) || weightList.get(position).getContent().equals("不显示")) {
                            SharePreferenceUtil.saveString("weight", null);
                            weight = "";
                        }else {
                            SharePreferenceUtil.saveString("weight", weight);
                        }
                        initIputStatus();
                    }
                }).showPopupWindow();
                break;
            case R.id.tile_profession:
                MSRouter.navigation(new ProfessionRouter());
                break;
            case R.id.relative_hobby:
                // The first argument "2" pairs with the "multi_choose2" key that initData reads
                // into hobit; the target case below uses "1" with "multi_choose1".
                MSRouter.navigation(new MultiChooseRouter("2", "兴趣爱好", hobit, "3", null), RegisterRouter.class);
                break;
            case R.id.relative_target:
                // Prefers the "SEX" preference and falls back to the stored user entity only when
                // that preference is empty.
                String sex = SharePreferenceUtil.getString("SEX");
                if (TextUtils.isEmpty(sex)) {
                    sex = DbHelper.getInstance().getUserEntity().getSex();
                }
                MSRouter.navigation(new MultiChooseRouter("1", "期望对象", target, "3", sex), RegisterRouter.class);
                break;
            case R.id.relative_city:
                cityDialog.show();
                break;
            case R.id.relative_introduce:
                MSRouter.navigation(new EditInfoRouter("个人介绍", "一句话简单介绍自己(100字以内)", 2, "100", desc), RegisterRouter.class);
                break;
            case R.id.bt_mc:

                // The avatar path is saved before either branch, so the next screen or a later
                // initData sees it.
                SharePreferenceUtil.saveString("img", imgUrl);
                if (!TextUtils.isEmpty(SharePreferenceUtil.getString("edit"))) {
                    // Edit mode sends every field at once. The empty string sits between
                    // profession and height in the argument list.
                    presenter.updateInfo(imgUrl, nikeName, birth, hobit, target, profession, "", height, weight, serverProvince, serverCity, serverArea, desc);
                } else {
                    MSRouter.navigation(new SetPayPwdRouter());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts true and only turns false once a photo is picked, which keeps updateEditEnable from
     * reloading the old avatar.
     */
    boolean canChangeImg = true;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 701) {
            boolean hasAllGranted = grantResults.length > 0;
            // Any denied entry stops the loop with false. An empty grantResults array leaves
            // hasAllGranted false.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    hasAllGranted = true;
                } else {
                    hasAllGranted = false;
                    break;
                }
            }

            // Only when every requested permission was granted does the gallery open; otherwise
            // the user sees a tip and nothing else happens.
            if (hasAllGranted) {
                picturePicker.pickGallery();
            } else {
                CustomTips.getInstance().showTips("亲，更换头像需要您开启权限哦~", false);
                return;
            }
        }
    }

    /**
     * Repaints every row from the fields. Six required values show warning text in input_warn
     * colour when empty and the value otherwise. Weight and height are always shown as they stand,
     * blank when empty. The button is enabled only when the six required values and imgUrl are all
     * non-empty; height, weight and desc do not affect it.
     */
    private void initIputStatus() {
        if (TextUtils.isEmpty(nikeName)) {
            tileName.getRightContent().setText("*必填选项");
            tileName.getRightContent().setTextColor(getResources().getColor(R.color.input_warn));
        } else {
            tileName.getRightContent().setText(nikeName);
            tileName.getRightContent().setTextColor(getResources().getColor(R.color.input_info_already));
        }
        if (TextUtils.isEmpty(birth)) {
            tileBirth.getRightContent().setText("*必填选项");
            tileBirth.getRightContent().setTextColor(getResources().getColor(R.color.input_warn));
        } else {
            tileBirth.getRightContent().setText(birth);
            tileBirth.getRightContent().setTextColor(getResources().getColor(R.color.input_info_already));
        }

        if (TextUtils.isEmpty(hobit)) {
            tvHobby.setText("*必填选项");
            tvHobby.setTextColor(getResources().getColor(R.color.input_warn));
        } else {
            // Multi-choice values are stored with "/" separators and shown tab-separated; see
            // initTextStyle.
            tvHobby.setText(initTextStyle(hobit));
            tvHobby.setTextColor(getResources().getColor(R.color.input_info_already));
        }

        if (TextUtils.isEmpty(target)) {
            tvTarget.setText("*必填选项");
            tvTarget.setTextColor(getResources().getColor(R.color.input_warn));
        } else {
            tvTarget.setText(initTextStyle(target));
            tvTarget.setTextColor(getResources().getColor(R.color.input_info_already));
        }

        if (TextUtils.isEmpty(city)) {
            tvCity.setText("*必填选项");
            tvCity.setTextColor(getResources().getColor(R.color.input_warn));
        } else {
            tvCity.setText(city);
            tvCity.setTextColor(getResources().getColor(R.color.input_info_already));
        }

        if (TextUtils.isEmpty(profession)) {
            tileProfession.getRightContent().setText("*必填选项");
            tileProfession.getRightContent().setTextColor(getResources().getColor(R.color.input_warn));
        } else {
            tileProfession.getRightContent().setText(profession);
            tileProfession.getRightContent().setTextColor(getResources().getColor(R.color.input_info_already));
        }

        tileWeight.getRightContent().setText(weight);
        tileWeight.getRightContent().setVisibility(View.VISIBLE);
        tileWeight.getRightContent().setTextColor(getResources().getColor(R.color.input_info_already));

        tileHeight.getRightContent().setText(height);
        tileHeight.getRightContent().setVisibility(View.VISIBLE);
        tileHeight.getRightContent().setTextColor(getResources().getColor(R.color.input_info_already));

        // An empty desc leaves the text view with whatever it already shows.
        if (!TextUtils.isEmpty(desc)) {
            tvIntroduce.setText(desc);
        }

        if (!TextUtils.isEmpty(imgUrl)) {
            imgHead.loadRound(imgUrl, getResources().getDimensionPixelOffset(R.dimen.dp_7));
        } else {
            // When no avatar is held yet, the field itself is filled from the "img" key, so the
            // button check below sees it.
            imgUrl = SharePreferenceUtil.getString("img");
            if (!TextUtils.isEmpty(imgUrl)) {
                imgHead.loadRound(imgUrl, getResources().getDimensionPixelOffset(R.dimen.dp_7));
            }
        }

        if (!TextUtils.isEmpty(nikeName) && !TextUtils.isEmpty(birth) && !TextUtils.isEmpty(hobit) && !TextUtils.isEmpty(profession) && !TextUtils.isEmpty(target) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(imgUrl)) {
            btMc.setEnabled(true);
        } else {
            btMc.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results go to the picture picker, which calls onPick with the chosen image's
        // path.
        picturePicker.handlePicture(requestCode, resultCode, data);
    }

    /**
     * Each update saves to its preference key first, then sets the field and repaints, so a later
     * initData reloads the same value.
     */
    @Override
    public void updateName(String name) {
        SharePreferenceUtil.saveString("nikeName", name);
        nikeName = name;
        initIputStatus();
    }

    @Override
    public void updatedesc(String desc) {
        SharePreferenceUtil.saveString("desc", desc);
        this.desc = desc;
        initIputStatus();
    }

    /**
     * The list is refilled in place; the picker callbacks read positions from this same object.
     */
    @Override
    public void updateWeights(List<ResStaticDataEntity> weights) {
        weightList.clear();
        weightList.addAll(weights);
    }

    @Override
    public void updateHeight(List<ResStaticDataEntity> heights) {
        heightList.clear();
        heightList.addAll(heights);
    }

    @Override
    public void refresh() {
        initData();
    }

    /**
     * Only a true argument changes anything: the title switches, and the avatar reloads from "img"
     * unless a photo was picked in this instance.
     */
    @Override
    public void updateEditEnable(boolean isEdit) {
        this.isEdit = isEdit;
        if (this.isEdit) {
            topBar.setTitleText("修改信息");
            if (canChangeImg) {
                imgUrl = SharePreferenceUtil.getString("img");
                imgHead.loadRound(imgUrl, getResources().getDimensionPixelOffset(R.dimen.dp_7));
            }

        }
    }

    /**
     * Builds the picker's display strings in heightList order, so a picker position maps back to
     * the same heightList index; initWeightList does the same for weights.
     */
    private List<String> initHeightList() {
        List<String> heights = new ArrayList<>();
        for (int i = 0; i < heightList.size(); i++) {
            heights.add(heightList.get(i).getContent());
        }
        return heights;
    }

    private List<String> initWeightList() {
        List<String> weights = new ArrayList<>();
        for (int i = 0; i < weightList.size(); i++) {
            weights.add(weightList.get(i).getContent());
        }
        return weights;
    }

    /**
     * Splits on "/" and appends two tabs after each part, e.g. "a/b" becomes "a\t\tb\t\t". Empty
     * input, or input such as "/" that splits into no parts, is returned unchanged.
     */
    private String initTextStyle(String text) {
        StringBuffer style = new StringBuffer();
        if (!TextUtils.isEmpty(text)) {
            String[] tmps = text.split("/");
            if (tmps != null && tmps.length > 0) {
                for (int i = 0; i < tmps.length; i++) {
                    style.append(tmps[i]);
                    style.append("\t\t");
                }
                return style.toString();
            }
        }
        return text;
    }

}
