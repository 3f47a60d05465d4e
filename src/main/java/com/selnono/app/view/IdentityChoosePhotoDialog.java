/*
 * A popup that shows a caller-supplied title and message with a single button; pressing it calls
 * the listener's confirm callback, if one was given, and then closes the popup.
 */
package com.selnono.app.view;

import android.content.Context;
import android.view.View;

import com.selnono.app.R;
import com.musheng.android.view.MSTextView;

import razerdp.basepopup.BasePopupWindow;

public class IdentityChoosePhotoDialog extends BasePopupWindow {

    McDullButton mcBt;

    MSTextView tvContent;

    MSTextView tvTitle;

    String title;

    String content;

    OnBtClickListenner onBtClickListenner;

    /**
     * Only stores the texts and listener; they are applied to the views when the popup is shown.
     */
    public IdentityChoosePhotoDialog(Context context, String title, String content, OnBtClickListenner onBtClickListenner) {
        super(context);
        this.onBtClickListenner = onBtClickListenner;
        this.title = title;
        this.content = content;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_identity_choose_photo);
    }


    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        mcBt = (McDullButton) getContentView().findViewById(R.id.mc_bt);
        tvContent = (MSTextView) getContentView().findViewById(R.id.tv_content);
        tvTitle = (MSTextView) getContentView().findViewById(R.id.tv_title);
        // The texts are set after the base class shows the popup, because the views are looked up
        // only at that point.
        tvContent.setText(content);
        tvTitle.setText(title);
        mcBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtClickListenner != null) {
                    onBtClickListenner.onBtConfirm();
                }
                dismiss();
            }
        });

    }

    public interface OnBtClickListenner {
        void onBtConfirm();
    }
}
