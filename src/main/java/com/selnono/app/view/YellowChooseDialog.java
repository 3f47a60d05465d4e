/*
 * Shows a wheel picker of strings under a title and reports each selected index to a listener. A
 * click on an item closes the popup. When a default string is given, the first item equal to it is
 * selected shortly after the popup appears.
 */
package com.selnono.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.selnono.app.R;
import com.musheng.android.view.MSTextView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class YellowChooseDialog extends BasePopupWindow {

    private List<String> data = new ArrayList<>();
    WheelPicker wheelChoose;
    MSTextView tvTitle;
    private String title;
    OnSelectListenner onSelectListenner;
    /**
     * Index of the default item once it has been applied; stays 0 when there is no default or no
     * match.
     */
    int position = 0;
    String defaultSelectStr;

    public interface OnSelectListenner {
        void onSelect(int position);


    }

    public YellowChooseDialog(Context context, String title, List<String> data, String defaultSelectStr, OnSelectListenner onSelectListenner) {
        super(context);
        this.defaultSelectStr = defaultSelectStr;
        this.data = data;
        this.title = title;
        this.onSelectListenner = onSelectListenner;

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_yellow_choose_dialog);
    }

    RelativeLayout relativeOutSide;

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        wheelChoose = getContentView().findViewById(R.id.wheel_choose);
        tvTitle = getContentView().findViewById(R.id.tv_title);
        relativeOutSide = getContentView().findViewById(R.id.relative_out_side);
        tvTitle.setText(title);
        wheelChoose.setData(data);
        wheelChoose.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                if (onSelectListenner != null) {
                    onSelectListenner.onSelect(position);
                }
            }

            @Override
            public void onClickItem() {
                dismiss();
            }
        });


        // With no default string, the wheel keeps its initial item and no delayed selection is
        // scheduled.
        if (TextUtils.isEmpty(defaultSelectStr)) {
            return;
        }

        // Matches by equals, so among duplicate strings only the first is chosen; if none matches,
        // nothing is scheduled.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(defaultSelectStr)) {
                int finalI = i;
                // Posted through the wheel view with a 200 ms delay rather than set at once, so it
                // runs on that view's thread after setData has been applied.
                wheelChoose.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        position = finalI;
                        wheelChoose.setSelectedItemPosition(position);
                    }
                }, 200);
                break;
            }
        }

    }

}
