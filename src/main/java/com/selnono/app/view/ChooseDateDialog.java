/*
 * Shows a bottom dialog for picking a start and an end date on three wheels (year, month, day),
 * with lists counting down from the current year to 1950 and capped at today's month and day in
 * the current year. isStartTime selects which date the wheels edit; while the start is edited, the
 * endStartSelect fields mirror each choice, and on switching to the end they freeze the start so
 * the end lists begin at it. initData, refreshMonth and refreshDay rebuild the wheels in that
 * order, each picking the first entry of its new list. On the first build, the month and day
 * wheels are scrolled to today after a delay, until any selection clears isFirstEnter. Confirm
 * returns the wheel date, and bt_mc returns the start and end pair.
 */
package com.selnono.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.aigestudio.wheelpicker.WheelPicker;
import com.selnono.app.R;
import com.selnono.app.util.DateUtil;
import com.musheng.android.view.MSTextView;

import java.util.ArrayList;
import java.util.List;

public class ChooseDateDialog extends Dialog implements WheelPicker.OnItemSelectedListener, View.OnClickListener {
    /**
     * year is reread from DateUtil on each initData; dayNum is the number of days in the selected
     * year and month.
     */
    private int year;
    private int month;
    private int dayNum = 0;

    /**
     * startTime and endTime are only written in onItemSelected, so each stays null until a wheel
     * moves while that date is active.
     */
    private String startTime;
    private String endTime;
    private String selectYear;
    private String selectMonth;
    private String selectDay;

    /**
     * While the start date is edited these copy every selected part; once the end date is active
     * they hold the start date, which sets the lower bound of the end lists.
     */
    private String endStartSelectYear;
    private String endStartSelectMonth;
    private String endStartSelectDay;

    private List<String> yearList;
    private List<String> monthList;
    private List<String> dayList;

    private RelativeLayout relativeClose;
    private MSTextView tvTime;
    private WheelPicker pick_day;
    private WheelPicker pick_month;
    private WheelPicker pick_year;

    private MSTextView text_confirm;
    private MSTextView text_cancel;
    private MSTextView tv_start_time, tv_end_time;
    private McDullButton bt_mc;

    /**
     * The dialog opens editing the start date; isFirstEnter stays true until the first selection
     * or a tap on the end label.
     */
    private boolean isStartTime = true;
    private boolean isFirstEnter = true;


    OnBtClickListener onBtClickListener;

    public void setOnBtClickListener(OnBtClickListener onBtClickListener) {
        this.onBtClickListener = onBtClickListener;
    }

    public ChooseDateDialog(@NonNull Context context) {
        super(context);
    }


