/*
 * A dialog that lists text actions in a recycler view; each row can have its own color and its own
 * click callback. onCreate inflates the layout, finds the recycler and sizes the window. setData
 * needs that recycler, so it must run after the dialog has been created, for example after show().
 * Tapping a row runs only that row's callback and does not close the dialog.
 */
package com.selnono.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnono.app.R;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OperationWhiteDialog extends Dialog {
    @BindView(R.id.rv_dialog)
    MSRecyclerView rvDialog;

    /**
     * One row: content is the displayed text, clickListener is optional, and colorResId of -1
     * keeps the layout's text color.
     */
    public static class OperationDialogEvent {
        String content; // 内容
        View.OnClickListener clickListener;  // 点击事件回调
        /**
         * -1 is the "no color" marker; the two shorter constructors leave it at that value.
         */
        int colorResId = -1;

        public OperationDialogEvent(String content, int colorResId, View.OnClickListener clickListener) {
            this.content = content;
            this.clickListener = clickListener;
            this.colorResId = colorResId;
        }

        public OperationDialogEvent(String content, View.OnClickListener clickListener) {
            this.content = content;
            this.clickListener = clickListener;

        }

        public OperationDialogEvent(String content) {
            this.content = content;
        }
    }

    private List<OperationDialogEvent> list = new ArrayList<>();  // 条目列表
    private CommonAdapter adapter;  // adapter

    public OperationWhiteDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Holds the given list itself rather than a copy, and builds a new adapter on every call,
     * replacing the one shown before.
     */
    public void setData(final List<OperationDialogEvent> list) {
        this.list = list;
        adapter = new CommonAdapter<OperationDialogEvent>(getContext(), R.layout.item_operation_dialog, this.list) {
            @Override
            protected void convert(ViewHolder holder, OperationDialogEvent operationDialogEvent, int position) {
                MSTextView textView = holder.getView(R.id.text_content);
                textView.setText(list.get(position).content);
                // colorResId is a color resource id resolved at bind time; a row with -1 skips
                // this call and keeps its current text color.
                if (list.get(position).colorResId != -1) {
                    textView.setTextColor(OperationWhiteDialog.this.getContext().getResources().getColor(list.get(position).colorResId));
                }
                // Hides the divider under the last row only. For example, with 3 items only
                // position 2 loses its line.
                if (position == list.size() - 1) {
                    holder.getView(R.id.view_line).setVisibility(View.GONE);
                }
            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {  // 设置item 点击事件
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Rows built with only content have no listener, so tapping them does nothing.
                if (list.get(position).clickListener != null) {
                    list.get(position).clickListener.onClick(view);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        rvDialog.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_operation_dialog);
        rvDialog = findViewById(R.id.rv_dialog);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // This BOTTOM gravity, applied by setAttributes, replaces the CENTER set through
        // setGravity just above.
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        // A transparent window background leaves only the layout's own drawing visible around the
        // list.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
