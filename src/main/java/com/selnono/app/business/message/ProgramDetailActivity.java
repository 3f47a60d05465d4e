/*
 * Shows one program or dynamic post as a single RecyclerView: a header row for the post, then rows
 * for whichever tab is selected (comments, likes or sign-ups). The adapter picks each row's layout
 * from a string tag in data, and reads the row's entity from a list kept parallel to data by
 * position. Index 0 of each entity list is a blank placeholder, because position 0 is the header.
 * The presenter supplies the post through refreshDetail and the rows through the refresh and
 * empty-state methods; each of these rebuilds data starting from the header tag. Header clicks
 * record the tab and notify the presenter, the Reply action remembers a row for the send button,
 * and enrolling runs through a permission check, the picture picker and onActivityResult before
 * the chosen photo path reaches the presenter.
 */
package com.selnono.app.business.message;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.business.home.BigPictureRouter;
import com.selnono.app.business.home.ReportRouter;
import com.selnono.app.business.mine.IdentityRouter;
import com.selnono.app.business.publicdetail.PersonDetailModule;
import com.selnono.app.business.publicdetail.TalkModule;
import com.selnono.app.business.radio.DynamicPhotoRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.FabulousItemEntity;
import com.selnono.app.entity.ProgramCommentsItemReplayEntity;
import com.selnono.app.entity.ProgramDetailEntity;
import com.selnono.app.entity.SignItemEntity;
import com.selnono.app.util.PermissionUtils;
import com.selnono.app.view.CenterOperationDialog;
import com.selnono.app.view.IdentityChoosePhotoDialog;
import com.selnono.app.view.MSTopBar;
import com.selnono.app.view.McConfirmDialog;
import com.selnono.app.view.McDullButton;
import com.selnono.app.view.McDynamicPhotoView;
import com.selnono.app.view.McOperationDialog;
import com.selnono.app.view.PicturePicker;
import com.selnono.app.view.SystemNoticeDialog;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.KeyboardUtil;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ItemViewDelegate;
import com.musheng.android.view.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path so other screens can open it through the router.
 */
@Route(path = "/app/ProgramDetail")
public class ProgramDetailActivity extends BaseActivity<ProgramDetailContract.Presenter> implements ProgramDetailContract.View {

    @BindView(R.id.top_bar)
    MSTopBar topBar;
    @BindView(R.id.rv_detail)
    MSRecyclerView rvDetail;

    /**
     * Shared input for both comments and replies; its text listener turns the send button on and
     * off and can clear the remembered reply row.
     */
    @BindView(R.id.edit_comment)
    EditText editComment;
    /**
     * Reply hint label. When its text contains 回复(, onViewClicked sends a reply instead of a plain
     * comment, and while it is visible an empty input box keeps clickIndex.
     */
    @BindView(R.id.tv_reply_hin)
    MSTextView tvReplyHin;
    @BindView(R.id.view_smart_refresh)
    SmartRefreshLayout viewSmartRefresh;

    /**
     * Multi-type adapter over data; each delegate registered in initWidget claims the rows whose
     * tag it matches.
     */
    MultiItemTypeAdapter adapter;

    /**
     * One tag per adapter row: -1 header, 0 comment, 3 reply, 1 sign-up, 2 like, and -2 to -6 for
     * a single hidden or empty state row under the header.
     */
    List<String> data = new ArrayList<>();
    /**
     * Selected header tab: 0 comments, 1 likes, 2 sign-ups. The header's convert uses it to style
     * the tabs, and each tab click sends it to the presenter.
     */
    int type = 0;

    /**
     * After refreshComment both lists are as long as data, so a comment row at position p reads
     * commentList.get(p) and a reply row reads replayList.get(p). Slots belonging to the other
     * kind, and index 0, hold blank entities.
     */
    List<ProgramCommentsItemReplayEntity> commentList = new ArrayList<>();
    List<ProgramCommentsItemReplayEntity> replayList = new ArrayList<>();
    /**
     * Index 0 is a blank entity that lines up with the header, so a sign-up row at position p
     * reads signList.get(p); topList uses the same layout for like rows.
     */
    List<SignItemEntity> signList = new ArrayList<>();
    List<FabulousItemEntity> topList = new ArrayList<>();

    /**
     * Comment input bar, shown when the comment tab is tapped and hidden when the like or sign-up
     * tab is tapped.
     */
    @BindView(R.id.linear_comment)
    LinearLayout linearComment;
    @BindView(R.id.tv_send)
    McDullButton tvSend;

    /**
     * The post being shown, set by refreshDetail. Until then it is null, and the header row binds
     * nothing.
     */
    ProgramDetailEntity entity;
    /**
     * True when the post's user id matches the logged-in user's id as a string. Decides the
     * top-bar menu, the enroll button, the report option on comments and which empty state is
     * shown.
     */
    boolean isMe = false;

    String commentType = "0";

