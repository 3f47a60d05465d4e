/*
 * Shows a popup grid of ResStaticDataEntity items, each with its content text and icon, and hands
 * the tapped item to a callback before closing. The constructor only stores the list and listener.
 * The grid view and its adapter are looked up and built in showPopupWindow after the base class
 * shows the popup, so each show builds a fresh adapter over the same list.
 */
package com.selnono.app.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnono.app.R;
import com.selnono.app.entity.ResStaticDataEntity;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSRecyclerView;
import com.musheng.android.view.recyclerview.CommonAdapter;
import com.musheng.android.view.recyclerview.MultiItemTypeAdapter;
import com.musheng.android.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChooseProgramDialog extends BasePopupWindow{

    /**
     * The constructor replaces this empty default with the caller's list, so the grid reads from
     * that list.
     */
    List<ResStaticDataEntity> list=new ArrayList<>();
    OnItemClickListenner onItemClickListenner;
    MSRecyclerView rvProgram;
    CommonAdapter adapter;

    public ChooseProgramDialog(Context context , List<ResStaticDataEntity> list, OnItemClickListenner onItemClickListenner) {
        super(context);
        this.onItemClickListenner= onItemClickListenner;
        this.list=list;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_choose_program);
    }

    @Override
    public void showPopupWindow() {
        // Runs first so that the popup content exists before findViewById looks up the grid.
        super.showPopupWindow();
        rvProgram=findViewById(R.id.rv_program);
        adapter=new CommonAdapter(getContext(), R.layout.item_radio_station_type_childs_dialog,list) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                // Reads the item by position from the dialog's list rather than from the bound
                // object, so adapter positions must line up with list indices.
                holder.setText(R.id.tv_name,list.get(position).getContent());
                MSImageView imgIcon=holder.getView(R.id.img_icon);
                imgIcon.load(list.get(position).getIcon());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A null listener is allowed; the tap then only closes the popup.
                if (onItemClickListenner!=null){
                    onItemClickListenner.onItemClick(list.get(position));
                }
                // Runs whether or not a listener is set, so any item tap closes the popup.
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvProgram.setGridCount(4);
        rvProgram.setAdapter(adapter);
    }

    public interface OnItemClickListenner{
         void onItemClick(ResStaticDataEntity item);
    }


}
