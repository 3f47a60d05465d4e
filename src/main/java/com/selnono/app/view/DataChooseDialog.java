/*
 * Shows a popup with three wheel pickers for year, month and day, filled from string lists the
 * caller supplies, and returns the chosen positions to a callback on confirm. Each wheel's
 * selection listener writes its latest position into a shared index field. The confirm button
 * passes those three indices, not the strings, to the listener. Cancel reports no values, and both
 * buttons close the popup. Views are looked up and wired in showPopupWindow after the base class
 * shows the popup.
 */
package com.selnono.app.view;

import android.content.Context;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.selnono.app.R;
import com.musheng.android.view.MSTextView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DataChooseDialog extends BasePopupWindow{


    WheelPicker wheelYear;
    WheelPicker wheelMonth;
    WheelPicker wheelDay;
    MSTextView tvCancel;
    MSTextView tvConfirm;
    OnBtClickListenner onBtClickListenner;

    List<String> yearList=new ArrayList<>();
    List<String> monthList=new ArrayList<>();
    List<String> dayList=new ArrayList<>();

    /**
     * Starting at 0 means a wheel the user never moves is reported as position 0, the first entry
     * of its list.
     */
    int yearIndex=0;
    int monthIndex=0;
    int dayIndex=0;


    /**
     * The lists are only stored here and are handed to the wheels when the popup is shown.
     */
    public DataChooseDialog(Context context ,List<String> yearList,List<String> monthList,List<String> dayList, OnBtClickListenner onBtClickListenner) {
        super(context);
        this.onBtClickListenner= onBtClickListenner;
        this.yearList=yearList;
        this.monthList=monthList;
        this.dayList=dayList;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_data_choose_dialog);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Lookups use the shown content view, so they depend on super.showPopupWindow having run
        // first.
        wheelYear=(WheelPicker)getContentView().findViewById(R.id.wheel_year);
        wheelMonth=(WheelPicker)getContentView().findViewById(R.id.wheel_month);
        wheelDay=(WheelPicker)getContentView().findViewById(R.id.wheel_day);
        tvCancel=getContentView().findViewById(R.id.tv_cancel);
        tvConfirm=getContentView().findViewById(R.id.tv_confirm);
        wheelYear.setData(yearList);
        wheelMonth.setData(monthList);
        wheelDay.setData(dayList);
        wheelYear.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Positions index into yearList. The month and day listeners below follow the same
                // pattern for their own lists.
                yearIndex=position;
            }

            @Override
            public void onClickItem() {

            }
        });
        wheelMonth.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                monthIndex=position;
            }

            @Override
            public void onClickItem() {

            }
        });
        wheelDay.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                dayIndex=position;
            }

            @Override
            public void onClickItem() {

            }
        });
        // The index fields are not reset in showPopupWindow, so a later show starts from the
        // positions left by the previous one.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onBtClickListenner!=null){
                    // Reports list positions. The caller maps them back to its own lists, for
                    // example yearIndex 2 refers to yearList.get(2).
                    onBtClickListenner.onConfirm(yearIndex,monthIndex,dayIndex);
                }
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtClickListenner!=null){
                    onBtClickListenner.onCancel();
                }
                // Runs even with a null listener, so cancel always closes the popup.
                dismiss();
            }
        });
    }

    public interface  OnBtClickListenner{
        void onCancel();
        void onConfirm(int yearIndex,int monthIndex,int dayIndex);
    }

}