    /**
     * Adapter position of the comment or reply being answered, or -1. Set by the Reply action;
     * reset after a send, or when the box is emptied while no reply hint is visible.
     */
    int clickIndex = -1;
    int commentIndex = -1;

    boolean detailIsRefresh = false;

    /**
     * User id of the sign-up row whose more button was tapped last. The report action runs later,
     * after the dialog is shown, and reads the id from here.
     */
    String reportSignUserId;




    /**
     * Light mode makes the status bar draw dark icons.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public com.selnono.app.business.message.ProgramDetailContract.Presenter initPresenter() {
        return new ProgramDetailPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_programdetail);

    }


    /**
     * Wires the top-bar menu, the refresh layout, the picture picker, the comment box and every
     * row delegate, then attaches the adapter. The delegates read entity and the lists only when
     * rows are bound, so they render data that arrives later.
     */
    @Override
    public void initWidget() {
        // The menu is rebuilt on every tap so it follows the current isMe. Owners get
        // disable-comments and delete; everyone else gets anonymous report and block. Each action
        // dismisses the dialog held in mcOperationDialog.
        topBar.getCornerIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mcOperationDialog = new McOperationDialog(ProgramDetailActivity.this, true, false, 0);

                List<McOperationDialog.OperationEvent> list = new ArrayList<>();
                if(isMe) {
                    list.add(new McOperationDialog.OperationEvent("禁止评论", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.closeOrOpenComment(entity.getId());
                            mcOperationDialog.dismiss();
                        }
                    }));

