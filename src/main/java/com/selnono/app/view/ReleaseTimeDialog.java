/*
 * Bottom-sheet dialog for choosing a date on three wheel pickers, limited to the current and the
 * following month. initData fills the single-entry year wheel and then calls refreshMonth and
 * refreshDay, which rebuild the month and day lists from today's date and reset each selection to
 * its list's first entry. onItemSelected reruns the refresh steps below the changed wheel and
 * updates the tvTime label. The confirm button passes getTime to the registered listener before
 * dismissing.
 */
package com.selnono.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

public class ReleaseTimeDialog extends Dialog implements WheelPicker.OnItemSelectedListener, View.OnClickListener {

    private WheelPicker pick_year;
    private WheelPicker pick_month;
    private WheelPicker pick_day;
    private MSTextView text_confirm;
    private MSTextView text_cancel;
    private MSTextView tvTime;

    private List<String> yearList;
    private List<String> monthList;
    private List<String> dayList;

    private String selectYear;
    private String selectMonth;
    private String selectDay;
    private int year;
    private int month;
    /**
     * Day count of the selected month, computed in refreshMonth and computed again in refreshDay
     * before the day list is built.
     */
    private int dayNum = 0;

    private BirthDialog.OnBtClickListener onBtClickListener;

    public void setOnBtClickListener(BirthDialog.OnBtClickListener onBtClickListener) {
        this.onBtClickListener = onBtClickListener;
    }

    public interface OnBtClickListener {
        public void onConfrim(String time);
    }

    public ReleaseTimeDialog(@NonNull Context context) {
        super(context);
    }

    public ReleaseTimeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ReleaseTimeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The window parameters are set after setContentView so the dialog spans the full width, wraps
     * its content height and sits at the bottom; the transparent resource replaces the default
     * dialog background.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_release);
        initView();
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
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
        this.year = DateUtil.getYear();
        int month = DateUtil.getMonth();
        int dayNum = DateUtil.getDays(year, month);
        int day = DateUtil.getDay();
        // On the last day of December the only year offered becomes next year, matching
        // refreshMonth, which then offers January and February.
        if (month == 12 && day == dayNum) {
            year = year + 1;
        }

        // The loop runs once, so the year wheel always holds exactly one entry, which refreshDay
        // later overwrites.
        for (int i = year; i <= year; i++) {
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
        // selectMonth defaults to "1" only so the dayNum lookup that follows has a month; the
        // month list then replaces the selection with its first entry.
        if (selectMonth == null) {
            selectMonth = "1";
        }
        //更新月
        dayNum = DateUtil.getDays(Integer.valueOf(selectYear), Integer.valueOf(selectMonth));
        monthList = new ArrayList<>();
        int month = DateUtil.getMonth();
        // This local dayNum shadows the field; it is compared with today to detect the last day of
        // December, when the offered months become January and February.
        int dayNum = DateUtil.getDays(year, month);
        int day = DateUtil.getDay();
        if (month == 12 && day == dayNum) {
            month = 1;
        }

        // Offers the current month and the next, wrapping at year end and zero-padded: November
        // gives "11","12", December gives "12","01".
        int nextMonth = month == 12 ? 1 : month + 1;
        String one = month + "";
        String two = nextMonth + "";
        if (one.length() == 1) {
            one = "0" + one;
        }
        if (two.length() == 1) {
            two = "0" + two;
        }

        monthList.add(one);
        monthList.add(two);
        pick_month.setData(monthList);
        selectMonth = monthList.get(0);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void refreshDay() {
        if (selectYear == null || selectMonth == null) {
            return;
        }
        // A month earlier than the current one belongs to the following year.
        selectYear = (Integer.valueOf(selectMonth) < DateUtil.getMonth() ? DateUtil.getYear() + 1 : year) + "";
        // The single year entry is replaced and the wheel reset, so the displayed year follows the
        // chosen month; in December, choosing "01" shows next year.
        yearList.set(0, selectYear);
        pick_year.setData(yearList);
        //更新日
        dayNum = DateUtil.getDays(Integer.valueOf(selectYear), Integer.valueOf(selectMonth));
        dayList = new ArrayList<>();

        int from = 1;
        int to = DateUtil.getDay();
        // 月份带前导零, 按数值比较当前月
        if (selectYear.equals(DateUtil.getYear() + "") && Integer.valueOf(selectMonth) == DateUtil.getMonth()) {
            // For the current month the range runs from today to month end, e.g. day 20 of a
            // 30-day month gives 20..30. On the last day the whole month 1..30 is offered. Other
            // months run from 1 to today's day number, capped at that month's length.
            from = DateUtil.getDay();
            to = dayNum;
            if (from == to) {
                from = 1;
            }
        } else {
            from = 1;
            to = Math.min(DateUtil.getDay(), dayNum);
        }

        // Day labels are zero-padded to two digits, so 5 becomes "05", and the first label becomes
        // the selected day.
        for (int i = from; i <= to; i++) {
            if ((i + "").length() == 1) {
                dayList.add("0" + i);
            } else {
                dayList.add(i + "");
            }
        }

        pick_day.setData(dayList);
        selectDay = dayList.get(0);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // Selections cascade downward: a year change rebuilds months and days, a month change
        // rebuilds days, and each rebuild resets its selection to the list's first entry, so the
        // label shows those first entries rather than the earlier picks.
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
     * Joins the selections with hyphens; month and day are already two-digit strings from the list
     * builders, so the result has the form year-MM-dd.
     */
    public String getTime() {
        return selectYear + "-" + selectMonth + "-" + selectDay;
    }

    @Override
    public void onClickItem() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_cancel:
                this.dismiss();
                break;
            // The listener is optional; confirm dismisses the dialog whether or not one is set.
            case R.id.text_confirm:
                if (onBtClickListener != null) {
                    onBtClickListener.onConfrim(getTime());
                }
                this.dismiss();
                break;
        }
    }
}
