/*
 * Bottom-anchored dialog with three WheelPickers for choosing a past or current date. The date is
 * shown live in tvTime and handed to OnBtClickListener on confirm. onCreate sets the layout,
 * initView wires the listeners, and initData fills years from the current year down to 1900, then
 * builds the month and day wheels. A year change rebuilds months and days, and a month change
 * rebuilds days. Each rebuild resets the dependent selection to its first entry.
 */
package com.selnono.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.aigestudio.wheelpicker.WheelPicker;
import com.selnono.app.R;
import com.selnono.app.util.DateUtil;
import com.musheng.android.view.MSTextView;

import java.util.ArrayList;
import java.util.List;

public class BirthDialog extends Dialog implements WheelPicker.OnItemSelectedListener, View.OnClickListener {
    private MSTextView text_confirm, text_cancel;
    private List<String> yearList;
    private List<String> monthList;
    private List<String> dayList;
    private String selectYear;
    private String selectMonth;
    private String selectDay;
    private int dayNum = 0;
    private int year;
    private int month;
    private WheelPicker pick_year, pick_month, pick_day;
    private MSTextView tvTime;

    public BirthDialog(@NonNull Context context) {
        super(context);
    }

    public BirthDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BirthDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_birth);
        initView();
        setCanceledOnTouchOutside(true);
        // Stretches the window to full width and content height at the bottom; the transparent
        // background lets the layout's own drawable show.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;//设置重力
        getWindow().setAttributes(wl);
        // 背景透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void initView() {
        tvTime = findViewById(R.id.tv_time);
        pick_year = findViewById(R.id.pick_year);
        pick_month = findViewById(R.id.pick_month);
        pick_day = findViewById(R.id.pick_day);
        text_confirm = findViewById(R.id.text_confirm);
        text_cancel = findViewById(R.id.text_cancel);
        pick_year.setOnItemSelectedListener(this);
        pick_month.setOnItemSelectedListener(this);
        pick_day.setOnItemSelectedListener(this);
        text_cancel.setOnClickListener(this);
        text_confirm.setOnClickListener(this);
        initData();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void initData() {
        yearList = new ArrayList<>();
        year = DateUtil.getYear();
        // Years run newest first, so index 0 is the current year and becomes the initial
        // selection.
        for (int i = year; i >= 1900; i--) {
            yearList.add(i + "");
        }
        selectYear = yearList.get(0);
        pick_year.setData(yearList);
        refreshMonth();
        refreshDay();

        tvTime.setText(getTime());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void refreshMonth() {
        // Defaults the month to 1 on the first build so Integer.valueOf has a value.
        if (selectMonth == null) {
            selectMonth = "1";
        }

        dayNum = DateUtil.getDays(Integer.valueOf(selectYear), Integer.valueOf(selectMonth));//当前月天数

        monthList = new ArrayList<>();
        int num = 12;
        // In the current year only months up to the present month are offered, so no future month
        // can be picked.
        if (selectYear.equals(DateUtil.getYear() + "")) {
            //如果是当年
            num = DateUtil.getMonth();
        }
        for (int i = 1; i <= num; i++) {
            // Single-digit numbers get a leading zero, giving 01 to 09 and then 10 to 12.
            if ((i + "").length() == 1) {
                monthList.add("0" + i);
            } else {
                monthList.add(i + "");
            }
        }
        pick_month.setData(monthList);
        // Resets to 01 whenever the months are rebuilt, and refreshDay then builds days for that
        // month.
        selectMonth = monthList.get(0);

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void refreshDay() {
        // Returns early if no year or month has been set yet.
        if (selectYear == null || selectMonth == null)
            return;
        dayNum = DateUtil.getDays(Integer.valueOf(selectYear), Integer.valueOf(selectMonth));//当前月天数

        dayList = new ArrayList<>();

        // Starts from the month's length from DateUtil.getDays; in the current year and month it
        // is cut to today's day, so the list ends at today.
        int day = dayNum;
        // 月份带前导0，按数值比较
        if (selectYear.equals(DateUtil.getYear() + "") && Integer.valueOf(selectMonth) == DateUtil.getMonth()) {
            //如果是当年当月
            day = DateUtil.getDay();
        }


        for (int i = 1; i <= day; i++) {
            //0补齐
            if ((i + "").length() == 1) {
                dayList.add("0" + i);
            } else {
                dayList.add(i + "");
            }

        }
        pick_day.setData(dayList);
        // The day resets to 01 after every rebuild.
        selectDay = dayList.get(0);

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // A year change cascades to months and days, and a month change to days; a day change only
        // updates its own field. tvTime is refreshed after any of them.
        switch (picker.getId()) {
            case R.id.pick_year:
                selectYear = data.toString();
                refreshMonth();
                refreshDay();
                break;
            case R.id.pick_month:
                selectMonth = data.toString();
                refreshDay();
                break;
            case R.id.pick_day:
                selectDay = data.toString();
                break;
        }
        tvTime.setText(getTime());

        Log.i("====", "======select:" + getTime());
    }

    /**
     * 获取选择日期
     */
    public String getTime() {
        // Joins the selections as year-MM-dd; month and day are already zero-padded strings taken
        // from the lists.
        return selectYear + "-" + selectMonth + "-" + selectDay;
    }

    private OnBtClickListener onBtClickListener;

    public void setOnBtClickListener(OnBtClickListener onBtClickListener) {
        this.onBtClickListener = onBtClickListener;
    }

    @Override
    public void onClickItem() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_cancel:
                dismiss();
                break;
            // Confirm passes the current getTime() string to the listener, then dismisses whether
            // or not a listener is set.
            case R.id.text_confirm:
                if (onBtClickListener != null) {
                    onBtClickListener.onConfrim(getTime());
                }

                dismiss();
                break;
        }
    }

    public interface OnBtClickListener {
        void onConfrim(String time);
    }
}
