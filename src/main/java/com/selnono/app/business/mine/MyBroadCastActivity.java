/*
 * Shows a user's broadcasts, which are posts (type "0") and programs (type "1"), in a refreshable
 * list with tabs for all, posts and programs. The presenter delivers rows through refreshProgram
 * into list, which the adapter renders, and tab clicks pass a searchType back to the presenter.
 * Each row wires its own actions: a more menu (delete when isMe, report otherwise), a like toggle
 * that updates the row at once and then calls the presenter, and a sign-up dialog that needs
 * storage permissions before it posts StartMainPictureEvent. Row positions and like/sign state
 * travel through view tags, and choosePosition carries the tapped row from the menu into its
 * option callbacks.
 */
package com.selnono.app.business.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.selnono.app.business.radio.DynamicPhotoRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.SearchProgramNewsItemEntity;
import com.selnono.app.entity.StartMainPictureEvent;
import com.selnono.app.util.PermissionUtils;
import com.selnono.app.view.CenterOperationDialog;
import com.selnono.app.view.IdentityChoosePhotoDialog;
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

/**
 * The router can open this activity by this path.
 */
@Route(path = "/app/MyBroadCast")
public class MyBroadCastActivity extends BaseActivity<MyBroadCastContract.Presenter> implements MyBroadCastContract.View{


