/*
 * Popup notice with a title, content text and agree and cancel buttons, built on BasePopupWindow.
 * The constructors only store texts and flags; views are looked up and filled in showPopupWindow,
 * so setClickUrlEnable must be called before it and setBtContent only after it. With auto-close
 * on, a Handler-driven countdown appends the remaining seconds to the confirm button and dismisses
 * the popup at zero. With link handling on, links in HTML content are rewired to open through
 * MSRouter.
 */
package com.selnono.app.view;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.selnono.app.R;
import com.selnono.app.business.home.WebRouter;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSTextView;

import razerdp.basepopup.BasePopupWindow;

public class SystemNoticeConfirmDialog extends BasePopupWindow {
    MSTextView tvCancel;
    MSTextView tvAgree;
    MSTextView tvTitle;
    MSTextView tvContent;
    McDullButton tvConfirm;
    ScrollView scroll;
    boolean isAutoClose = false;
    /**
     * Handler() binds to the looper of the thread that constructs the popup, and the countdown
     * runnable is posted there.
     */
    Handler handler = new Handler();
    int second = 3;
    boolean isCanOutSideDissmiss = true;
    boolean isCanAutoWeb = false;
    OnConfirmClickListenner onConfirmClickListenner;
    String cancelStr, title, confirm, content;

    public SystemNoticeConfirmDialog(Context context, String title, String content,
                                     String cancelStr, String confirm, boolean isAutoClose,
                                     OnConfirmClickListenner onConfirmClickListenner) {
        super(context);
        this.isAutoClose = isAutoClose;
        this.cancelStr = cancelStr;
        this.title = title;
        this.confirm = confirm;
        this.content = content;
        this.onConfirmClickListenner = onConfirmClickListenner;
    }

    public SystemNoticeConfirmDialog(Context context, String title, String content,
                                     String cancelStr, String confirm, boolean isAutoClose,
                                     boolean isCanOutSideDissmiss,
                                     OnConfirmClickListenner onConfirmClickListenner) {
        super(context);
        this.cancelStr = cancelStr;
        this.isAutoClose = isAutoClose;
        this.title = title;
        this.confirm = confirm;
        this.content = content;
        this.onConfirmClickListenner = onConfirmClickListenner;
        this.isCanOutSideDissmiss = isCanOutSideDissmiss;
        // Only this constructor applies the outside-touch setting to the popup; the first one
        // leaves BasePopupWindow's own default.
        setOutSideDismiss(isCanOutSideDissmiss);
    }

    public void setClickUrlEnable() {
        isCanAutoWeb = true;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_system_notice_confirm_dialog);
    }

    /**
     * tvConfirm is null until showPopupWindow has run, so calling this earlier throws
     * NullPointerException.
     */
    public void setBtContent(String str) {
        tvConfirm.setText(str);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        tvCancel = getContentView().findViewById(R.id.tv_cancel);
        tvAgree = getContentView().findViewById(R.id.tv_agree);
        tvTitle = getContentView().findViewById(R.id.tv_title);
        tvContent = getContentView().findViewById(R.id.tv_content);
        tvConfirm = getContentView().findViewById(R.id.tv_confirm);
        scroll = getContentView().findViewById(R.id.scroll);

        // With auto-close on, the confirm button starts as the confirm text plus "(3)"; an empty
        // confirm string leaves the layout's own labels on both buttons.
        if (!TextUtils.isEmpty(confirm)) {
            if (isAutoClose) {
                tvConfirm.setText(confirm + "(" + second + ")");
            } else {
                tvConfirm.setText(confirm);
            }
            tvAgree.setText(confirm);
        }

        if (!TextUtils.isEmpty(cancelStr)) {
            tvCancel.setText(cancelStr);
        }
        // With link handling on, content is parsed as HTML and each link is made clickable;
        // LinkMovementMethod is needed for the TextView to pass taps to those spans.
        if (isCanAutoWeb) {
            Spanned spanned = Html.fromHtml(content);
            tvContent.setText(getClickableHtml(spanned));
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tvContent.setText(content);
        }
        tvTitle.setText(title);

        // Both buttons notify the listener, if one is set, and then dismiss.
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmClickListenner != null) {
                    onConfirmClickListenner.onConfirm();
                }
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmClickListenner != null) {
                    onConfirmClickListenner.onCancel();
                }
                dismiss();
            }
        });

        // The first countdown tick runs one second after showing.
        if (isAutoClose) {
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * Ticks once a second: starting from 3, the label reads "(2)" after one second and "(1)" after
     * two, and at the third tick the popup dismisses itself without calling onConfirm or onCancel.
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

    /**
     * Covers a URLSpan's exact range with a ClickableSpan using the same flags, leaving the
     * URLSpan in place. Tapping passes the URL to MSRouter through a WebRouter and shows a toast;
     * the link is drawn in main_yellow without an underline.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                   final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = urlSpan.getURL();
                MSRouter.navigation(new WebRouter("", url));
                ToastUtils.showShort("点击了");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getContext().getResources().getColor(R.color.main_yellow));

            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    private CharSequence getClickableHtml(Spanned spanned) {
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spanned);
        // Collects every URLSpan across the whole text; with no links the copy is returned
        // unchanged.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spanned.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }

        return clickableHtmlBuilder;
    }

    public interface OnConfirmClickListenner {
        void onConfirm();

        void onCancel();
    }
}
