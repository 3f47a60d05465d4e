/*
 * A two-button confirmation popup built on BasePopupWindow. The constructor stores the message,
 * button labels and listener, and each showPopupWindow call binds them to the inflated layout.
 * Either button reports its choice to the listener, if one was given, and then dismisses.
 */
package com.selnono.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.selnono.app.R;
import com.musheng.android.view.MSTextView;

import razerdp.basepopup.BasePopupWindow;

public class McConfirmDialog extends BasePopupWindow {
    MSTextView tvCancel;
    MSTextView tvConfirm;
    MSTextView tvContent;
    OnConfirmListenner onConfirmListenner;
    String content;
    String cancel;
    String confirm;

    public McConfirmDialog(Context context, String content, String cancel, String confirm,
                           OnConfirmListenner onConfirmListenner) {
        super(context);
        this.cancel = cancel;
        this.content = content;
        this.confirm = confirm;
        this.onConfirmListenner = onConfirmListenner;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_mc_confirm_dialog);
    }


    @Override
    public void showPopupWindow() {
        // Views are looked up after the superclass show call and again on every show, and both
        // click listeners are reattached each time.
        super.showPopupWindow();
        tvCancel = (MSTextView) getContentView().findViewById(R.id.tv_cancel);
        tvConfirm = (MSTextView) getContentView().findViewById(R.id.tv_confirm);
        tvContent = (MSTextView) getContentView().findViewById(R.id.tv_content);
        // An empty or null label leaves the layout's default button text, while the content text
        // is always applied.
        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
        }
        if (!TextUtils.isEmpty(confirm)) {
            tvConfirm.setText(confirm);
        }
        tvContent.setText(content);
        // Both buttons follow the same order, callback first and dismiss second, so a callback
        // still runs while the popup is showing.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListenner != null)
                    onConfirmListenner.onCancelClick();
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListenner != null)
                    onConfirmListenner.onConfirmClick();
                dismiss();
            }
        });
    }


    public interface OnConfirmListenner {
        void onConfirmClick();

        void onCancelClick();
    }
}
