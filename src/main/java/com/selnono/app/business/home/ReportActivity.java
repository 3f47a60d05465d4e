/*
 * Screen for filing a report: the user ticks reasons in a three-column grid, types a description
 * and a phone number, and attaches up to three gallery pictures. The presenter supplies the reason
 * list through refreshReportItem. Ticked reasons live in map, keyed by row position. pathsList
 * holds the picture paths plus a trailing "-1" placeholder tile that opens the picker. Every
 * change to the text, the reasons or the pictures re-runs checkEnable to gate the submit button,
 * and submitting hands the joined values to the presenter. Picture paths are also saved under
 * REPORT_IMG so initWidget can restore them.
 */
package com.selnono.app.business.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.business.mine.PictureViewerRouter;
import com.selnono.app.entity.ResStaticDataEntity;
import com.selnono.app.util.ListUtils;
import com.selnono.app.util.PermissionUtils;
import com.selnono.app.view.McDullButton;
import com.selnono.app.view.PicturePicker;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Route(path = ReportRouter.PATH)
public class ReportActivity extends BaseActivity<ReportContract.Presenter> implements ReportContract.View {

    @BindView(R.id.rv_photo)
    MSRecyclerView rvPhoto;
    @BindView(R.id.rv_reason)
    MSRecyclerView rvReason;
    @BindView(R.id.tv_tips)
    MSTextView tvTips;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.mc_bt)
    McDullButton mcBt;
    /**
     * Adapter for the reason grid, built on list; each row reads map to choose the ticked or
     * unticked icon.
     */
    CommonAdapter adapter;
    /**
     * Adapter for the picture row, built on pathsList, so every change to that list is followed by
     * notifyDataSetChanged.
     */
    CommonAdapter photoAdapter;
    /**
     * Reason entries from the presenter; refreshReportItem replaces the contents in place rather
     * than reassigning the field.
     */
    List<ResStaticDataEntity> list = new ArrayList<>();
    private PicturePicker picturePicker;
    /**
     * Ticked reasons, keyed by row position written as a string (row 2 becomes "2"), with that
     * entry's id as the value.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Picked picture paths in pick order; the sentinel "-1" marks the add tile, and initPathList
     * keeps at most one, at the end.
     */
    List<String> pathsList = new ArrayList<>();


    @Override
    public ReportContract.Presenter initPresenter() {
        return new ReportPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_report);
    }
    /**
     * Switches the status bar to light mode (dark icons) after the base class has set up the
     * screen.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * The order matters: pathsList must be restored and given its placeholder before photoAdapter
     * is built on it, and picturePicker must exist before the add tile can call it.
     */
    @Override
    public void initWidget() {
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Restores paths saved by an earlier pick; with nothing saved, pathsList stays the empty
        // list from its initializer.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString("REPORT_IMG"))) {
            pathsList = ListUtils.toKeyList(SharePreferenceUtil.getString("REPORT_IMG"));
        }
        // Html.fromHtml renders the font tag, so the notice shows in that color instead of as raw
        // markup.
        tvTips.setText(Html.fromHtml("<font color='#53555A'>如果您在APP使用过程中发现不良内容或遭遇诈骗可向我们举报，核实举报内容属实后，系统将对其进行处理！</font>"));
        picturePicker = new PicturePicker.Builder(this).create();
        picturePicker.setCallback(new PicturePicker.PicturePickerCallback() {
            @Override
            public void onPick(Bitmap bitmap, String path) {
                // The new path lands after the placeholder, and initPathList moves the placeholder
                // back to the end; e.g. [a, "-1"] plus b gives [a, "-1", b], then [a, b, "-1"].
                pathsList.add(path);
                initPathList();
                photoAdapter.notifyDataSetChanged();
                // The saved string includes the placeholder; on restore, initPathList drops the
                // first "-1" and appends a fresh one.
                SharePreferenceUtil.saveString("REPORT_IMG", ListUtils.toKeyString(pathsList));
                checkEnable();
            }

            @Override
            public void onFail(String message) {

            }
        });
        adapter = new CommonAdapter(this,R.layout.item_report_choose,list) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                MSImageView mImageView = (MSImageView) holder.getView(R.id.img_check);
                MSTextView textView = (MSTextView) holder.getView(R.id.tv_check);
                textView.setText(list.get(position).getContent());
                // The icon depends only on whether this position is a key in map.
                if (map.containsKey(position + "")) {
                    mImageView.setImageResource(R.mipmap.ic_pay_choose);
                } else {
                    mImageView.setImageResource(R.mipmap.ic_pay_un_choose);
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping toggles the row: tapping row 4 once stores "4" with its id, and tapping
                // it again removes the key.
                if (map.containsKey(position + "")) {
                    map.remove(position + "");
                } else {
                    map.put(position + "", list.get(position).getId());
                }
                // Redraws the grid so the icons follow map, then re-evaluates the button.
                adapter.notifyDataSetChanged();
                checkEnable();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvReason.setGridCount(3);
        rvReason.setAdapter(adapter);
        // Makes sure the placeholder tile exists, and sits last, before the adapter first binds
        // pathsList.
        initPathList();
        photoAdapter = new CommonAdapter(this,R.layout.item_report_img,pathsList) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                MSImageView msImageView = holder.getView(R.id.img_photo);
                // The placeholder shows the add icon with no close button; real paths load with
                // rounded corners of dp_7 and show the close button.
                if (pathsList.get(position).equals("-1")) {
                    msImageView.setImageResource(R.mipmap.ic_add_photo);
                    holder.setVisible(R.id.relative_close, false);
                } else {
                    msImageView.loadRound(pathsList.get(position),
                            getResources().getDimensionPixelOffset(R.dimen.dp_7));
                    holder.setVisible(R.id.relative_close, true);
                }
                // The close button carries its position as a tag, which the listener below parses
                // back into an index.
                holder.setTag(R.id.relative_close, position + "");
                holder.setOnClickListener(R.id.relative_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removal is by value: the path at the tagged index is looked up and its
                        // first equal entry removed. Example: tag "1" in [a, b, "-1"] removes b,
                        // and initPathList then leaves [a, "-1"]; from [a, b, c], removing b gives
                        // [a, c, "-1"].
                        pathsList.remove(pathsList.get(Integer.valueOf(view.getTag().toString())));
                        initPathList();
                        photoAdapter.notifyDataSetChanged();
                        checkEnable();
                    }
                });
            }
        };
        photoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The placeholder opens the gallery only when both storage permissions are held;
                // otherwise it requests them with code 701, and onRequestPermissionsResult resumes
                // the pick.
                if (pathsList.get(position).equals("-1")) {
                    if (PermissionUtils.checkSelfPermission(ReportActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        picturePicker.pickGallery();
                    } else {
                        ActivityCompat.requestPermissions(ReportActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                701);
                    }
                } else {
                    // A real picture opens the viewer over the whole pathsList, with
                    // ONLY_VIEW_PHOTO set in preferences; onDestroy resets that key.
                    SharePreferenceUtil.saveString("ONLY_VIEW_PHOTO", "ONLY_VIEW_PHOTO");
                    MSRouter.navigation(new PictureViewerRouter(pathsList));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvPhoto.setAdapter(photoAdapter);

    }



    /**
     * Only request code 701 is handled. The pick runs when at least one result came back and every
     * one is granted; an empty result array, as on a cancelled request, counts as denied and shows
     * the permission tip.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 701: {
                boolean authorizeResult = grantResults.length > 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        authorizeResult = false;
                        break;
                    }
                }
                if (authorizeResult) {
                    picturePicker.pickGallery();
                } else {
                    CustomTips.getInstance().showTips("亲，上传照片需要您开启权限哦~",false);
                }
            }
            break;
        }
    }


    /**
     * Submit is enabled only with content of at least 5 characters, at least one real photo and at
     * least one selected reason. The trimmed text is measured here.
     */
    private void checkEnable() {
        if (TextUtils.isEmpty(editContent.getText().toString())) {
            mcBt.setEnabled(false);
            return;
        }
        // Whitespace-padded input is measured without its padding: "  abcd " trims to 4 and
        // disables the button, while "abcde" passes.
        if (editContent.getText().toString().trim().length() < 5) {
            mcBt.setEnabled(false);
            return;
        }
        // clearChooseIndex builds a fresh list of real paths on each call; an empty one means
        // pathsList holds only the placeholder.
        if (clearChooseIndex() == null || clearChooseIndex().size() == 0) {
            mcBt.setEnabled(false);
            return;
        }
        // getSelect is empty when no reason is ticked; only when all four checks pass is the
        // button enabled.
        if (getSelect().size() == 0) {
            mcBt.setEnabled(false);
            return;
        } else {
            mcBt.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets each preference key this screen reads by saving null under it.
        SharePreferenceUtil.saveString("ONLY_VIEW_PHOTO", null);
        SharePreferenceUtil.saveString("REPORT_USERID", null);
        SharePreferenceUtil.saveString("REPORT_TYPE", null);
        SharePreferenceUtil.saveString("REPORT_IMG", null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to picturePicker, which started the gallery pick.
        picturePicker.handlePicture(requestCode, resultCode, data);

    }

    @Override
    @OnClick(R.id.mc_bt)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mc_bt) {
            // Reason ids are joined with commas and real picture paths with "、", which
            // ReportPresenter.report splits on again. The phone and content are trimmed, and the
            // last two arguments are whatever is stored under REPORT_USERID and REPORT_TYPE.
            presenter.report(ListUtils.formatList(getSelect(), ","),
                    ListUtils.formatList(clearChooseIndex(), "、"),
                    editPhone.getText().toString().trim(),
                    editContent.getText().toString().trim(),
                    SharePreferenceUtil.getString("REPORT_USERID"),
                    SharePreferenceUtil.getString("REPORT_TYPE"));
        }
    }

    /**
     * Collects the ids of the ticked reasons; map is a HashMap, so the ids come out in hash order,
     * not row order.
     */
    private List<String> getSelect() {
        List<String> selectlist = new ArrayList<>();
        if (map.size() > 0) {
            Set<Map.Entry<String, String>> entries = map.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String mapKey = entry.getValue();
                selectlist.add(mapKey);
            }
        }
        return selectlist;
    }

    /**
     * Keeps at most one placeholder, placed last, and only while fewer than three real paths
     * exist. Only the first "-1" is removed, then one is appended if the size is under 3: [a,
     * "-1", b] becomes [a, b, "-1"], [a, "-1", b, c] becomes [a, b, c], and an empty list becomes
     * ["-1"].
     */
    private void initPathList() {
        try {
            if (pathsList.size() > 0) {
                int index = -1;
                for (int i = 0; i < pathsList.size(); i++) {
                    if (pathsList.get(i).equals("-1")) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    pathsList.remove(index);
                }
            }
            if (pathsList.size() < 3) {
                pathsList.add("-1");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns a new list of the real picture paths with every placeholder filtered out; it is
     * empty when only the placeholder, or nothing, is present.
     */
    private List<String> clearChooseIndex() {
        List<String> list = new ArrayList<>();
        if (pathsList.size() > 0) {
            for (String s : pathsList) {
                if (!s.equals("-1")) {
                    list.add(s);
                }
            }
            return list;
        }
        return list;

    }

    /**
     * Copies the reasons into the list object that adapter was built with; map is left untouched.
     */
    @Override
    public void refreshReportItem(List<ResStaticDataEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