    public ChooseDateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ChooseDateDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_date);
        // initView ends by calling initData, so the wheels are filled only after all views are
        // found and listeners attached.
        initView();

        //设置显示在底部
        setCanceledOnTouchOutside(true);    //点击外部，关闭dialog
        // These window settings make the dialog full width, as tall as its content and pinned to
        // the bottom, with a transparent window background.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);//背景透明
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void initView() {
        tvTime = findViewById(R.id.tv_time);
        pick_year = findViewById(R.id.pick_year);
        pick_month = findViewById(R.id.pick_month);
        pick_day = findViewById(R.id.pick_day);
        text_confirm = findViewById(R.id.text_confirm);
        text_cancel = findViewById(R.id.text_cancel);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        bt_mc = findViewById(R.id.bt_mc);
        relativeClose = findViewById(R.id.relative_close);

        relativeClose.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        tv_start_time.setOnClickListener(this);
        pick_year.setOnItemSelectedListener(this);
        pick_month.setOnItemSelectedListener(this);
        pick_day.setOnItemSelectedListener(this);
        bt_mc.setOnClickListener(this);
        text_cancel.setOnClickListener(this);
        text_confirm.setOnClickListener(this);

        initData();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void initData() {
        yearList = new ArrayList<>();
        year = DateUtil.getYear();
        int minYear = 1950;
        // This holds only when editing the end date and the start year equals the current
        // selection, which tv_end_time guarantees by copying selectYear; the year list then stops
        // at the start year.
        if (!isStartTime && !TextUtils.isEmpty(endStartSelectYear) && !TextUtils.isEmpty(selectYear) && endStartSelectYear.equals(selectYear))
            minYear = Integer.valueOf(endStartSelectYear);
        // Years run from the current year down to minYear inclusive, so there are year - minYear +
        // 1 entries.
        for (int i = year; i >= minYear; i--) {
            yearList.add("" + i);
        }
        // Always resets to the newest year, and in start mode records it as the start year.
        selectYear = yearList.get(0);
        if (isStartTime) endStartSelectYear = selectYear;
        pick_year.setData(yearList);
        refreshMonth();
        refreshDay();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void refreshMonth() {
        // The month is defaulted only so DateUtil.getDays has a value; refreshDay recomputes
        // dayNum after selectMonth is reset below.
        if (selectMonth == null)
            selectMonth = "1";
        dayNum = DateUtil.getDays(Integer.valueOf(selectYear), Integer.valueOf(selectMonth));
        monthList = new ArrayList<>();


        int maxMonth = 12;

        if (selectYear.equals("" + DateUtil.getYear())) {
            maxMonth = DateUtil.getMonth();
        }
        int minMonth = 1;
        // When the end date is in the start year, the months begin at the start month;
        // Integer.valueOf reads a padded value like "03" as 3.
        if (!isStartTime && !TextUtils.isEmpty(endStartSelectYear) && !TextUtils.isEmpty(endStartSelectYear) && !TextUtils.isEmpty(selectYear) && endStartSelectYear.equals(selectYear)) {
            minMonth = Integer.valueOf(endStartSelectMonth);
        }

        for (int i = minMonth; i <= maxMonth; i++) {
            // Pads single digits, so 3 becomes "03" and 11 stays "11".
            if (("" + i).length() == 1) {
                monthList.add("0" + i);
            } else {
                monthList.add("" + i);
            }
        }
        pick_month.setData(monthList);
        // Selection falls to the first listed month; in start mode it also becomes the start
        // month.
        selectMonth = monthList.get(0);
        if (isStartTime) endStartSelectMonth = selectMonth;
        if (isFirstEnter) {
            for (int i = 0; i < monthList.size(); i++) {
                // Both sides are compared without padding, so the entry "03" matches a current
                // month of 3.
                String currentItemStr = "" + Integer.valueOf(monthList.get(i));
                String currentDateStr = "" + DateUtil.getMonth();
                if (currentItemStr.equals(currentDateStr)) {
                    int finalI = i;
                    // The scroll is posted with a 200 ms delay on the wheel's view, and
                    // selectMonth itself is not changed here.
                    pick_month.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pick_month.setSelectedItemPosition(finalI);
                        }
                    }, 200);
                    break;
                }
            }

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void refreshDay() {
        // Skips the rebuild if either the year or the month is still unset.
        if(selectYear==null||selectMonth==null)
            return;
        dayNum = DateUtil.getDays(Integer.valueOf(selectYear), Integer.valueOf(selectMonth));
        dayList = new ArrayList<>();
        int maxDay = dayNum;


        // selectMonth is zero-padded, so compare it as a number
        if (selectYear.equals("" + DateUtil.getYear()) && ("" + Integer.valueOf(selectMonth)).equals("" + DateUtil.getMonth())) {
            // In the current year and month, days stop at today.
            maxDay = DateUtil.getDay();
        }

        int minDay = 1;

        // The end date starts at the start day only when the year and the padded month both match
        // the start date, so a start day of "15" gives an end list from "15" to maxDay.
        if (!isStartTime && !TextUtils.isEmpty(endStartSelectYear) && endStartSelectYear.equals(selectYear) && !TextUtils.isEmpty(endStartSelectMonth) && endStartSelectMonth.equals(selectMonth) && !TextUtils.isEmpty(endStartSelectDay)) {
            minDay = Integer.valueOf(endStartSelectDay);
        }

        for (int i = minDay; i <= maxDay; i++) {
            if (("" + i).length() == 1) {
                dayList.add("0" + i);
            } else {
                dayList.add("" + i);
            }
        }
        pick_day.setData(dayList);
        // Resets to the first listed day, which becomes the start day in start mode.
        selectDay = dayList.get(0);

        if (isStartTime) endStartSelectDay = selectDay;

        // As with months, the first build finds today's day and scrolls the wheel to it after 200
        // ms, without changing selectDay.
        if (isFirstEnter) {
            for (int i = 0; i < dayList.size(); i++) {
                String currentItemStr = "" + Integer.valueOf(dayList.get(i));
                String currentDateStr = "" + DateUtil.getDay();
                if (currentItemStr.equals(currentDateStr)) {
                    int finalI = i;
                    pick_day.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pick_day.setSelectedItemPosition(finalI);
                        }
                    }, 200);
                    break;
                }
            }

        }

    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // Any selection ends first-entry mode, so later rebuilds no longer jump to today.
        isFirstEnter = false;
        switch (picker.getId()) {
            case R.id.pick_day:
                selectDay = data.toString();
                if (isStartTime) endStartSelectDay = selectDay;
                break;
            case R.id.pick_month:
                selectMonth = data.toString();
                if (isStartTime) endStartSelectMonth = selectMonth;
                // A new month can change the day count, so the day list is rebuilt.
                refreshDay();
                break;
            case R.id.pick_year:
                selectYear = data.toString();
                if (isStartTime) endStartSelectYear = selectYear;
                // A new year can change the month cap and the February length, so the month and
                // day lists are both rebuilt in that order.
                refreshMonth();
                refreshDay();

                break;
            default:
                break;
        }

        // Only the active date's label and field are updated.
        if (isStartTime) {
            startTime = getTime();
            tv_start_time.setText(startTime);
        } else {
            endTime = getTime();
            tv_end_time.setText(endTime);
        }
        Log.i("====", "======select:" + getTime());
    }

    public String getTime() {
        // Joins the parts with hyphens; month and day are zero-padded, so month 3 and day 7 give
        // "…-03-07".
        return selectYear + "-" + selectMonth + "-" + selectDay;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_cancel:
                dismiss();
                break;
            // Freezes the current selection as the start bounds before clearing isStartTime, then
            // rebuilds every wheel so the end lists begin at that start date.
            case R.id.tv_end_time:
                isFirstEnter = false;
                isStartTime = false;
                endStartSelectDay = selectDay;
                endStartSelectMonth = selectMonth;
                endStartSelectYear = selectYear;
                initData();
                break;
            case R.id.tv_start_time:
                // Rebuilds the wheels without lower bounds; initData then records the newest year
                // as the start year again.
                isStartTime = true;
                initData();
                break;
            case R.id.text_confirm:
                if (onBtClickListener != null)
                    onBtClickListener.onConfrim(getTime());
                dismiss();
                break;
            case R.id.bt_mc:
                if (onBtClickListener != null)
                    onBtClickListener.onChoose(startTime, endTime);
                dismiss();
                break;
            case R.id.relative_close:
                dismiss();
                break;
            default:
                break;
        }
    }


    public void onClickItem() {

    }

    public interface OnBtClickListener {
        void onConfrim(String str);

        void onChoose(String startTime, String endTime);
    }
}
