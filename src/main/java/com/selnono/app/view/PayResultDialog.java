/*
 * A popup that shows payment success or failure with matching text and icon, and closes itself
 * after a short countdown. showPopupWindow fills the views after the base show, then posts the
 * runnable, which reposts itself every second until timeCount reaches zero.
 */
package com.selnono.app.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.selnono.app.R;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

import razerdp.basepopup.BasePopupWindow;

public class PayResultDialog extends BasePopupWindow {
    private MSImageView imgResult;
    private MSTextView tvResult;
    boolean paySuccess;

    public PayResultDialog(Context context, boolean paySuccess) {
        super(context);
        this.paySuccess = paySuccess;
    }


    /**
     * A Handler built with no looper uses the current thread's looper, so the dialog must be
     * constructed on a thread that has one, such as the main thread.
     */
    Handler handler = new Handler();

    int timeCount = 2;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Trace with timeCount 2: the first run is immediate and lowers it to 1, the run at 1s
            // lowers it to 0, and the run at 2s dismisses. The count is never restored afterwards.
            if (timeCount <= 0) {
                handler.removeCallbacks(runnable);
                dismiss();
            } else {
                timeCount--;
                handler.postDelayed(runnable, 1000);
            }
        }
    };

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_pay_result_dialog);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        imgResult = (MSImageView) getContentView().findViewById(R.id.img_result);
        tvResult = (MSTextView) getContentView().findViewById(R.id.tv_result);
        if (paySuccess) {
            tvResult.setText("支付成功");
            imgResult.setImageResource(R.mipmap.ic_pay_success);
        } else {
            tvResult.setText("支付失败");
            imgResult.setImageResource(R.mipmap.ic_pay_fail);
        }
        handler.post(runnable);
    }
}
