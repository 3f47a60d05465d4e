/*
 * Shows a popup list of OperationEvent rows, each with a text and a click listener, optionally
 * with a check mark on the selected row and a trailing cancel row. Rows with non-null content use
 * the normal layout, and a row with null content uses the cancel layout and only closes the popup.
 * setEventList appends that cancel row when isAddBt is set, and showPopupWindow builds a fresh
 * adapter over eventList on every showing. index holds the selected row; tapping a row stores its
 * position, runs its listener and rebinds the list so the check mark moves.
 */
package com.selnono.app.view;

import android.content.Context;
import android.view.View;

import com.selnono.app.R;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ItemViewDelegate;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class McOperationDialog extends BasePopupWindow {
    MSRecyclerView rvOperation;
    MultiItemTypeAdapter adapter;
    String btContext;
    View.OnClickListener btClickListenner;
    Context context;
    List<OperationEvent> eventList = new ArrayList<>();
    boolean isAddBt = false;
    boolean isShowSelect = false;
    String selectDefault;
    /**
     * Starts at defaultIndex. A value outside the list's range shows no check mark.
     */
    int index = 0;
    /**
     * When true, tapping a normal row also closes the popup after its listener runs.
     */
    boolean isClickDismiss = false;


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<OperationEvent> getEventList() {
        return eventList;
    }

    /**
     * Keeps the caller's list instance. With isAddBt it adds a null-content row to that list, so
     * the caller's list grows by one and must be modifiable; calling this twice adds two cancel
     * rows.
     */
    public void setEventList(List<OperationEvent> eventList) {
        this.eventList = eventList;
        if (isAddBt) {
            this.eventList.add(new OperationEvent(null, btClickListenner));

        }

    }

    public McOperationDialog(Context context, boolean isAddBt, boolean isShowSelect, int defaultIndex) {
        super(context);
        this.index = defaultIndex;
        this.isShowSelect = isShowSelect;
        this.isAddBt = isAddBt;
        this.context = context;
    }
    public McOperationDialog(Context context, boolean isAddBt, boolean isShowSelect, int defaultIndex,boolean isClickDismiss) {
        super(context);
        this.isClickDismiss=isClickDismiss;
        this.index = defaultIndex;
        this.isShowSelect = isShowSelect;
        this.isAddBt = isAddBt;
        this.context = context;
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_mc_operation_dialog);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        rvOperation = getContentView().findViewById(R.id.rv_operation);
        // The adapter reads eventList as it is at showing time, so setEventList has to be called
        // first.
        adapter = new MultiItemTypeAdapter(context, eventList);
        adapter.addItemViewDelegate(new ItemViewDelegate<OperationEvent>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_view_mc_operation_nomal;
            }

            @Override
            public boolean isForViewType(OperationEvent item, int position) {

                // The two delegates split rows on null content, so each row matches exactly one of
                // them.
                return eventList.get(position).getContent() != null;
            }

            @Override
            public void convert(ViewHolder holder, OperationEvent orderTypeStringEvent, int position) {
                holder.setOnClickListener(R.id.relative_parent, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is set before the row's listener runs, so that listener can read
                        // the new choice through getIndex.
                        index = position;

                        if (eventList.get(position).getOnClickListener() != null) {
                            eventList.get(position).getOnClickListener().onClick(view);
                        }
                        // Rebinds every row so the check mark moves from the old index to the new
                        // one.
                        adapter.notifyDataSetChanged();
                        if (isClickDismiss) {
                            dismiss();
                        }
                    }
                });
                holder.setText(R.id.tv_content, eventList.get(position).getContent());
                // Without isShowSelect, the check mark keeps whatever visibility the item layout
                // gives it.
                if (isShowSelect) {
                    if (index == position) {
                        holder.setVisible(R.id.img_choose, true);
                    } else {
                        holder.setVisible(R.id.img_choose, false);

                    }
                }
            }


        });
        adapter.addItemViewDelegate(new ItemViewDelegate<OperationEvent>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_view_mc_operation_cancel;
            }

            @Override
            public boolean isForViewType(OperationEvent item, int position) {

                return eventList.get(position).getContent() == null;
            }

            @Override
            public void convert(ViewHolder holder, OperationEvent orderTypeStringEvent, int position) {
                holder.setOnClickListener(R.id.bt_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cancel row only closes the popup and ignores the event's listener.
                        dismiss();
                    }
                });
            }
        });
        rvOperation.setAdapter(adapter);
    }


    /**
     * Pairs a row's text with its tap action; null content marks the row as the cancel row.
     */
    public static class OperationEvent {
        String content;
        View.OnClickListener onClickListener;

        public OperationEvent(String content, View.OnClickListener onClickListener) {
            this.content = content;
            this.onClickListener = onClickListener;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    }

}
