/*
 * Shows a centred dialog sized to its content, on a transparent window, with an avatar, name,
 * title and content. Its open button notifies OnRedPackageListener and closes; a close button only
 * closes. onCreate, reached through show(), binds the views in initView, and setRedpackageInfo
 * then writes into those views, so it has to be called after showing. The type string chooses
 * between two sets of background, icon and text colours.
 */
package com.selnono.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.selnono.app.R;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

public class McOpenRedPackageDialog extends Dialog {
    MSImageView imgClose, imgOpen, imgHead;
    MSTextView tvTitle, tvContent, tvName;
    String title, name, head, content, type;
    OnRedPackageListener onRedPackageListener;
    LinearLayout linearParent;

    /**
     * Stores the values, fills the views and attaches both click handlers. A null type throws at
     * the equals call below.
     */
    public void setRedpackageInfo(String head, String name, String title, String content, String type, OnRedPackageListener onRedPackageListener) {
        this.head = head;
        this.name = name;
        this.title = title;
        this.content = content;
        this.type = type;
        this.onRedPackageListener = onRedPackageListener;
        tvName.setText(name);
        tvContent.setText(content);
        tvTitle.setText(title);
        // The avatar is loaded as a circle from the head string.
        imgHead.loadCircle(head);
        imgOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                if (onRedPackageListener != null) {
                    onRedPackageListener.open();

                }
                // Closes after open whether or not a listener was given.
                dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Only the exact string "MC1001" selects the money background with white title and name
        // and second-yellow content. Any other value, including different letter case, gets the
        // other background with black text throughout.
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

    public McOpenRedPackageDialog(@NonNull Context context) {
        super(context);
    }

    public McOpenRedPackageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_open_red_package);
        initView();
        // A tap outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
        // Window attributes are changed after setContentView so the window wraps the layout and is
        // centred.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        // A transparent window background lets only the layout's own background image show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }


    private void initView() {
        imgClose = findViewById(R.id.img_close);
        imgOpen = findViewById(R.id.img_open);
        tvContent = findViewById(R.id.tv_content);
        tvTitle = findViewById(R.id.tv_title);
        tvName = findViewById(R.id.tv_name);
        imgHead = findViewById(R.id.img_head);
        linearParent = findViewById(R.id.linear_parent);

    }

    public interface OnRedPackageListener {
        void open();
    }
}
