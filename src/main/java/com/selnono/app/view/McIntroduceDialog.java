/*
 * Shows a popup with a title, content text and a confirm button. Pressing confirm calls
 * OnConfirmClickListenner and then closes the popup. With isAutoClose set, the button label gets a
 * countdown such as "OK(3)" that a Handler lowers once per second, and the popup closes at zero
 * without calling the listener. Views are looked up in showPopupWindow, so setBtContent works only
 * after the popup has been shown.
 */
package com.selnono.app.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.selnono.app.R;
import com.musheng.android.view.MSTextView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class McIntroduceDialog extends BasePopupWindow {
    MSTextView tvTitle, tvContent;
    LinearLayout linearParent;
    McDullButton tvConfirm;
    String title, confirm, content;
    OnConfirmClickListenner onConfirmClickListenner;
    boolean isAutoClose = false;
    /**
     * Created on the constructing thread's looper; the countdown runnable is posted here.
     */
    Handler handler = new Handler();
    int second = 3;
    boolean isCanOutSideDissmiss = true;


    public McIntroduceDialog(Context context, String title, String content, String confirm, boolean isAutoClose, OnConfirmClickListenner onConfirmClickListenner) {
        super(context);
        this.isAutoClose = isAutoClose;
        this.title = title;
        this.confirm = confirm;
        this.content = content;
        this.onConfirmClickListenner = onConfirmClickListenner;

    }
    public McIntroduceDialog(Context context, String title, String content, String confirm, boolean isAutoClose, boolean isCanOutSideDissmiss, OnConfirmClickListenner onConfirmClickListenner) {
        super(context);
        this.isAutoClose = isAutoClose;
        this.title = title;
        this.confirm = confirm;
        this.content = content;
        this.onConfirmClickListenner = onConfirmClickListenner;
        this.isCanOutSideDissmiss = isCanOutSideDissmiss;
        // Also hands the outside-touch setting to the base popup.
        setOutSideDismiss(isCanOutSideDissmiss);

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_introduce_notice_dialog);
    }

    ScrollView scroll;

    public void setViews(List<View> views) {

    }

    public interface OnConfirmClickListenner {
        void onConfirm();
    }

    public void setBtContent(String str) {
        tvConfirm.setText(str);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Each showing counts down from the start again.
        second = 3;
        linearParent = getContentView().findViewById(R.id.linear_parent);
        tvTitle = getContentView().findViewById(R.id.tv_title);
        tvContent = getContentView().findViewById(R.id.tv_content);
        tvConfirm = getContentView().findViewById(R.id.tv_confirm);
        scroll = getContentView().findViewById(R.id.scroll);
        // An empty or null confirm leaves the button with the text from the layout.
        if (!TextUtils.isEmpty(confirm)) {

            if (isAutoClose) {
                tvConfirm.setText(confirm + "(" + second + ")");
            } else {
                tvConfirm.setText(confirm);
            }

        }


        tvContent.setText(content);
        tvTitle.setText(title);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onConfirmClickListenner != null) {
                    onConfirmClickListenner.onConfirm();
                }
                dismiss();
            }
        });
        if (isAutoClose) {
            // The first tick comes one second after showing.
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * Trace from second = 3: after 1 s it becomes 2 and the label reads "X(2)"; after 2 s it
     * becomes 1 and the label reads "X(1)"; after 3 s it reaches 0 and the popup closes, so "(0)"
     * is never shown. Closing by timer does not call the listener.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            second--;
            if (second == 0) {
                handler.removeCallbacks(runnable);
                dismiss();
            } else {
                tvConfirm.setText(confirm + "(" + second + ")");
                handler.postDelayed(runnable, 1000);
            }


        }
    };
}
