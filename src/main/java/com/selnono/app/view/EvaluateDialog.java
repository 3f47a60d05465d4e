/*
 * A popup that shows evaluation items in a four-column grid, each with a score, a description and
 * a star the user toggles by tapping. Selections are kept in a map keyed by row position; the
 * submit button stays disabled until at least one item is starred and passes the map to the
 * listener. A separate text link calls the report callback and closes the popup.
 */
package com.selnono.app.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnono.app.R;
import com.selnono.app.entity.UserEvaluateItemEntity;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class EvaluateDialog extends BasePopupWindow {

    MSRecyclerView rvEvaluate;

    McDullButton btMc;

    MSTextView tvSeriousProblem;

    /**
     * Replaced by the constructor argument; the adapter binds to that list, and selected values
     * are taken from it by position.
     */
    List<UserEvaluateItemEntity> list = new ArrayList<>();

    /**
     * Keys are row positions as strings and values are the items at those positions; for example,
     * starring rows 0 and 2 gives keys "0" and "2".
     */
    Map<String, Object> selectMap = new HashMap<>();
    OnEvaluaListenner onEvaluaListenner;

    CommonAdapter adapter;

    public EvaluateDialog(Context context, List<UserEvaluateItemEntity> list, OnEvaluaListenner onEvaluaListenner) {
        super(context);
        this.list = list;
        this.onEvaluaListenner = onEvaluaListenner;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_evaluata);
    }


    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        rvEvaluate = (MSRecyclerView) getContentView().findViewById(R.id.rv_evaluate);
        btMc = (McDullButton) getContentView().findViewById(R.id.bt_mc);
        tvSeriousProblem = (MSTextView) getContentView().findViewById(R.id.tv_serious_problem);
        // Starts disabled because nothing is selected yet; the item click handler turns it on and
        // off as the map size changes.
        btMc.setEnabled(false);

        btMc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty map the listener is not called, but the popup still closes.
                if (onEvaluaListenner != null && selectMap.size() > 0) {
                    onEvaluaListenner.onClick(selectMap);
                }
                dismiss();
            }
        });

        tvSeriousProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onEvaluaListenner != null) {
                    onEvaluaListenner.onRreport();
                }
                dismiss();
            }
        });

        adapter = new CommonAdapter(getContext(), R.layout.item_evaluate, list) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                holder.setText(R.id.tv_score, list.get(position).getFrequency());
                holder.setText(R.id.tv_desc, list.get(position).getEvaluateName());
                MSImageView imgStar = holder.getView(R.id.img_star);
                // The position is stored on the star view so the click handler can recover which
                // row was tapped from the view itself.
                imgStar.setTag(position + "");
                if (!selectMap.containsKey(position + "")) {
                    imgStar.setImageResource(R.mipmap.ic_swith_star_close);
                } else {
                    imgStar.setImageResource(R.mipmap.ic_switch_star_open);
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MSImageView imgStar = holder.itemView.findViewById(R.id.img_star);
                String imgPosition = imgStar.getTag().toString();

                // Tapping toggles: the first tap on row 2 adds key "2" with list item 2, and a
                // second tap removes it.
                if (selectMap.containsKey(imgPosition)) {
                    selectMap.remove(imgPosition);
                } else {
                    selectMap.put(imgPosition, list.get(Integer.valueOf(imgPosition)));
                }

                if (selectMap.size() > 0) {
                    btMc.setEnabled(true);
                } else {
                    btMc.setEnabled(false);
                }
                // A full refresh redraws every star from the map, since convert picks the open or
                // closed icon by whether the row's key is present.
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvEvaluate.setGridCount(4);
        rvEvaluate.setAdapter(adapter);
    }

    public interface OnEvaluaListenner {
        void onClick(Map<String, Object> selectMap);

        void onRreport();
    }

}
