/*
 * A centered notice dialog with a title, scrollable content and one confirm button that runs an
 * optional callback and then closes. setContent must be called before the texts can appear. It
 * briefly shows and hides the dialog so that onCreate has inflated the layout and bound the views,
 * then fills them and stores the callback, after which the caller shows it. Back presses and
 * touches outside do not close it.
 */
package com.selnono.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnono.app.R;
import com.musheng.android.view.MSTextView;

public class McCancelCloseDialog extends Dialog {

    MSTextView tvTitle;
    MSTextView tvContent;
    McDullButton tvConfirm;
    ScrollView scroll;
    OnConfirmListener onConfirmListener;
    String confirm;
    String title;
    String content;

    public McCancelCloseDialog(@NonNull Context context) {
        super(context);
    }

    public McCancelCloseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected McCancelCloseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface
            .OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_mc_cancel_dialog);
        tvTitle = (MSTextView) findViewById(R.id.tv_title);
        tvContent = (MSTextView) findViewById(R.id.tv_content);
        tvConfirm = (McDullButton) findViewById(R.id.tv_confirm);
        scroll = (ScrollView) findViewById(R.id.scroll);
        // The callback runs before dismiss, so it can still use the dialog; with a null listener
        // the button just closes it.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null)
                    onConfirmListener.onConfirm();
                dismiss();
            }
        });
        this.setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Wrap-content size and the transparent window background below let the layout's own root
        // size and background define the visible box.
        p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        getWindow().setAttributes(p);     //设置生效
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so the dialog's default cancel on back
                // never runs and the short toast is the only response.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Toast.makeText(getContext(), "返回", Toast.LENGTH_SHORT).show();
                    return true;
                }
                return false;
            }
        });
    }

    public void setContent(String title, String content,String confirm, OnConfirmListener onConfirmListener) {
        // Dialog.show() runs onCreate the first time, which creates tvTitle and the other views;
        // without this pair the setText calls below would hit null fields on a fresh dialog, and
        // dismiss() leaves it hidden again.
        show();
        dismiss();
        tvConfirm.setText(confirm);
        tvContent.setText(content);
        tvTitle.setText(title);
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
