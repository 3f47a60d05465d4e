/*
 * Shows a filterable feed of user posts in a pull-to-refresh list and handles the actions on each
 * row: like, enroll, report, opening photos and opening the detail screen. The presenter supplies
 * items through refreshProgram, which refills the shared `list` in place and refreshes the adapter
 * built in initWidget. Filter rows open a DynamicScreenDialog, and its callbacks store the choice
 * locally, pass it to the presenter and redraw the filter labels. Row state travels through view
 * tags: each row's position is kept as a string tag, and a null tag on the like or enroll area
 * means "not yet done". The enroll flow either posts a StartMainPictureEvent at once or first asks
 * for storage permission and posts it from onRequestPermissionsResult.
 */
package com.selnono.app.business.radio;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.business.home.ReportRouter;
import com.selnono.app.business.message.ProgramDetailRouter;
import com.selnono.app.business.mine.IdentityRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.SearchProgramNewsItemEntity;
import com.selnono.app.entity.StartMainPictureEvent;
import com.selnono.app.util.PermissionUtils;
import com.selnono.app.view.CenterOperationDialog;
import com.selnono.app.view.DynamicScreenDialog;
import com.selnono.app.view.IdentityChoosePhotoDialog;
import com.selnono.app.view.MSTopBar;
import com.selnono.app.view.McDynamicPhotoView;
import com.selnono.app.view.SystemNoticeDialog;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/DynamicList")
public class DynamicListActivity extends BaseActivity<DynamicListContract.Presenter> implements DynamicListContract.View {
    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv_dynamic)
    MSRecyclerView rvDynamic;
    /**
     * Backs the adapter; refreshProgram clears and refills this same object and never reassigns
     * it.
     */
    List<SearchProgramNewsItemEntity> list = new ArrayList<>();
    @BindView(R.id.top_bar)
    MSTopBar topBar;
    CommonAdapter adapter;
    @BindView(R.id.tv_address)
    MSTextView tvAddress;
    @BindView(R.id.tv_time_label)
    MSTextView tvTimeLabel;
    @BindView(R.id.tv_sex_label)
    MSTextView tvSexLabel;
    @BindView(R.id.relative_tempty)
    RelativeLayout relativeTempty;
    /**
     * "0" for release time, "1" for activity time, or null before any choice.
     */
    String releaseTimeType;
    /**
     * "0" or "1" after a choice; null when the choice is neither label.
     */
    String sex;
    String ciryName;
    /**
     * Position and entity of the row whose enroll area was last tapped; set just before the enroll
     * dialog opens.
     */
    int clickIndex = 0;
    SearchProgramNewsItemEntity clickProgramEntity;
    /**
     * Row whose "more" button was last tapped, read later by the report action.
     */
    int choosePosition = 0;

    @Override
    public DynamicListContract.Presenter initPresenter() {
        return new DynamicListPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dynamiclist);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the window already exists when the light status bar mode is
        // applied.
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {
        setSmartRefreshLayout(smartRefresh);
        // convert rebinds the whole row on every call, so each visible state is set in both
        // branches to undo what a recycled holder last showed.
        adapter = new CommonAdapter(this,R.layout.item_dynamic_list,list) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                ((MSImageView) holder.getView(R.id.img_head)).loadCircle(list.get(position).getUserPhoto());
                MSImageView img_sign = ((MSImageView) holder.getView(R.id.img_sign));
                MSImageView img_top = ((MSImageView) holder.getView(R.id.img_top));
                // Positions are stored as strings so the click handlers can read them back with
                // getTag().toString() and Integer.valueOf.
                img_sign.setTag(position+"");
                img_top.setTag(position+"");
                // Rank "0" hides the badge; any other value must parse as an integer, where 5 or
                // more picks the super icon ("7" gives super, "3" the plain one).
                if(list.get(position).getRank().equals("0")){
                    holder.setVisible(R.id.img_vip,false);
                }else{
                    holder.setVisible(R.id.img_vip,true);
                    if(Integer.valueOf(list.get(position).getRank())>=5){
                        ((MSImageView) holder.getView(R.id.img_vip)).setImageResource(R.mipmap.ic_boy_vip_super);
                    }else{
                        ((MSImageView) holder.getView(R.id.img_vip)).setImageResource(R.mipmap.ic_boy_vip);
                    }
                }
                // The enroll area's tag records state: null means not enrolled, and the position
                // string means enrolled; the like area below follows the same rule.
                if(list.get(position).getIsEnroll().equals("0")){
                    img_sign.setImageResource(R.mipmap.ic_dynamic_sign);
                    holder.getView(R.id.relative_sign).setTag(null);
                }else{
                    img_sign.setImageResource(R.mipmap.ic_dynamic_sign_height);
                    holder.getView(R.id.relative_sign).setTag(position+"");
                }
                if(list.get(position).getIsFabulous().equals("0")){
                    img_top.setImageResource(R.mipmap.ic_dynamic_top);
                    holder.getView(R.id.relative_top).setTag(null);
                }else{
                    holder.getView(R.id.relative_top).setTag(position+"");
                    img_top.setImageResource(R.mipmap.ic_dynamic_top_height);
                }

                if(list.get(position).getIsFollow().equals("0")){
                    holder.setVisible(R.id.tv_already_follow,false);
                }else{
                    holder.setVisible(R.id.tv_already_follow,true);
                }

                holder.setTag(R.id.relative_more,position+"");
                holder.setOnClickListener(R.id.relative_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position from the tapped button's tag, so the report action
                        // below uses the row that was actually tapped.
                        choosePosition = Integer.valueOf(v.getTag().toString());
                        List<CenterOperationDialog.Event> events = new ArrayList<>();
                        events.add(new CenterOperationDialog.Event("匿名举报", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The reported user id and type "1" travel to the report screen
                                // through preferences, not through the route object.
                                SharePreferenceUtil.saveString("REPORT_USERID", list.get(choosePosition).getUserId());
                                SharePreferenceUtil.saveString("REPORT_TYPE", "1");
                                MSRouter.navigation(new ReportRouter());
                            }
                        }));
                        new CenterOperationDialog(DynamicListActivity.this, events).showPopupWindow();
                    }
                });

                holder.setText(R.id.tv_program, "#" + list.get(position).getStationTypeName() + "#");
                holder.setText(R.id.tv_name, list.get(position).getUserNickName());
                holder.setText(R.id.tv_time, list.get(position).getCreateTimeStr());
                // Type "1" rows show time, target, address and the enroll button; every other type
                // shows only the title text.
                if(list.get(position).getType().equals("1")){
                    holder.setVisible(R.id.tv_dynamic,false);
                    holder.setVisible(R.id.linear_program,true);
                    holder.setVisible(R.id.relative_sign,true);
                    holder.setText(R.id.tv_program_time,list.get(position).getActivityTimeStr());
                    holder.setText(R.id.tv_target,"期望对象："+list.get(position).getExpectedObject());
                    holder.setText(R.id.tv_program_address,list.get(position).getActivityAddress());
                }else{
                    holder.setVisible(R.id.relative_sign,false);
                    holder.setText(R.id.tv_dynamic,list.get(position).getTitle());
                    holder.setVisible(R.id.tv_dynamic,true);
                    holder.setVisible(R.id.linear_program,false);
                }
                McDynamicPhotoView photoView = holder.getView(R.id.dynamic_view);
                // Images come as one comma-separated string; the photo grid is hidden when it is
                // null or empty.
                if(!TextUtils.isEmpty(list.get(position).getImages())){
                    photoView.setVisibility(View.VISIBLE);
                    photoView.setOnPhotoClickListenner(new McDynamicPhotoView.OnPhotoClickListenner() {
                        @Override
                        public void onPhotoClick(McDynamicPhotoView view, int index, String photoUrl) {
                            // The viewer receives the grid's own URL list and opens at the tapped
                            // index.
                            MSRouter.navigation(new DynamicPhotoRouter(view.getUrls(),index));
                        }
                    });
                    photoView.setUrls(getPhotos(list.get(position)));
                }else{
                    photoView.setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_comment,list.get(position).getCommentCount());
                holder.setText(R.id.tv_top,list.get(position).getPraisedCount());
                holder.setText(R.id.tv_sign,list.get(position).getEnrollCount());

                holder.setOnClickListener(R.id.relative_top, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean state = true;
                        // Users whose authentication flag is "0" get a prompt that leads to the
                        // identity screen, and no like is sent.
                        if(DbHelper.getInstance().getUserEntity().getIsAuthentication().equals("0")){
                            state = false;
                            new SystemNoticeDialog(DynamicListActivity.this,"你还未进行认证","认证后才能进行点赞和评论哦","马上去认证",false,new SystemNoticeDialog.OnConfirmClickListenner(){

                                @Override
                                public void onConfirm() {
                                    MSRouter.navigation(new IdentityRouter());
                                }
                            }).showPopupWindow();
                        }
                        if(state){
                            MSTextView tv_top = v.findViewById(R.id.tv_top);
                            MSImageView img_top = v.findViewById(R.id.img_top);
                            // Updates the screen before the request: a null tag means "not liked",
                            // so it takes the position tag and the count goes up by one ("12"
                            // becomes "13"). Otherwise the count goes down and the tag is cleared.
                            // The shown count must be an integer string.
                            if(v.getTag() == null){
                                v.setTag(img_top.getTag().toString());
                                tv_top.setText(Integer.valueOf(tv_top.getText().toString().trim())+1+"");
                                img_top.setImageResource(R.mipmap.ic_dynamic_top_height);
                            }else{
                                img_top.setImageResource(R.mipmap.ic_dynamic_top);
                                tv_top.setText(Integer.valueOf(tv_top.getText().toString().trim())-1+"");
                                v.setTag(null);
                            }
                            // Writes the new state back into the entity so the row shows the same
                            // state when convert binds it again.
                            list.get(position).setIsFabulous(v.getTag() == null ? "0" : "1");
                            list.get(position).setPraisedCount(tv_top.getText().toString());
                            // Sends only the item id, with no like or unlike flag.
                            presenter.fabulous(list.get(position).getId());
                        }
                    }
                });
                holder.setOnClickListener(R.id.relative_sign, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean state = true;
                        if(DbHelper.getInstance().getUserEntity().getIsAuthentication().equals("0")){
                            state = false;
                            new SystemNoticeDialog(DynamicListActivity.this,"你还未进行认证","认证后才能进行点赞和评论哦","马上去认证",false,new SystemNoticeDialog.OnConfirmClickListenner(){

                                @Override
                                public void onConfirm() {
                                    MSRouter.navigation(new IdentityRouter());
                                }
                            }).showPopupWindow();
                        }
                        if(state) {
                            MSImageView img_sign = v.findViewById(R.id.img_sign);
                            // Records the row before the dialog opens, and only when the user is
                            // authenticated.
                            clickIndex = Integer.valueOf(img_sign.getTag().toString());
                            clickProgramEntity = list.get(position);
                            // The dialog opens only for rows not yet enrolled; tapping an enrolled
                            // row does nothing here.
                            if(v.getTag() == null) {
                                IdentityChoosePhotoDialog identityChoosePhotoDialog = new IdentityChoosePhotoDialog(DynamicListActivity.this, "我要报名", "报名需要发送你的正脸照片（只有TA能看到该照片）", new IdentityChoosePhotoDialog.OnBtClickListenner() {
                                    @Override
                                    public void onBtConfirm() {
                                        // With both storage permissions already held, the photo
                                        // step starts at once. Otherwise code 701 links the
                                        // request to the matching case in
                                        // onRequestPermissionsResult.
                                        if (PermissionUtils.checkSelfPermission(DynamicListActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            EventBus.getDefault().post(new StartMainPictureEvent());
                                        } else {
                                            ActivityCompat.requestPermissions(DynamicListActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 701);
                                        }
                                    }
                                });
                                identityChoosePhotoDialog.showPopupWindow();
                            }
                        }
                    }
                });
            }
        };

        // A tap anywhere else on a row opens the detail screen for that item's id.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MSRouter.navigation(new ProgramDetailRouter(list.get(position).getId()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unhandled.
                return false;
            }
        });
        rvDynamic.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 701:
                // An empty result array counts as denied, and any single denied permission also
                // fails the check.
                boolean isGranted = grantResults.length > 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isGranted = false;
                        break;
                    }
                }
                if (isGranted) {
                    EventBus.getDefault().post(new StartMainPictureEvent());
                } else {
                    CustomTips.getInstance().showTips("亲，报名需要您开启权限哦~", false);
                }
                break;
        }
    }

    /**
     * Turns the stored filter codes into label text. An empty releaseTimeType leaves the time
     * label as it is. Sex "0" or "1" gives a gender label, and anything else, or empty, gives the
     * "any" label. An empty city gives the "any region" label.
     */
    private void initChooseStr() {
        if(!TextUtils.isEmpty(releaseTimeType)){
            if(releaseTimeType.equals("0")){
                tvTimeLabel.setText("发布时间");
            }else{
                tvTimeLabel.setText("活动时间");
            }
        }
        if(!TextUtils.isEmpty(sex)){
            if(sex.equals("0")){
                tvSexLabel.setText("男");
            }else if(sex.equals("1")){
                tvSexLabel.setText("女");
            }else{
                tvSexLabel.setText("不限性别");
            }
        }else{
            tvSexLabel.setText("不限性别");
        }
        if(!TextUtils.isEmpty(ciryName)){
            tvAddress.setText(ciryName);
        }else{
            tvAddress.setText("不限地区");
        }
    }

    private List<String> getPhotos(SearchProgramNewsItemEntity entity){
        // String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives two URLs, but an empty
        // piece in the middle stays in the list.
        String[] images = entity.getImages().split(",");
        List<String> urls = new ArrayList<>();
        for(int i = 0; i < images.length; i++){
            urls.add(images[i]);
        }
        return urls;
    }

    /**
     * Every filter row opens the same dialog with the three current label texts; only the last
     * number differs: 0 for time, 1 for sex, 2 for address.
     */
    @Override
    @OnClick({R.id.linear_choose_sex, R.id.linear_choose_address, R.id.linear_choose_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_choose_sex:
                chooseDataType(tvTimeLabel.getText().toString(),tvSexLabel.getText().toString(),tvAddress.getText().toString(),1);
                break;
            case R.id.linear_choose_address:
                chooseDataType(tvTimeLabel.getText().toString(),tvSexLabel.getText().toString(),tvAddress.getText().toString(),2);
                break;
            case R.id.linear_choose_time:
                chooseDataType(tvTimeLabel.getText().toString(),tvSexLabel.getText().toString(),tvAddress.getText().toString(),0);
                break;
        }
    }

    private void chooseDataType(String timeLabelStr,String sexStr,String province,int type){
        new DynamicScreenDialog(this,timeLabelStr,sexStr,province,type,new DynamicScreenDialog.OnCityChooseListenner(){

            @Override
            public void onConfirm(String city) {
                ciryName = city;
                presenter.setCity(city);
                initChooseStr();
            }

            // The local city becomes "" while the presenter gets null; both mean "no city filter".
            @Override
            public void onReset() {
                ciryName = "";
                initChooseStr();
                presenter.setCity(null);
            }

            @Override
            public void onTimeSelect(String timeType) {
                // Any label other than the release-time label maps to "1".
                if(timeType.equals("发布时间")){
                    releaseTimeType = "0";
                }else{
                    releaseTimeType = "1";
                }
                presenter.setReleaseTimeType(releaseTimeType);
                initChooseStr();
            }

            @Override
            public void onSex(String sexLabel) {
                // An empty label leaves the local sex and labels unchanged, but the raw label text
                // is still passed to the presenter, not the "0"/"1" code.
                if(!TextUtils.isEmpty(sexLabel)) {
                if(sexLabel.equals("男")){
                    sex = "0";
                }else if(sexLabel.equals("女")){
                    sex = "1";
                }else{
                    sex = null;
                }
                initChooseStr();
                }
                presenter.setSex(sexLabel);
            }
        }).showPopupWindow();
    }

    @Override
    public void refreshProgram(List<SearchProgramNewsItemEntity> list) {
        // A null or empty result shows the empty-state view and leaves the list empty.
        if(list == null || list.size() == 0){
            relativeTempty.setVisibility(View.VISIBLE);
        }else{
            relativeTempty.setVisibility(View.GONE);
        }
        // Clears and refills in place so the object given to the adapter at creation stays the one
        // being shown.
        this.list.clear();
        if(list != null){
            this.list.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateTitle(String title) {
        topBar.setTitleText(title);
    }
}