                    list.add(new McOperationDialog.OperationEvent("删除节目", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.delete(entity.getId());
                            mcOperationDialog.dismiss();
                        }
                    }));

                }else{
                    list.add(new McOperationDialog.OperationEvent("匿名举报", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The report is confirmed first. The post author's id and report type
                            // 1 are then saved in shared preferences under REPORT_USERID and
                            // REPORT_TYPE before the report screen is opened.
                            new SystemNoticeDialog(ProgramDetailActivity.this, "提示", "你确定要举报这条报名信息吗", null, false, new SystemNoticeDialog.OnConfirmClickListenner() {
                                @Override
                                public void onConfirm() {
                                    SharePreferenceUtil.saveString("REPORT_USERID", entity.getUserId());
                                    SharePreferenceUtil.saveString("REPORT_TYPE", "1");
                                    MSRouter.navigation(new ReportRouter());
                                }
                            }).showPopupWindow();
                            mcOperationDialog.dismiss();
                        }
                    }));

                    list.add(new McOperationDialog.OperationEvent("拉黑", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.black(entity.getUserId());
                            mcOperationDialog.dismiss();
                        }
                    }));

                }
                mcOperationDialog.setEventList(list);
                mcOperationDialog.showPopupWindow();
            }
        });
        // Hands the pull-to-refresh layout to the base activity.
        setSmartRefreshLayout(viewSmartRefresh);

        // The picker gets its result from onActivityResult. onPick stores the local path and sends
        // the enrollment at once, with the post id, that path and 0; onFail does nothing.
        picturePicker = new PicturePicker.Builder(this).create();
        picturePicker.setCallback(new PicturePicker.PicturePickerCallback() {
            @Override
            public void onFail(String errorMsg) {

            }

            @Override
            public void onPick(Bitmap bitmap, String rPath) {
                path = rPath;

                presenter.activityEnroll(entity.getId(), rPath, 0);

            }
        });

        // Puts the header tag in data so the adapter already has its first row before any detail
        // arrives.
        initTypes();

        editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box drops the remembered row unless a reply is pending, and
                // disables send.
                if (TextUtils.isEmpty(editComment.getText().toString()) && tvReplyHin.getVisibility() != View.VISIBLE) {
                    clickIndex = -1;
                }

                if (TextUtils.isEmpty(editComment.getText().toString())) {
                    tvSend.setEnabled(false);
                } else {
                    tvSend.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Built on the data list; the refresh methods change that list and then call
        // notifyDataSetChanged.
        adapter = new MultiItemTypeAdapter(this, data);

        // Header row, claimed by tag -1. Binds author, VIP badge, enrollment button, post body,
        // photos, tab styling and counts from entity.
        adapter.addItemViewDelegate(new ItemViewDelegate<String>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_program_detail_top;
            }

            @Override
            public boolean isForViewType(String item, int position) {
                return data.get(position).equals("-1");
            }

            @Override
            public void convert(ViewHolder holder, String s, int i) {
                if (entity != null) {
                    // Rank 0 hides the badge. Any other rank is parsed as an integer and picks the
                    // super badge at 5 or above, so "5" gives the super icon and "3" the normal
                    // one. An empty rank leaves the badge untouched.
                    if (!TextUtils.isEmpty(entity.getRank())) {
                        if (entity.getRank().equals("0")) {
                            holder.setVisible(R.id.img_vip, false);
                        } else {
                            holder.setVisible(R.id.img_vip, true);
                            //男普vip，超级vip图片
                            if (Integer.valueOf(entity.getRank()) >= 5) {
                                ((MSImageView) holder.getView(R.id.img_vip)).setImageResource(R.mipmap.ic_boy_vip_super);
                            } else {
                                ((MSImageView) holder.getView(R.id.img_vip)).setImageResource(R.mipmap.ic_boy_vip);
                            }
                        }
                    }

                    holder.setText(R.id.tv_sign, "报名  " + entity.getEnrollCount());

                    // Tapping the avatar area opens the author's profile.
                    holder.setOnClickListener(R.id.relative_img, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PersonDetailModule.getInstance().goFriendDetail(ProgramDetailActivity.this, entity.getUserId());
                        }
                    });

                    // Status 1 means enrollment is open. The owner gets an end-enrollment button
                    // behind a confirm dialog, a viewer whose isEnroll is 0 gets the enroll flow,
                    // and a viewer already enrolled sees a disabled label. Any other status shows
                    // the disabled ended state with its status image.
                    if (entity.getStatus().equals("1")) {
                        if (isMe) {
                            holder.getView(R.id.linear_sign).setBackgroundResource(R.drawable.bg_submit_enable_mine);
                            holder.setText(R.id.tv_sign_status, "结束报名");
                            holder.getView(R.id.tv_sign_status).setEnabled(true);
                            holder.setOnClickListener(R.id.tv_sign_status, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new McConfirmDialog(ProgramDetailActivity.this, "确定要结束报名吗？", null, "确定", new McConfirmDialog.OnConfirmListenner() {
                                        @Override
                                        public void onConfirmClick() {
                                            presenter.stopSign(entity.getId());
                                        }

                                        @Override
                                        public void onCancelClick() {

                                        }
                                    }).showPopupWindow();
                                }
                            });
                        } else {
                            if (entity.getIsEnroll().equals("0")) {
                                holder.setOnClickListener(R.id.tv_sign_status, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new IdentityChoosePhotoDialog(ProgramDetailActivity.this, "我要报名", "报名需要发送你的正脸照片（只有TA能看到该照片）", new IdentityChoosePhotoDialog.OnBtClickListenner() {
                                            @Override
                                            public void onBtConfirm() {
                                                // Picking from the gallery needs both storage
                                                // permissions. If either is missing, both are
                                                // requested with code 701, and
                                                // onRequestPermissionsResult resumes the pick once
                                                // every permission is granted.
                                                if (PermissionUtils.checkSelfPermission(ProgramDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                    picturePicker.pickGallery();
                                                } else {
                                                    ActivityCompat.requestPermissions(ProgramDetailActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 701);
                                                }
                                            }
                                        }).showPopupWindow();
                                    }
                                });
                                holder.getView(R.id.linear_sign).setBackgroundResource(R.drawable.bg_submit_enable);
                                holder.setTextColor(R.id.tv_sign_status, getResources().getColor(R.color.text_black));
                            } else {
                                holder.getView(R.id.linear_sign).setBackgroundResource(R.drawable.bg_submit_un_enable);
                                holder.setTextColor(R.id.tv_sign_status, Color.WHITE);
                                holder.setText(R.id.tv_sign_status, "我已报名");
                                holder.getView(R.id.tv_sign_status).setEnabled(false);
                            }
                        }
                    } else {
                        holder.getView(R.id.linear_sign).setBackgroundResource(R.drawable.bg_submit_un_enable);
                        holder.setTextColor(R.id.tv_sign_status, Color.WHITE);
                        holder.setVisible(R.id.img_sign_status, true);
                        holder.setText(R.id.tv_sign_status, "报名已结束");
                        holder.getView(R.id.tv_sign_status).setEnabled(false);
                    }

                    ((MSImageView) holder.getView(R.id.img_head)).loadCircle(entity.getUserPhoto());
                    holder.setText(R.id.tv_name, entity.getUserNickName());
                    holder.setText(R.id.tv_time, entity.getCreateTimeStr());

                    // Type 1 is a program: it shows time, target, address and the sign-up tab. Any
                    // other type is a plain dynamic: it hides the sign-up parts, shows the title,
                    // and shows the already-followed marker only on another user's post whose
                    // isFollow is not 0.
                    if(entity.getType().equals("1")) {
                        holder.setVisible(R.id.tv_dynamic, false);
                        holder.setVisible(R.id.linear_program, true);
                        holder.setText(R.id.tv_program_time, entity.getActivityTimeStr());
                        holder.setText(R.id.tv_target, "期望对象：" + entity.getExpectedObject());
                        holder.setText(R.id.tv_program_address, entity.getActivityAddress());
                        holder.setVisible(R.id.linear_sign, true);
                        holder.getView(R.id.linear_sign_opera).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tab_sign).setVisibility(View.VISIBLE);
                    }else {
                        holder.getView(R.id.linear_sign_opera).setVisibility(View.GONE);
                        holder.getView(R.id.tab_sign).setVisibility(View.GONE);
                        holder.setVisible(R.id.linear_sign, false);
                        holder.setText(R.id.tv_dynamic, entity.getTitle());
                        holder.setVisible(R.id.tv_dynamic, true);
                        holder.setVisible(R.id.linear_program, false);
                        if(entity.getUserId().equals(DbHelper.getInstance().getUserEntity().getId() + "")){
                            holder.setVisible(R.id.relative_already_follow, false);
                        }else{
                            if(entity.getIsFollow().equals("0")) {
                                holder.setVisible(R.id.relative_already_follow, false);
                            }else{
                                holder.setVisible(R.id.relative_already_follow, true);
                            }
                        }
                    }
                    McDynamicPhotoView view = (McDynamicPhotoView) holder.getView(R.id.dynamic_view);
                    // images is a comma-separated string that getPhotos splits. Tapping a photo
                    // opens the viewer with all the urls, starting at the tapped index.
                    if(!TextUtils.isEmpty(entity.getImages())){
                        view.setVisibility(View.VISIBLE);
                        view.setOnPhotoClickListenner(new McDynamicPhotoView.OnPhotoClickListenner() {
                            @Override
                            public void onPhotoClick(McDynamicPhotoView view, int position, String url) {
                                MSRouter.navigation(new DynamicPhotoRouter(view.getUrls(), position));
                            }
                        });
                        view.setUrls(getPhotos(entity));

                    }else{
                        view.setVisibility(View.GONE);
                    }

                    // Tab clicks only record the tab, toggle the comment bar and tell the
                    // presenter. The rows below the header change only when a refresh method
                    // rebuilds data.
                    holder.setOnClickListener(R.id.linear_comment, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            type = 0;
                            linearComment.setVisibility(View.VISIBLE);
                            presenter.setType(type);
                        }
                    });

                    holder.setOnClickListener(R.id.linear_top, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            type = 1;
                            linearComment.setVisibility(View.GONE);
                            presenter.setType(type);
                        }
                    });

                    // The field becomes 2 either way, so the sign-up tab is styled as selected,
                    // but only the owner passes 2 to the presenter; anyone else passes -1.
                    holder.setOnClickListener(R.id.linear_sign_opera, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            linearComment.setVisibility(View.GONE);
                            type = 2;
                            if(isMe) {
                                presenter.setType(type);
                            }else{
                                presenter.setType(-1);
                            }
                        }
                    });

                    // The selected tab gets black bold text and a visible indicator; the others
                    // get grey, non-bold text. An unselected sign-up indicator is INVISIBLE for
                    // programs, keeping its space, and GONE for dynamics.
                    if (type == 0) {
                        ((MSTextView) holder.getView(R.id.tv_comment)).setTextColor(getResources().getColor(R.color.text_black));
                        ((MSTextView) holder.getView(R.id.tv_comment)).getPaint().setFakeBoldText(true);
                        ((MSTextView) holder.getView(R.id.tv_top)).setTextColor(getResources().getColor(R.color.input_info_already));
                        ((MSTextView) holder.getView(R.id.tv_top)).getPaint().setFakeBoldText(false);
                        ((MSTextView) holder.getView(R.id.tv_sign)).setTextColor(getResources().getColor(R.color.input_info_already));
                        ((MSTextView) holder.getView(R.id.tv_sign)).getPaint().setFakeBoldText(false);
                        holder.getView(R.id.tab_comment).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tab_top).setVisibility(View.INVISIBLE);
                        if(entity.getType().equals("1")) {
                            holder.getView(R.id.tab_sign).setVisibility(View.INVISIBLE);
                        }else{
                            holder.getView(R.id.tab_sign).setVisibility(View.GONE);
                        }
                    } else {
                        if (type == 1) {
                            ((MSTextView) holder.getView(R.id.tv_comment)).setTextColor(getResources().getColor(R.color.input_info_already));
                            ((MSTextView) holder.getView(R.id.tv_comment)).getPaint().setFakeBoldText(false);
                            ((MSTextView) holder.getView(R.id.tv_top)).setTextColor(getResources().getColor(R.color.text_black));
                            ((MSTextView) holder.getView(R.id.tv_top)).getPaint().setFakeBoldText(true);
                            ((MSTextView) holder.getView(R.id.tv_sign)).setTextColor(getResources().getColor(R.color.input_info_already));
                            ((MSTextView) holder.getView(R.id.tv_sign)).getPaint().setFakeBoldText(false);
                            holder.getView(R.id.tab_comment).setVisibility(View.INVISIBLE);
                            holder.getView(R.id.tab_top).setVisibility(View.VISIBLE);
                            if(entity.getType().equals("1")) {
                                holder.getView(R.id.tab_sign).setVisibility(View.INVISIBLE);
                            }else{
                                holder.getView(R.id.tab_sign).setVisibility(View.GONE);
                            }
                        } else {
                            ((MSTextView) holder.getView(R.id.tv_comment)).setTextColor(getResources().getColor(R.color.input_info_already));
                            ((MSTextView) holder.getView(R.id.tv_comment)).getPaint().setFakeBoldText(false);
                            ((MSTextView) holder.getView(R.id.tv_top)).setTextColor(getResources().getColor(R.color.input_info_already));
                            ((MSTextView) holder.getView(R.id.tv_top)).getPaint().setFakeBoldText(false);
                            ((MSTextView) holder.getView(R.id.tv_sign)).setTextColor(getResources().getColor(R.color.text_black));
                            ((MSTextView) holder.getView(R.id.tv_sign)).getPaint().setFakeBoldText(true);
                            holder.getView(R.id.tab_comment).setVisibility(View.INVISIBLE);
                            holder.getView(R.id.tab_top).setVisibility(View.INVISIBLE);
                            holder.getView(R.id.tab_sign).setVisibility(View.VISIBLE);
                        }
                    }

                    holder.setText(R.id.tv_comment, "评论\t\t" + entity.getCommentCount());
                    holder.setText(R.id.tv_top, "点赞\t\t" + entity.getPraisedCount());
                    holder.setText(R.id.tv_sign, "报名\t\t" + entity.getEnrollCount());
                    // Counts and flags arrive as strings. An empty value or "0" picks the plain
                    // icon, and anything else that parses as a nonzero number picks the filled or
                    // highlighted icon; isFabulous and isEnroll below use the same test.
                    if (!TextUtils.isEmpty(entity.getCommentCount()) && Integer.valueOf(entity.getCommentCount()) != 0) {
                        holder.setImageResource(R.id.img_comment, R.mipmap.ic_dynamic_comment);
                    } else {
                        holder.setImageResource(R.id.img_comment, R.mipmap.ic_comment_none);
                    }

                    if (!TextUtils.isEmpty(entity.getIsFabulous()) && Integer.valueOf(entity.getIsFabulous()) != 0) {
                        holder.setImageResource(R.id.img_top, R.mipmap.ic_dynamic_top_height);
                    } else {
                        holder.setImageResource(R.id.img_top, R.mipmap.ic_dynamic_top);
                    }

                    if (!TextUtils.isEmpty(entity.getIsEnroll()) && Integer.valueOf(entity.getIsEnroll()) != 0) {
                        holder.setImageResource(R.id.img_sign, R.mipmap.ic_dynamic_sign_height);
                    } else {
                        holder.setImageResource(R.id.img_sign, R.mipmap.ic_dynamic_sign);
                    }

                }
            }


        });

        // Comments and replies share one layout. Tag 0 reads commentList and tag 3 reads
        // replayList, both at the row's own position.
        adapter.addItemViewDelegate(new ItemViewDelegate<String>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_radio_comment;
            }

            @Override
            public boolean isForViewType(String item, int position) {
                if (data.get(position).equals("0") || data.get(position).equals("3")) {
                    return true;
                }
                return false;
            }

            @Override
            public void convert(ViewHolder holder, String s, int position) {


                MSImageView view = (MSImageView) holder.getView(R.id.img_head);

                // The position is stored as the row's tag and parsed back on click. It equals the
                // captured position, so the user lookup and the dialog actions read the same
                // entity.
                holder.setTag(R.id.relative_parent, position + "");
                holder.setOnClickListener(R.id.relative_parent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = Integer.valueOf(v.getTag().toString());

                        String userId;
                        if (data.get(position).equals("0")) {
                            userId = commentList.get(index).getUserId();
                        } else {
                            userId = replayList.get(index).getUserId();
                        }


                        // Options depend on who wrote the row: other people's rows offer Reply,
                        // the viewer's own rows offer Delete, and Report is added whenever the
                        // viewer does not own the post.
                        List<CenterOperationDialog.Event> list = new ArrayList<>();

                        if (!userId.equals(DbHelper.getInstance().getUserEntity().getId() + "")) {
                            list.add(new CenterOperationDialog.Event("回复", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    String name;
                                    if (data.get(position).equals("0")) {
                                        name = commentList.get(position).getReplyUserNickName();
                                    } else {
                                        name = replayList.get(position).getReplyUserNickName();
                                    }
                                    // Storing the position and showing the 回复( hint is what makes
                                    // onViewClicked send a reply to this row. The visible hint
                                    // also stops the text listener from clearing clickIndex while
                                    // the box is still empty.
                                    clickIndex = position;
                                    tvReplyHin.setVisibility(View.VISIBLE);
                                    tvReplyHin.setText("回复(" + name + ")：");

                                    KeyboardUtil.showKeyboard(editComment);

                                    editComment.setSelection(editComment.getText().toString().length());
                                }
                            }));
                        }

                        if (userId.equals(DbHelper.getInstance().getUserEntity().getId() + "")) {
                            list.add(new CenterOperationDialog.Event("删除评论", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String id;
                                    if (data.get(position).equals("0")) {
                                        id = commentList.get(position).getId();
                                    } else {
                                        id = replayList.get(position).getId();
                                    }

                                    // Sends the id of the comment or reply held at this position
                                    // to the presenter for deletion.
                                    presenter.removeComment(id);

                                }
                            }));
                        }

                        if (!isMe) {
                            list.add(new CenterOperationDialog.Event("匿名举报", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Comment authors are reported with type 0, while the post
                                    // author from the top-bar menu uses type 1.
                                    SharePreferenceUtil.saveString("REPORT_USERID", userId);
                                    SharePreferenceUtil.saveString("REPORT_TYPE", "0");
                                    MSRouter.navigation(new ReportRouter());
                                }
                            }));
                        }
                        new CenterOperationDialog(ProgramDetailActivity.this, list).showPopupWindow();

                    }
                });

                holder.setOnClickListener(R.id.relative_head, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PersonDetailModule.getInstance().goFriendDetail(ProgramDetailActivity.this, view.getTag().toString());
                    }
                });

                // A comment shows its author and text. A reply adds, through Html.fromHtml, a
                // colored "回复 name：" prefix for the answered user. The head view's tag holds the
                // user id that the profile click reads.
                if (data.get(position).equals("0")) {
                    view.loadCircle(commentList.get(position).getReplyUserPhoto());
                    holder.setText(R.id.tv_name, commentList.get(position).getReplyUserNickName());
                    holder.setText(R.id.tv_content, commentList.get(position).getReplyContext());
                    holder.setTag(R.id.relative_head, commentList.get(position).getUserId());
                } else {
                    view.loadCircle(replayList.get(position).getReplyUserPhoto());
                    holder.setText(R.id.tv_name, replayList.get(position).getReplyUserNickName());
                    holder.setTag(R.id.relative_head, replayList.get(position).getUserId());
                    ((MSTextView) holder.getView(R.id.tv_content)).setText(Html.fromHtml("回复<font color='#69758D'>" + replayList.get(position).getAnsweredUserNickName() + "：</font>" + replayList.get(position).getReplyContext()));

                }
            }
        });



        // Sign-up rows, claimed by tag 1, read signList at their position. The photo, chat and
        // more buttons store the position as a tag and look the entry up again when clicked.
        adapter.addItemViewDelegate(new ItemViewDelegate<String>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_radio_sign;
            }

            @Override
            public boolean isForViewType(String item, int position) {
                return data.get(position).equals("1");
            }

            @Override
            public void convert(ViewHolder holder, String o, int position) {
                ((MSImageView) holder.getView(R.id.img_head)).loadCircle(signList.get(position).getUserPhoto());
                ((MSImageView) holder.getView(R.id.img_photo)).load(signList.get(position).getImages());

                holder.setTag(R.id.relative_content_photo, position + "");
                holder.setOnClickListener(R.id.relative_content_photo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the sign-up photo full-size.
                        MSRouter.navigation(new BigPictureRouter((signList.get(Integer.valueOf(v.getTag().toString()))).getImages()));
                    }
                });

                holder.setText(R.id.tv_name, signList.get(position).getUserNickName());
                holder.setText(R.id.tv_time, signList.get(position).getCreateTimeStr());

                holder.setTag(R.id.relative_head, signList.get(position).getUserId());
                holder.setOnClickListener(R.id.relative_head, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PersonDetailModule.getInstance().goFriendDetail(ProgramDetailActivity.this, view.getTag().toString());
                    }
                });

                holder.setTag(R.id.talk_bt, position + "");
                holder.setTag(R.id.relative_more, position + "");

                holder.setOnClickListener(R.id.talk_bt, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a private chat with the sign-up's user id and nickname.
                        TalkModule.getInstance().openPrivateChat(ProgramDetailActivity.this, true,
                                (signList.get(Integer.valueOf(v.getTag().toString())).getUserId()),
                                (signList.get(Integer.valueOf(v.getTag().toString())).getUserNickName()));
                    }
                });

                holder.setOnClickListener(R.id.relative_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reportSignUserId = signList.get(Integer.valueOf(v.getTag().toString())).getUserId();
                        List<CenterOperationDialog.Event> list = new ArrayList<>();
                        list.add(new CenterOperationDialog.Event("匿名举报", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SharePreferenceUtil.saveString("REPORT_USERID", reportSignUserId);
                                SharePreferenceUtil.saveString("REPORT_TYPE", "0");
                                MSRouter.navigation(new ReportRouter());
                            }
                        }));
                        new CenterOperationDialog(ProgramDetailActivity.this, list).showPopupWindow();
                    }
                });
            }
        });


        // Like rows, claimed by tag 2, read topList at their position and open the liker's profile
        // when tapped.
        adapter.addItemViewDelegate(new ItemViewDelegate<String>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_radio_top;
            }

            @Override
            public boolean isForViewType(String item, int position) {
                return data.get(position).equals("2");
            }

            @Override
            public void convert(ViewHolder holder, String o, int position) {
                holder.setTag(R.id.relative_head, topList.get(position).getUserId());
                holder.setOnClickListener(R.id.relative_head, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PersonDetailModule.getInstance().goFriendDetail(ProgramDetailActivity.this, view.getTag().toString());
                    }
                });
                ((MSImageView) holder.getView(R.id.img_head)).loadCircle(topList.get(position).getUserPhoto());
                holder.setText(R.id.tv_name, topList.get(position).getUserNickName());
            }
        });

        // Tag -2, added by signCanNotlook. This delegate and the four below map a single state tag
        // to a fixed layout and bind nothing.
        adapter.addItemViewDelegate(new ItemViewDelegate<String>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_radio_sign_can_not_look;
            }

            @Override
            public boolean isForViewType(String item, int position) {
                return data.get(position).equals("-2");
            }

            @Override
            public void convert(ViewHolder holder, String o, int position) {

            }
        });

        // Tag -3, added by commenCanNotlook, which also runs when a non-owner receives an empty
        // comment list.
        adapter.addItemViewDelegate(new ItemViewDelegate<String>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_radio_commen_can_not_look;
            }

            @Override
            public boolean isForViewType(String item, int position) {
                return data.get(position).equals("-3");
            }

            @Override
            public void convert(ViewHolder holder, String o, int position) {

            }
        });

        // Tag -4: the owner's comment list came back empty.
        adapter.addItemViewDelegate(new ItemViewDelegate<String>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_program_detail_no_comment;
            }

            @Override
            public boolean isForViewType(String item, int position) {
                return data.get(position).equals("-4");
            }

            @Override
            public void convert(ViewHolder holder, String o, int position) {

            }
        });

        // Tag -5: the like list came back empty, whoever is viewing.
        adapter.addItemViewDelegate(new ItemViewDelegate<String>() {

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_program_detail_no_like;
            }

            @Override
            public boolean isForViewType(String item, int position) {
                return data.get(position).equals("-5");
            }

            @Override
            public void convert(ViewHolder holder, String o, int position) {

            }
        });

        // Tag -6: the owner's sign-up list came back empty.
        adapter.addItemViewDelegate(new ItemViewDelegate<String>() {

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_program_detail_no_sign;
            }

            @Override
            public boolean isForViewType(String item, int position) {
                return data.get(position).equals("-6");
            }

            @Override
            public void convert(ViewHolder holder, String o, int position) {

            }
        });

        rvDetail.setAdapter(adapter);
    }

    /**
     * Local path of the last photo picked for enrollment, written in onPick.
     */
    String path;
    private PicturePicker picturePicker;
    /**
     * Handles only code 701 from the enroll flow. flag starts true only when results are present
     * and turns false at the first denied permission, so an empty result array also shows the tip
     * instead of opening the gallery.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 701:
                boolean flag = grantResults.length > 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        flag = false;
                        break;
                    }
                }

                if (flag) {
                    picturePicker.pickGallery();
                } else {
                    CustomTips.getInstance().showTips("亲，报名需要您开启权限哦~", false);
                }
                break;
        }
    }

    /**
     * Splits the comma-separated images string in order, so "a.jpg,b.jpg" gives two urls. The
     * header calls it only after checking that the string is not empty.
     */
    private List<String> getPhotos(ProgramDetailEntity entity) {
        String[] sourceStrArray = entity.getImages().split(",");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < sourceStrArray.length; i++) {
            list.add(sourceStrArray[i]);
        }
        return list;
    }

    /**
     * Resets data to just the header tag. Every refresh calls it first so old rows disappear; the
     * entity lists are cleared separately.
     */
    private void initTypes(){
        data.clear();
        data.add("-1");
    }
    /**
     * Stores the post, titles the bar (type "0" as a dynamic, anything else as a program),
     * recomputes isMe and redraws. Because it calls initTypes, any tab rows are dropped until the
     * next list refresh.
     */
    @Override
    public void refreshDetail(ProgramDetailEntity entity) {
        initTypes();
        this.entity = entity;
        if(this.entity.getType().equals("0")){
            topBar.setTitleText("动态详情");
        }else{
            topBar.setTitleText("节目详情");
        }

        if(this.entity.getUserId().equals(DbHelper.getInstance().getUserEntity().getId() + "")){
            isMe = true;
        }else{
            isMe = false;
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshItem(int index) {

    }

    /**
     * Bound to the send button.
     */
    @OnClick(R.id.tv_send)
    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_send) {
            String content = editComment.getText().toString().trim();

            String replayHint = tvReplyHin.getText().toString().trim();
            // The text is trimmed first, so input made only of spaces counts as empty and shows a
            // tip.
            if (TextUtils.isEmpty(content)) {
                showErrorTips("请输入内容");
                return;
            }

            // A user whose isAuthentication is "0" gets a prompt that leads to identity
            // verification, and nothing is sent.
            if(DbHelper.getInstance().getUserEntity().getIsAuthentication().equals("0")){
                //身份认证弹窗
                new SystemNoticeDialog(this, "你还未进行认证", "认证后才能进行点赞和评论哦", "马上去认证", false, new SystemNoticeDialog.OnConfirmClickListenner() {
                    @Override
                    public void onConfirm() {
                        MSRouter.navigation(new IdentityRouter());
                    }
                }).showPopupWindow();
            }else {

                // A hint containing 回复( makes this a reply (kind "1"), and the target id comes
                // from the list that matches the tag at clickIndex; otherwise it is kind "0" with
                // a null target. Example: replying to row 2, tagged "3", sends
                // replayList.get(2).getId().
                presenter.commentUser(replayHint.contains("回复(") ? "1" : "0", content, replayHint.contains("回复(") ? (data.get(clickIndex).equals("0") ? commentList : replayList).get(clickIndex).getId() : null);
            }
        }
    }

    /**
     * Clears the box and the reply state after a send, so the next message is a plain comment
     * again.
     */
    @Override
    public void refreshCommentStatus() {
        clickIndex = -1;
        editComment.setText("");
        tvReplyHin.setText("");
        tvReplyHin.setVisibility(View.GONE);
    }

    /**
     * An empty list replaces the tab with one state row: -3 for a non-owner, -4 for the owner. In
     * that case the comment lists are not cleared, but data no longer has rows that read them.
     */
    @Override
    public void refreshComment(List<ProgramCommentsItemReplayEntity> list) {
        if(!isMe && list.size() == 0){
            commenCanNotlook();
            return;
        }

        if(isMe && list.size() == 0){
            commentNodata();
            return;
        }

        commentList.clear();
        replayList.clear();
        initTypes();

        //两个集合位置错开，但是数据还在一组
        commentList.add(new ProgramCommentsItemReplayEntity());
        replayList.add(new ProgramCommentsItemReplayEntity());

        // Each comment adds tag 0, with the comment in commentList and a blank in replayList; each
        // of its replies then adds tag 3, with the reply in replayList and a blank in commentList.
        // Example: comment A with replies r1 and r2, then comment B, gives data [-1,0,3,3,0],
        // commentList [blank,A,blank,blank,B] and replayList [blank,blank,r1,r2,blank].
        for (int i = 0; i < list.size(); i++) {
            data.add("0");
            replayList.add(new ProgramCommentsItemReplayEntity());
            commentList.add(list.get(i));
            int j = 0;
            while (list.get(i).getReplys() != null && j < list.get(i).getReplys().size()) {
                try {
                    data.add("3");
                    commentList.add(new ProgramCommentsItemReplayEntity());
                    replayList.add(list.get(i).getReplys().get(j));
                    j++;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
        adapter.notifyDataSetChanged();

    }


    /**
     * An owner with no sign-ups gets the -6 row. A non-owner with none falls through and is left
     * with only the header. Otherwise the blank at index 0 lines up with the header, so three
     * entries give data [-1,1,1,1] and signList [blank,s1,s2,s3].
     */
    @Override
    public void refreshSignList(List<SignItemEntity> list) {
        signList.clear();

        if(isMe && list.size() == 0){
            signNodata();
            return;
        }

        initTypes();

        signList.add(new SignItemEntity());
        signList.addAll(list);

        for(int i=0 ; i<list.size() ; i++){
            data.add("1");
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * An empty like list shows the -5 row for any viewer. Otherwise it uses the same blank-at-0
     * layout as sign-ups, with tag 2 for each like.
     */
    @Override
    public void refreshTopList(List<FabulousItemEntity> list) {
        topList.clear();
        if(list.size() == 0){
            likeNodata();
            return;
        }

        initTypes();

        topList.add(new FabulousItemEntity());
        topList.addAll(list);

        for(int i=0 ; i<list.size() ; i++){
            data.add("2");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Forwards every activity result to the picker, which hands a picked image to the onPick
     * callback set in initWidget.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        picturePicker.handlePicture(requestCode, resultCode, data);
    }

    /**
     * Replaces the rows under the header with the -2 state row.
     */
    @Override
    public void signCanNotlook() {
        initTypes();
        data.add("-2");
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the rows under the header with the -3 state row.
     */
    @Override
    public void commenCanNotlook() {
        initTypes();
        data.add("-3");
        adapter.notifyDataSetChanged();
    }

    /**
     * Used by refreshComment when the owner's list is empty.
     */
    private void commentNodata(){
        initTypes();
        data.add("-4");
        adapter.notifyDataSetChanged();
    }

    /**
     * Used by refreshTopList for any empty like list.
     */
    private void likeNodata(){
        initTypes();
        data.add("-5");
        adapter.notifyDataSetChanged();
    }

    /**
     * Used by refreshSignList when the owner's list is empty.
     */
    private void signNodata(){
        initTypes();
        data.add("-6");
        adapter.notifyDataSetChanged();
    }
    /**
     * Top-bar menu, replaced on every corner-icon tap. Kept as a field so the menu's action
     * listeners can dismiss the dialog currently shown.
     */
    McOperationDialog mcOperationDialog;

}
