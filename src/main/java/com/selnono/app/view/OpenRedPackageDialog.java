/*
 * Shows a red-package popup with a sender avatar, name, title and content, styled by a type code,
 * and reports taps on the open button to a listener. The constructor only stores the strings.
 * Views are looked up and filled in showPopupWindow after the base class shows the content
 * inflated by onCreateContentView, so the view fields are null before the first show. Tapping open
 * calls the listener, if one is set, and then dismisses; tapping close only dismisses.
 */
package com.selnono.app.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.selnono.app.R;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

import razerdp.basepopup.BasePopupWindow;

public class OpenRedPackageDialog extends BasePopupWindow {

    OnRedPackageListener onRedPackageListener;

    public OnRedPackageListener getOnRedPackageListener() {
        return onRedPackageListener;
    }

    public void setOnRedPackageListener(OnRedPackageListener onRedPackageListener) {
        this.onRedPackageListener = onRedPackageListener;
    }

    public interface OnRedPackageListener {
        void open();
    }

    /**
     * head is handed to loadCircle as the avatar source; name, title and content are shown as text
     * exactly as given.
     */
    String head, name, title, content;
    String type;
    LinearLayout linearParent;
    MSImageView imgClose, imgHead, imgOpen;
    MSTextView tvName, tvTitle, tvContent;

    public OpenRedPackageDialog(Context context, String head, String name, String title, String content, String type, OnRedPackageListener onRedPackageListener) {
        super(context);
        this.onRedPackageListener = onRedPackageListener;
        this.type = type;
        this.head = head;
        this.name = name;
        this.title = title;
        this.content = content;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_open_red_package);
    }

    /**
     * Lookups, text, listeners and styling all run again on every show, so field values changed
     * before a later show are picked up then.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();

        linearParent = getContentView().findViewById(R.id.linear_parent);
        imgClose = (MSImageView) getContentView().findViewById(R.id.img_close);
        imgOpen = (MSImageView) getContentView().findViewById(R.id.img_open);
        imgHead = (MSImageView) getContentView().findViewById(R.id.img_head);
        tvContent = (MSTextView) getContentView().findViewById(R.id.tv_content);
        tvTitle = (MSTextView) getContentView().findViewById(R.id.tv_title);
        tvName = (MSTextView) getContentView().findViewById(R.id.tv_name);
        tvName.setText(name);
        tvContent.setText(content);
        tvTitle.setText(title);
        imgHead.loadCircle(head);
        //打开
        imgOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, because the setter accepts anything; the popup is
                // dismissed either way.
                if (onRedPackageListener != null)
                    onRedPackageListener.open();
                dismiss();
            }
        });

        //关闭
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // type must be non-null because equals is called on it. "MC1001" selects the money
        // background with white title and name and yellow content; any other value selects the
        // alternate background with black text throughout.
        if (type.equals("MC1001")) {
            linearParent.setBackgroundResource(R.mipmap.bg_money_red_package);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.white));
            tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            tvContent.setTextColor(getContext().getResources().getColor(R.color.color_second_yellow));
            imgOpen.setImageResource(R.mipmap.ic_red_package_open);
        } else {
            imgOpen.setImageResource(R.mipmap.ic_mc_red_package_open);
            linearParent.setBackgroundResource(R.mipmap.bg_mc_red_package);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.text_black));
            tvName.setTextColor(getContext().getResources().getColor(R.color.text_black));
            tvContent.setTextColor(getContext().getResources().getColor(R.color.text_black));
        }
    }
}
