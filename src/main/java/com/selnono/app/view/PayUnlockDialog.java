/*
 * A popup with a title and two buttons, pay and open. Each button reports to an OnBtClickListener
 * and then dismisses the popup. The constructors only store the texts; views are found and bound
 * in showPopupWindow after the base class shows the layout from onCreateContentView.
 */
package com.selnono.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.selnono.app.R;
import com.musheng.android.view.MSTextView;

import razerdp.basepopup.BasePopupWindow;

public class PayUnlockDialog extends BasePopupWindow {
    OnBtClickListener onBtClickListener;

    MSTextView tvTitle;
    Button btPay;

    Button btOpen;
    String title, payStr;

    public PayUnlockDialog(Context context, String payStr, String title, OnBtClickListener onBtClickListener) {
        super(context);
        this.title = title;
        this.onBtClickListener = onBtClickListener;
        this.payStr = payStr;
    }

    /**
     * Leaves title null, so the title text from the layout stays.
     */
    public PayUnlockDialog(Context context, String payStr, OnBtClickListener onBtClickListener) {
        super(context);
        this.onBtClickListener = onBtClickListener;
        this.payStr = payStr;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_pay_un_lock_dialog);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        tvTitle = (MSTextView) getContentView().findViewById(R.id.tv_title);
        btPay = (Button) getContentView().findViewById(R.id.bt_pay);
        btOpen = (Button) getContentView().findViewById(R.id.bt_open);
        // The pay button's label is payStr itself; a null value shows as empty text.
        btPay.setText(payStr);
        // A null or empty title keeps the title the layout defines.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        btPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtClickListener != null) {
                    onBtClickListener.onPay();
                }
                // The popup is dismissed whether or not a listener is set.
                dismiss();
            }
        });


        btOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtClickListener != null) {
                    onBtClickListener.onOpen();
                }
                dismiss();
            }
        });

    }

    /**
     * onPay is called by the pay button and onOpen by the open button.
     */
    public interface OnBtClickListener {
        void onPay();

        void onOpen();
    }
}
