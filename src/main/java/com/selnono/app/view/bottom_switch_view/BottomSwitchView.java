/*
 * Builds a bottom navigation bar as a grid with one column per added entry, and a selection leaves
 * at most one entry checked. Callers add entries with addBottomIcon, set listeners, then call
 * prepare, which builds the adapter; selectIcon and showNotice use that adapter, so they need
 * prepare first. A grid item click or a single click delivered to this view unchecks every entry
 * but the chosen one, redraws the grid and reports the index; a double click only reports it.
 */
package com.selnono.app.view.bottom_switch_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.selnono.app.R;
import com.selnono.app.view.touch.DoubleSingleClickCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义底部切换View
 */
public class BottomSwitchView extends RelativeLayout implements AdapterView.OnItemClickListener, DoubleSingleClickCallBack {
    private Context mContext;
    private GridView gridMenuIcon;
    private BottomSwitchAdapter adapter;
    /**
     * Entries are kept in display order, so a row's grid position equals its index here.
     */
    private List<BottomSwitchEntity> list = new ArrayList<>();
    private BottomIconClickListener bottomIconClickListener;
    private DoubleSingleClickCallBack doubleSingleClickCallBack;

    public BottomSwitchView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public BottomSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();

    }

    public BottomSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public void setBottomIconClickListener(BottomIconClickListener bottomIconClickListener) {
        this.bottomIconClickListener = bottomIconClickListener;
    }

    /**
     * This has the same name as the other setter but stores the touch callback instead, and it
     * only takes effect if it is set before prepare.
     */
    public void setBottomIconClickListener(DoubleSingleClickCallBack callBack) {
        this.doubleSingleClickCallBack = callBack;
    }

    public void addBottomIcon(BottomSwitchEntity entity) {
        list.add(entity);
    }

    public List<BottomSwitchEntity> getIcons() {
        return list;
    }

    /**
     * For example, four entries give four columns. When a touch callback is set, rows report
     * clicks through it and no item click listener is installed, so onItemClick is not reached.
     */
    public void prepare() {
        gridMenuIcon.setNumColumns(list.size());
        if (doubleSingleClickCallBack != null) {
            adapter = new BottomSwitchAdapter(mContext, list, doubleSingleClickCallBack);
        } else {
            adapter = new BottomSwitchAdapter(mContext, list);
        }
        gridMenuIcon.setAdapter(adapter);
        if (doubleSingleClickCallBack == null) {
            gridMenuIcon.setOnItemClickListener(this);
        }
    }

    public void selectIcon(int position) {
        changeSelectData(position);
    }

    private void init() {
        setGravity(Gravity.CENTER);
        // Clearing the children first makes the inflated layout the only child.
        removeAllViews();
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_bottom_switch, null);
        gridMenuIcon = (GridView) view.findViewById(R.id.grid_menu_icon);
        this.addView(view);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection changes before the listener is told, so the listener sees the new checked
        // state.
        changeSelectData(position);
        if (bottomIconClickListener != null) {
            bottomIconClickListener.OnIconClick(position);
        }
    }

    /**
     * The adapter is null until prepare runs; the change shows because the adapter holds this same
     * entity object.
     */
    public void showNotice(int index, boolean show) {
        list.get(index).setShowNotice(show);
        adapter.notifyDataSetChanged();
    }

    /**
     * For example, position 2 with four entries checks entry 2 and unchecks entries 0, 1 and 3; a
     * position outside the list leaves every entry unchecked.
     */
    private void changeSelectData(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setChecked(true);
            } else {
                list.get(i).setChecked(false);
            }
        }
        adapter.onRefresh(list);
    }

    /**
     * This is reached only when this view is the callback handed to the adapter; the tag is the
     * row position, and it selects the row like an item click.
     */
    @Override
    public void onSingleClick(int tag) {
        changeSelectData(tag);
        if (bottomIconClickListener != null) {
            bottomIconClickListener.OnIconClick(tag);
        }
    }

    @Override
    public void onDoubleClick(int tag) {
        if (bottomIconClickListener != null) {
            bottomIconClickListener.onIconDoubleClick(tag);
        }
    }

    /**
     * One bar entry, where isChecked picks between the two drawable ids and the two color resource
     * ids when the row is drawn; the notice marker starts hidden.
     */
    public static class BottomSwitchEntity {
        private int checkedIcon;
        private int unCheckedIcon;
        private boolean isChecked;
        private String title;
        private int checkedTextColor;
        private int unCheckedTextColor;
        private boolean isShowNotice = false;

        public BottomSwitchEntity(String title, int checkedIcon, int unCheckedIcon, boolean isChecked, int checkedTextColor, int unCheckedTextColor) {
            this.title = title;
            this.checkedIcon = checkedIcon;
            this.unCheckedIcon = unCheckedIcon;
            this.isChecked = isChecked;
            this.checkedTextColor = checkedTextColor;
            this.unCheckedTextColor = unCheckedTextColor;
        }

        public boolean isShowNotice() {
            return isShowNotice;
        }

        public void setShowNotice(boolean showNotice) {
            isShowNotice = showNotice;
        }

        public int getCheckedTextColor() {
            return checkedTextColor;
        }

        public void setCheckedTextColor(int checkedTextColor) {
            this.checkedTextColor = checkedTextColor;
        }

        public int getUnCheckedTextColor() {
            return unCheckedTextColor;
        }

        public void setUnCheckedTextColor(int unCheckedTextColor) {
            this.unCheckedTextColor = unCheckedTextColor;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCheckedIcon() {
            return checkedIcon;
        }

        public void setCheckedIcon(int checkedIcon) {
            this.checkedIcon = checkedIcon;
        }

        public int getUnCheckedIcon() {
            return unCheckedIcon;
        }

        public void setUnCheckedIcon(int unCheckedIcon) {
            this.unCheckedIcon = unCheckedIcon;
        }
    }

    /**
     * OnIconClick is called after a selection, and onIconDoubleClick is called for a double click
     * without one.
     */
    public interface BottomIconClickListener {
        void OnIconClick(int index);

        void onIconDoubleClick(int index);
    }
}
