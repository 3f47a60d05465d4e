/*
 * Shows a two-button popup whose pay button takes caller text, with an optional caller title over
 * the layout's own one. Views are looked up and wired in showPopupWindow. Each button calls its
 * listener method when a listener exists, then dismisses the popup.
 */
package com.selnono.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.selnono.app.R;
import com.musheng.android.view.MSTextView;

import razerdp.basepopup.BasePopupWindow;

public class UnlockDialog extends BasePopupWindow {

    Button btPay;
    Button btOpen;
    OnBtClickListener onBtClickListener;

    String payStr;


    public interface OnBtClickListener {
        void onPay();

        //open
        void onOpen();
    }

    public UnlockDialog(Context context, String payStr, OnBtClickListener onBtClickListener) {
        super(context);
        this.onBtClickListener = onBtClickListener;
        this.payStr = payStr;
    }

    String title;

    /**
     * Adds a title; when it is null or empty, the layout's title text is kept.
     */
    public UnlockDialog(Context context, String payStr, String title, OnBtClickListener onBtClickListener) {
        super(context);
        this.title = title;
        this.onBtClickListener = onBtClickListener;
        this.payStr = payStr;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_un_lock_dialog);
    }

    MSTextView tvTitle;

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        btPay = getContentView().findViewById(R.id.bt_pay);
        btOpen = getContentView().findViewById(R.id.bt_open);
        tvTitle = getContentView().findViewById(R.id.tv_title);

        // Pay label comes straight from the caller with no empty check, unlike the title.
        btPay.setText(payStr);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        btPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtClickListener != null) {
                    onBtClickListener.onPay();
                }
                // Dismissal comes after the callback, so the listener runs while the popup is
                // still showing.
                dismiss();
            }
        });

        btOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtClickListener != null) {
                    onBtClickListener.onOpen();
                }
                dismiss();
            }
        });
    }
}
