/*
 * A verification-code popup with a tip, a code field, a send button run by a TimeController
 * countdown, and confirm and cancel actions passed to an OnBtClickListenner. showPopupWindow finds
 * the views and hands the send button to the timer, so setCountDown may only be called after the
 * popup has been shown. Tapping send only notifies the listener; the countdown starts only when
 * the caller invokes setCountDown.
 */
package com.selnono.app.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.selnono.app.R;
import com.selnono.app.util.TimeController;
import com.musheng.android.view.MSTextView;

import razerdp.basepopup.BasePopupWindow;

public class PhoneCodeDialog extends BasePopupWindow {

    MSTextView tvTips;
    EditText editCode;
    McDullButton btMc;

    MSTextView tvConfirm, tvCancel;
    OnBtClickListenner onBtClickListenner;
    TimeController builder = new TimeController.Builder(60000, 1000, 1000).build();

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_phone_code_dialog);
    }

    public interface OnBtClickListenner {
        void onSend();

        void onCancel();

        void onConfirm(String code);
    }

    /**
     * btMc is null until showPopupWindow has run. The button is disabled here before the timer
     * starts.
     */
    public void setCountDown() {
        btMc.setEnabled(false);
        builder.startTimer();
    }


    String tips;

    public PhoneCodeDialog(Context context, String tips, OnBtClickListenner onBtClickListenner) {
        super(context);
        this.tips = tips;
        this.onBtClickListenner = onBtClickListenner;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        tvTips = getContentView().findViewById(R.id.tv_tips);
        editCode = getContentView().findViewById(R.id.edit_code);
        btMc = getContentView().findViewById(R.id.bt_mc);
        tvConfirm = getContentView().findViewById(R.id.tv_confirm);
        tvCancel = getContentView().findViewById(R.id.tv_cancel);
        builder.deposit(btMc, "获取验证码", "重新获取", "s", getContext().getResources().getColor(R.color.text_black), getContext().getResources().getColor(R.color.white));
        tvTips.setText(tips);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, tapping cancel does nothing, since dismiss sits inside this
                // check.
                if (onBtClickListenner != null) {
                    onBtClickListenner.onCancel();
                    dismiss();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtClickListenner != null) {
                    // Passes the trimmed input, which may be empty. The popup stays open after
                    // confirm, so closing it is left to the caller.
                    onBtClickListenner.onConfirm(editCode.getText().toString().trim());
                }
            }
        });
        btMc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtClickListenner != null) {
                    // Tapping send neither disables the button nor starts the countdown here.
                    onBtClickListenner.onSend();
                }
            }
        });
    }
}