    @BindView(R.id.tv_all)
    MSTextView tvAll;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.tv_dynamic)
    MSTextView tvDynamic;
    @BindView(R.id.view_dynamic)
    View viewDynamic;
    @BindView(R.id.tv_program)
    MSTextView tvProgram;
    @BindView(R.id.view_program)
    View viewProgram;
    @BindView(R.id.rv_dynamic)
    MSRecyclerView rvDynamic;
    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout smartRefresh;


    /**
     * The adapter renders list by reference, so every change to list must be followed by a notify
     * call on it.
     */
    CommonAdapter adapter;
    /**
     * This one instance is shared by the adapter, refreshProgram and removeItem. It is only
     * cleared and refilled, never replaced.
     */
    List<SearchProgramNewsItemEntity> list = new ArrayList<>();
    /**
     * Set from the more button's tag when the menu opens, and read later when an option in that
     * menu is tapped.
     */
    int choosePosition = 0;
    int clickIndex =0;
    @BindView(R.id.relative_tempty)
    RelativeLayout relativeTempty;
    @BindView(R.id.tv_tempty)
    MSTextView tvTempty;
    /**
     * Set by the presenter through updateIsMe. It decides whether the more menu offers delete or
     * report.
     */
    boolean isMe = false;
    /**
     * null means all, "0" means posts and "1" means programs. It is sent to the presenter through
     * setType.
     */
    String searchType = null;

    SearchProgramNewsItemEntity clickProgramEntity;

    @Override
    public MyBroadCastContract.Presenter initPresenter() {
        return new MyBroadCastPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mybroadcast);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {
        // Hands the refresh layout to the base activity.
        setSmartRefreshLayout(smartRefresh);

        // Binds one item_dynamic_list row for the entity at position. Because rows are recycled,
        // every visibility, icon and tag is set in both branches.
        adapter = new CommonAdapter(MyBroadCastActivity.this,R.layout.item_dynamic_list,list) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {

                MSImageView imgHead = ((MSImageView)holder.getView(R.id.img_head));
                imgHead.loadCircle(list.get(position).getUserPhoto());

                MSImageView signImage = (MSImageView)holder.getView(R.id.img_sign);
                MSImageView topImage = (MSImageView)holder.getView(R.id.img_top);
                // The sign and like icons carry the row position as a string, for example "3", so
                // the click handlers can recover the index from the view.
                signImage.setTag(""+position);
                topImage.setTag(""+position);
                // Rank "0" hides the VIP badge. Any other rank is parsed as an integer: 5 or more
                // gives the super badge, and "2", for example, gives the regular one.
                if(list.get(position).getRank().equals("0")){
                    holder.setVisible(R.id.img_vip,false);
                }else{
                    holder.setVisible(R.id.img_vip,true);
                    if(Integer.valueOf(list.get(position).getRank()) >= 5){
                        ((MSImageView)holder.getView(R.id.img_vip)).setImageResource(R.mipmap.ic_boy_vip_super);
                    }else{
                        ((MSImageView)holder.getView(R.id.img_vip)).setImageResource(R.mipmap.ic_boy_vip);
                    }
                }

                // A null tag on the sign area means "not enrolled". The sign handler opens its
                // dialog only while the tag is null; an enrolled row holds its position there
                // instead.
                if(list.get(position).getIsEnroll().equals("0")){
                    signImage.setImageResource(R.mipmap.ic_dynamic_sign);
                    holder.getView(R.id.relative_sign).setTag(null);
                }else{
                    signImage.setImageResource(R.mipmap.ic_dynamic_sign_height);
                    holder.getView(R.id.relative_sign).setTag(""+position);
                }

                // Same convention for likes: a null tag on relative_top means "not liked", and a
                // position string means "liked". The like handler flips between the two.
                if(list.get(position).getIsFabulous().equals("0")){
                    topImage.setImageResource(R.mipmap.ic_dynamic_top);
                    holder.getView(R.id.relative_top).setTag(null);
                }else{
                    holder. getView(R.id.relative_top).setTag(""+position);
                    topImage.setImageResource(R.mipmap.ic_dynamic_top_height);
                }

                // The more button holds its row position so the listener reads the index from the
                // clicked view.
                holder.setTag(R.id.relative_more,""+position);
                holder.setOnClickListener(R.id.relative_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Overwrites the shared choosePosition each time a menu opens. The delete
                        // and report callbacks read the field when they run.
                        choosePosition = Integer.valueOf(v.getTag().toString());
                        List<CenterOperationDialog.Event> list1 = new ArrayList<>();

                        // For one's own items the single option is delete, titled by type: "0"
                        // uses the post title, and any other type uses the program title.
                        if(isMe){

                            String title = null;

                            if(MyBroadCastActivity.this.list.get(choosePosition).getType().equals("0")){
                                title = "删除动态";
                            }else{
                                title = "删除节目";
                            }

                            list1.add(new CenterOperationDialog.Event(title, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //删除
                                    presenter.delete(choosePosition,list.get(choosePosition).getId());

                                }
                            }));
                        }else{
                            // For others' items the single option is report. It writes the row's
                            // user id and report type "1" to preferences, then navigates to
                            // ReportRouter.
                            list1.add(new CenterOperationDialog.Event("匿名举报", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //跳转举报

                                    SharePreferenceUtil.saveString("REPORT_USERID", list.get(choosePosition).getUserId());
                                    SharePreferenceUtil.saveString("REPORT_TYPE", "1");

                                    MSRouter.navigation(new ReportRouter());

                                }
                            }));
                        }

                        CenterOperationDialog dialog = new CenterOperationDialog(MyBroadCastActivity.this,list1);
                        dialog.showPopupWindow();


                    }
                });

                // The station type name is wrapped in '#', so "Music" shows as "#Music#".
                holder.setText(R.id.tv_program,"#"+list.get(position).getStationTypeName()+"#");
                holder.setText(R.id.tv_name,list.get(position).getUserNickName());
                holder.setText(R.id.tv_time,list.get(position).getCreateTimeStr());
                holder.setText(R.id.tv_top,list.get(position).getPraisedCount());

                // Programs (type "1") show the program block with time, expected partner and
                // address, plus the sign area. Every other type shows only the title and hides
                // both.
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

                McDynamicPhotoView photoView = (McDynamicPhotoView)holder.getView(R.id.dynamic_view);

                // A non-empty images string shows the photo grid, filled through getPhotos.
                // Tapping a photo opens DynamicPhotoRouter with all the grid's URLs and the tapped
                // index.
                if (!TextUtils.isEmpty(list.get(position).getImages())) {
                    photoView.setVisibility(View.VISIBLE);
                    photoView.setOnPhotoClickListenner(new McDynamicPhotoView.OnPhotoClickListenner() {
                        @Override
                        public void onPhotoClick(McDynamicPhotoView view, int index, String url) {
                            MSRouter.navigation(new DynamicPhotoRouter(view.getUrls(), index));
                        }
                    });
                    photoView.setUrls(getPhotos(list.get(position)));
                } else {
                    photoView.setVisibility(View.GONE);
                }

                holder.setText(R.id.tv_comment,list.get(position).getCommentCount());
                holder.setText(R.id.tv_top,list.get(position).getPraisedCount());
                holder.setText(R.id.tv_sign,list.get(position).getEnrollCount());

                // The UI updates first. The count shown moves by one and the icon and tag flip;
                // for example, "12" with a null tag becomes "13" with tag "3". Persisting the
                // change depends on the user check below.
                holder.setOnClickListener(R.id.relative_top, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MSImageView imgTempTop = (MSImageView)v.findViewById(R.id.img_top);
                        MSTextView tvTempTop = (MSTextView)v.findViewById(R.id.tv_top);

                        if(v.getTag() == null){
                            //增加点赞
                            tvTempTop.setText(""+(Integer.valueOf(tvTempTop.getText().toString()) + 1));
                            // The position is copied from img_top's tag into relative_top's tag,
                            // so the next tap on this row is seen as an unlike.
                            v.setTag(imgTempTop.getTag().toString());
                            imgTempTop.setImageResource(R.mipmap.ic_dynamic_top_height);


                        }else{
                            //取消点赞
                            tvTempTop.setText(""+(Integer.valueOf(tvTempTop.getText().toString()) - 1));

                            imgTempTop.setImageResource(R.mipmap.ic_dynamic_top);
                            v.setTag(null);
                        }



                        int index = Integer.valueOf(v.findViewById(R.id.img_top).getTag().toString());
                        // Users with sex "1" and authentication "0" may not like.
                        // notifyItemChanged rebinds the row from the unchanged entity, which
                        // undoes the count, icon and tag set above, and a dialog offers to go to
                        // IdentityRouter.
                        if(DbHelper.getInstance().getUserEntity().getSex().equals("1")){
                            if(DbHelper.getInstance().getUserEntity().getIsAuthentication().equals("0")){
                                adapter.notifyItemChanged(index);
                                new SystemNoticeDialog(MyBroadCastActivity.this,"你还未进行认证","认证后才能进行点赞和评论哦", "马上去认证",false, new SystemNoticeDialog.OnConfirmClickListenner() {
                                    @Override
                                    public void onConfirm() {
                                        MSRouter.navigation(new IdentityRouter());
                                    }
                                }).showPopupWindow();
                            }else{
                                // Otherwise the new state is written into the entity: a null tag
                                // means "0", and a position tag means "1". The count text is
                                // stored too, so a later rebind keeps the change, and then the
                                // like is sent to the presenter.
                                list.get(position).setIsFabulous(v.getTag() == null ? "0" : "1");
                                list.get(position).setPraisedCount(tvTempTop.getText().toString());
                                presenter.fabulous(list.get(position).getId());
                            }
                        }else{
                            // Same write-back and request for users whose sex is not "1", with no
                            // authentication check.
                            list.get(position).setIsFabulous(v.getTag() == null ? "0" : "1");
                            list.get(position).setPraisedCount(tvTempTop.getText().toString());
                            presenter.fabulous(list.get(position).getId());
                        }





                    }
                });

                // Only rows whose sign area has a null tag, meaning not enrolled, open the sign-up
                // dialog. Taps on enrolled rows do nothing.
                holder.setOnClickListener(R.id.relative_sign, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MSImageView imgTempSign = (MSImageView)v.findViewById(R.id.img_sign);
                        clickIndex = Integer.valueOf(imgTempSign.getTag().toString());

                        clickProgramEntity = list.get(position);

                        if(v.getTag() == null){
                            new IdentityChoosePhotoDialog(MyBroadCastActivity.this, "我要报名","报名需要发送你的正脸照片（只有TA能看到该照片）", new IdentityChoosePhotoDialog.OnBtClickListenner() {
                                @Override
                                public void onBtConfirm() {
                                    // On confirm, if both storage permissions are already held,
                                    // StartMainPictureEvent is posted on the default EventBus.
                                    // Otherwise both are requested with code 701, and
                                    // onRequestPermissionsResult finishes the flow.
                                    if (PermissionUtils.checkSelfPermission(MyBroadCastActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        EventBus.getDefault().post(new StartMainPictureEvent());
                                    } else {
                                        //请求权限
                                        ActivityCompat.requestPermissions(MyBroadCastActivity.this, new String[]{
                                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        }, 701);
                                    }
                                }
                            }).showPopupWindow();
                        }
                    }
                });

            }
        };

        // Tapping a row opens its program detail by id. A long press returns false, so it is not
        // consumed.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MSRouter.navigation(new ProgramDetailRouter(list.get(position).getId()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvDynamic.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only request 701 is handled. Every permission must be granted, and an empty result
        // array, as with a cancelled request, counts as denied and shows the tip.
        if (requestCode == 701) {
            boolean isAllGrant = grantResults.length > 0;
            for (int i =0;i < grantResults.length;i++){
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED){
                    isAllGrant =false;
                    break;
                }
            }

            if (isAllGrant){
                EventBus.getDefault().post(new StartMainPictureEvent());
            }else{
                CustomTips.getInstance().showTips("亲，更换头像需要您开启权限哦~",false);
            }

        }
    }

    @Override
    protected void onDestroy() {
        // The "broad_user_id" preference is cleared before the base teardown.
        SharePreferenceUtil.saveString("broad_user_id",null);
        super.onDestroy();
    }



    /**
     * Splits the images string on commas in order, so "a.jpg,b.jpg" gives [a.jpg, b.jpg].
     * String.split drops trailing empty parts but keeps inner ones.
     */
    private  List<String> getPhotos(SearchProgramNewsItemEntity result) {
        String[] urls = result.getImages().split(",");
        List<String> photos = new ArrayList<>();
        for (int i = 0; i < urls.length; i++) {
            photos.add(urls[i]);
        }
        return photos;
    }


    /**
     * Tabs map to highlight index and searchType: all gives 0 and null, posts give 1 and "0",
     * programs give 2 and "1". Each tab then asks the presenter to reload.
     */
    @OnClick({R.id.linear_all, R.id.linear_dynamic, R.id.linear_program})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_all:
                initColor(0);
                searchType = null;
                presenter.setType(searchType);
                break;
            case R.id.linear_dynamic:
                initColor(1);
                searchType = "0";
                presenter.setType(searchType);
                break;
            case R.id.linear_program:
                initColor(2);
                searchType = "1";
                presenter.setType(searchType);
                break;
        }
    }




    /**
     * Makes the chosen tab's text black and shows only its underline. 0 is all, 1 is posts, and
     * any other value is programs.
     */
    private void initColor(int type){
        if(type == 0){
            tvAll.setTextColor(getResources().getColor(R.color.text_black));
            tvDynamic.setTextColor(getResources().getColor(R.color.input_info_already));
            tvProgram.setTextColor(getResources().getColor(R.color.input_info_already));
            viewAll.setVisibility(View.VISIBLE);
            viewDynamic.setVisibility(View.GONE);
            viewProgram.setVisibility(View.GONE);
        }else if(type == 1){
            tvAll.setTextColor(getResources().getColor(R.color.input_info_already));
            tvDynamic.setTextColor(getResources().getColor(R.color.text_black));
            tvProgram.setTextColor(getResources().getColor(R.color.input_info_already));
            viewAll.setVisibility(View.GONE);
            viewDynamic.setVisibility(View.VISIBLE);
            viewProgram.setVisibility(View.GONE);
        }else{
            tvAll.setTextColor(getResources().getColor(R.color.input_info_already));
            tvDynamic.setTextColor(getResources().getColor(R.color.input_info_already));
            tvProgram.setTextColor(getResources().getColor(R.color.text_black));
            viewAll.setVisibility(View.GONE);
            viewDynamic.setVisibility(View.GONE);
            viewProgram.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshProgram(List<SearchProgramNewsItemEntity> list,String type) {
        // A null or empty result shows the hint text for the type and clears this.list.
        if(list == null || list.size() == 0){
            relativeTempty.setVisibility(View.VISIBLE);
            this.list.clear();
            adapter.notifyDataSetChanged();
            // The hint follows the type: "0" gives the posts hint, "1" gives the programs hint,
            // and null or any other value gives the combined hint.
            if(type == null){
                tvTempty.setText("哎呀！暂时看不到任何节目动态哟！");
            }else if(type.equals("0")){
                tvTempty.setText("哎呀！暂时看不到任何动态哟！");
            }else if(type.equals("1")){
                tvTempty.setText("哎呀！暂时看不到任何节目哟！");
            }else{
                tvTempty.setText("哎呀！暂时看不到任何节目动态哟！");
            }

            return;
        }

        relativeTempty.setVisibility(View.GONE);
        // Clearing and then adding keeps the adapter's own list object, so one
        // notifyDataSetChanged rebinds every row.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateIsMe(boolean isMe) {
        this.isMe = isMe;
    }

    @Override
    public void removeItem(int position) {
        // After removal, the rows that follow are rebound so their position tags shift down. For
        // example, removing position 2 from 5 rows leaves 4 and rebinds positions 2 and 3.
        list.remove(list.get(position));
        Log.i("===========","=======aaaa:"+position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, list.size() - position);
    }
}
