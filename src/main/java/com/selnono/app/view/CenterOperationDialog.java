/*
 * Popup that lists caller-supplied Event entries in a RecyclerView, each entry a label with an
 * optional click listener. The adapter is built each time showPopupWindow runs, after the
 * superclass call. Tapping a row runs its listener and then dismisses the popup.
 */
package com.selnono.app.view;

import android.content.Context;
import android.view.View;

import com.selnono.app.R;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CenterOperationDialog extends BasePopupWindow {

    List<Event> list = new ArrayList<>();
    MSRecyclerView rvOperation;

    public CenterOperationDialog(Context context, List<Event> list) {
        super(context);
        // Rows are read from this list by position when they are bound.
        this.list = list;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_center_operation);
    }

    CommonAdapter adapter;

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // The view lookup and the adapter are redone on every show.
        rvOperation = getContentView().findViewById(R.id.rv_operation);
        adapter = new CommonAdapter(getContext(), R.layout.item_center_operation, list) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                holder.setText(R.id.tv_content, CenterOperationDialog.this.list.get(position).content);
                holder.setOnClickListener(R.id.tv_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener may be null, in which case a tap only dismisses the popup.
                        if (CenterOperationDialog.this.list.get(position).clickListener != null) {
                            CenterOperationDialog.this.list.get(position).clickListener.onClick(v);
                        }
                        CenterOperationDialog.this.dismiss();
                    }
                });

                // Hides the divider view on the last row only, so separators appear between
                // entries and not below the final one.
                if (position == CenterOperationDialog.this.list.size() - 1) {
                    holder.setVisible(R.id.view, false);
                } else {
                    holder.setVisible(R.id.view, true);
                }

            }
        };
        rvOperation.setAdapter(adapter);
    }

    /**
     * A label plus an optional action for one row.
     */
    public static class Event {
        String content;
        View.OnClickListener clickListener;

        public Event(String content, View.OnClickListener clickListener) {
            this.content = content;
            this.clickListener = clickListener;
        }
    }
}
