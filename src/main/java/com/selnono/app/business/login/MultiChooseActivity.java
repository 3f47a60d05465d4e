/*
 * Screen for picking labels from a grid of checkboxes, optionally up to a maximum count. The
 * presenter feeds it the limit, title, type, preselected positions and the label texts. selectList
 * holds the positions in dataList of checked entries and is the state shared by the row listeners
 * and the commit button. The commit button hands the positions back through the MultiChooseRouter
 * extra and closes. On pause the chosen texts are saved, joined by "/", under a preference key
 * built from the type, and initSelect reads that key back when the type arrives.
 */
package com.selnono.app.business.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.entity.ResStaticDataEntity;
import com.selnono.app.view.McDullButton;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTopBar;
import com.musheng.android.view.dialog.CustomTips;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/MultiChoose")
public class MultiChooseActivity extends BaseActivity<MultiChooseContract.Presenter> implements MultiChooseContract.View {
    @BindView(R.id.rv_choose)
    MSRecyclerView rvChoose;
    @BindView(R.id.top_bar)
    MSTopBar topBar;
    @BindView(R.id.bt_mc)
    McDullButton btMc;
    /**
     * type and maxSelect reach this screen through the presenter. A non-empty maxSelect is parsed
     * with Integer.valueOf when a box is checked, so it must then be numeric.
     */
    String type;
    String maxSelect;
    List<String> dataList = new ArrayList<>();
    /**
     * Positions in dataList of checked boxes, in the order they were checked. updateSelect
     * replaces this list object.
     */
    List<Integer> selectList = new ArrayList<>();
    CommonAdapter adapter;

    @Override
    public MultiChooseContract.Presenter initPresenter() {
        return new MultiChoosePresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_multichoose);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void initWidget() {
        // Runs before any data arrives, so the button starts disabled unless selectList is already
        // filled.
        initCommitEnable();
        rvChoose.setGridCount(4);
        adapter = new CommonAdapter(MultiChooseActivity.this, R.layout.item_multichoose, dataList) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                CheckBox checkBox = (CheckBox) holder.getView(R.id.check_hobbit);
                checkBox.setText(dataList.get(position));
                // Clearing the listener first stops setChecked on a reused row from firing the
                // previous row's listener and changing selectList.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(false);
                checkBox.setTextColor(getResources().getColor(R.color.input_info_already));
                // A row is checked and drawn white only if its position is in selectList.
                // Otherwise it stays unchecked in the default colour.
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i) == position) {
                        checkBox.setChecked(true);
                        checkBox.setTextColor(getResources().getColor(R.color.white));
                        break;
                    }
                }
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        CheckBox checkBox = (CheckBox) buttonView;
                        if (!isChecked) {
                            for (int i = 0; i < selectList.size(); i++) {
                                if (selectList.get(i) == position) {
                                    selectList.remove(i);
                                    break;
                                }
                            }
                            checkBox.setTextColor(getResources().getColor(R.color.input_info_already));
                        } else {
                            // An empty maxSelect means no limit. Example: with max "3" and three
                            // already chosen, checking a fourth shows the tip and unchecks the
                            // box. That calls this listener again with isChecked false, where the
                            // removal loop finds nothing and only resets the colour; then the
                            // outer call returns.
                            if (!TextUtils.isEmpty(maxSelect)) {
                                int maxCount = Integer.valueOf(maxSelect);
                                if (selectList.size() >= maxCount) {
                                    CustomTips.getInstance().showTips("最多只能选择" + maxSelect + "个标签哦", false);
                                    checkBox.setChecked(false);
                                    return;
                                }
                            }
                            selectList.add(position);
                            checkBox.setTextColor(getResources().getColor(R.color.white));
                        }
                        // The button is enabled while at least one label is selected.
                        if (selectList.size() > 0) {
                            btMc.setEnabled(true);
                        } else {
                            btMc.setEnabled(false);
                        }
                    }
                });
            }
        };
        rvChoose.setAdapter(adapter);
    }

    private void initCommitEnable() {
        if (selectList != null && selectList.size() > 0) {
            btMc.setEnabled(true);
        } else {
            btMc.setEnabled(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Example: dataList ["a","b","c"] with selectList [2,0] saves "c/a/". split in initSelect
        // drops the trailing empty part again.
        String result = "";
        for (int i = 0; i < selectList.size(); i++) {
            result += dataList.get(selectList.get(i)) + "/";
        }
        SharePreferenceUtil.saveString("multi_choose" + type, result);
    }

    @Override
    public void updateTitle(String title) {
        topBar.setTitleText(title);
    }

    @Override
    @OnClick(R.id.bt_mc)
    public void onViewClicked(View view) {
        // The router extra passed when opening this screen receives the selected positions, then
        // the screen closes.
        if (view.getId() == R.id.bt_mc) {
            MultiChooseRouter multiChooseRouter = getExtra(MultiChooseRouter.class);
            multiChooseRouter.back(selectList);
            finish(false, false);
        }
    }

    /**
     * updateHobit and updateTarget behave the same. Each replaces the label texts with every
     * entity's content and redraws the grid, keeping selectList as it is.
     */
    @Override
    public void updateHobit(List<ResStaticDataEntity> list) {
        dataList.clear();
        for (int i = 0; i < list.size(); i++) {
            dataList.add(list.get(i).getContent());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateTarget(List<ResStaticDataEntity> list) {
        dataList.clear();
        for (int i = 0; i < list.size(); i++) {
            dataList.add(list.get(i).getContent());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * For each saved label, adds every position in dataList whose text equals it. It matches
     * against dataList as it stands at the time of the call and appends to the current selectList.
     */
    private void initSelect() {
        String data = SharePreferenceUtil.getString("multi_choose" + type);
        if (!TextUtils.isEmpty(data)) {
            String[] dataArr = data.split("/");
            if (dataArr.length > 0) {
                for (int i = 0; i < dataArr.length; i++) {
                    for (int j = 0; j < dataList.size(); j++) {
                        if (dataArr[i].equals(dataList.get(j))) {
                            selectList.add(j);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void updateType(String type) {
        this.type = type;
        initSelect();
    }

    /**
     * Replaces the list object itself. The row listeners read the field, so they work on the new
     * list from then on.
     */
    @Override
    public void updateSelect(List<Integer> selects) {
        selectList = selects;
        initCommitEnable();
    }

    @Override
    public void updateMaxSelect(String max) {
        this.maxSelect = max;
    }
}
