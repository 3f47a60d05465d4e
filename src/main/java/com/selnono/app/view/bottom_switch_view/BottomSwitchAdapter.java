/*
 * Supplies the rows of a bottom switch bar, turning each entry into an inflated item with its
 * checked or unchecked icon and text color, its title, and a notice marker when that flag is set.
 * The adapter keeps its own list, but that list holds the same entity objects as the owning view,
 * so flag changes show up after a notify call. When a double/single click callback is given, each
 * row's touchable area gets its own touch listener that carries the row's position.
 */
package com.selnono.app.view.bottom_switch_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnono.app.R;
import com.selnono.app.view.touch.DoubleSingleClickCallBack;
import com.selnono.app.view.touch.DoubleSingleClickTouchLinstenner;

import java.util.ArrayList;
import java.util.List;

public class BottomSwitchAdapter extends BaseAdapter {
    private Context context;
    private DoubleSingleClickCallBack doubleSingleClickCallBack;
    /**
     * This list is separate from the caller's list but holds the same entity references, and
     * getView reads row state from it.
     */
    public List<BottomSwitchView.BottomSwitchEntity> list = new ArrayList<>();

    public BottomSwitchAdapter(Context context, List<BottomSwitchView.BottomSwitchEntity> list) {
        this.list.clear();
        this.context = context;
        this.list.addAll(list);
    }

    public BottomSwitchAdapter(Context context, List<BottomSwitchView.BottomSwitchEntity> list, DoubleSingleClickCallBack doubleSingleClickCallBack) {
        this.doubleSingleClickCallBack = doubleSingleClickCallBack;
        this.list.clear();
        this.context = context;
        this.list.addAll(list);
    }

    /**
     * The list is cleared before copying, so the argument must not be this adapter's own list, or
     * the adapter ends up empty; all rows are then redrawn.
     */
    public void onRefresh(List<BottomSwitchView.BottomSwitchEntity> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so the tag and touch listener set below always
        // match the current position.
        convertView = LayoutInflater.from(context).inflate(R.layout.view_item_bottom_switch, null);
        RelativeLayout relativeBt = (RelativeLayout) convertView.findViewById(R.id.relative_bt);
        relativeBt.setTag("" + position);
        if (doubleSingleClickCallBack != null) {
            DoubleSingleClickTouchLinstenner linstenner = new DoubleSingleClickTouchLinstenner();
            linstenner.setTagIndex(position);
            linstenner.setDoubleSingleClickCallBack(doubleSingleClickCallBack);
            relativeBt.setOnTouchListener(linstenner);
        }
        ImageView bottom_icon = (ImageView) convertView.findViewById(R.id.bottom_icon);
        TextView bottom_title = (TextView) convertView.findViewById(R.id.bottom_title);
        RelativeLayout relativeLayout = (RelativeLayout) convertView.findViewById(R.id.relative_notice);
        if (list.get(position).isShowNotice()) {
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
        if (list.get(position).isChecked()) {
            bottom_icon.setImageResource(list.get(position).getCheckedIcon());
            // Entity colors are color resource ids resolved here, not packed color values; the
            // icons are drawable resource ids.
            bottom_title.setTextColor(context.getResources().getColor(list.get(position).getCheckedTextColor()));
        } else {
            bottom_icon.setImageResource(list.get(position).getUnCheckedIcon());
            bottom_title.setTextColor(context.getResources().getColor(list.get(position).getUnCheckedTextColor()));
        }
        bottom_title.setText(list.get(position).getTitle());
        return convertView;
    }
}
