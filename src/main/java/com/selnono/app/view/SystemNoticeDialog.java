/*
 * Shows a popup notice with a title, body text and one confirm button. The constructors only store
 * texts and flags, and showPopupWindow looks up the views, fills them and wires the button, so any
 * flag setter must run before it. With auto close on, a Handler ticks a countdown in the button
 * label and dismisses the popup when the count reaches zero. With link clicking enabled, the body
 * is parsed as HTML, and each link gets an extra clickable span that opens its URL through the
 * app's web route.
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

public class SystemNoticeDialog extends BasePopupWindow {
    MSTextView tvContent;
    McDullButton tvConfirm;
    MSTextView tvTitle;
    MSTextView tv_agree;

    /**
     * When true, the confirm label shows a seconds count and the popup closes itself; it is read
     * only in showPopupWindow.
     */
    boolean isAutoClose = false;
    Handler handler;

    {
        // Bound to the Looper of the thread that builds the dialog, which must have one; the
        // countdown runnable updates views, so that thread is expected to be the main thread.
        handler = new Handler();
    }

    /**
     * Countdown start in seconds; the runnable decrements it in place and nothing resets it, so it
     * holds the remaining time.
     */
    int second = 3;
    ScrollView scroll;

    boolean isCanOutSideDissmiss = true;

    /**
     * Set only by setClickUrlEnable; decides whether content is parsed as HTML with tappable links
     * or shown as plain text.
     */
    boolean isCanAutoWeb = false;

    public SystemNoticeDialog(Context context, String title, String content, String confirmstr, boolean isAutoClose, OnConfirmClickListenner onConfirmClickListenner) {
        super(context);
        this.isAutoClose = isAutoClose;
        this.title = title;
        this.confirm = confirmstr;
        this.content = content;
        this.onConfirmClickListenner = onConfirmClickListenner;
    }

    public SystemNoticeDialog(Context context, String title, String content, String confirmstr, boolean isAutoClose, boolean isCanOutSideDissmiss, OnConfirmClickListenner onConfirmClickListenner) {
        super(context);
        this.isAutoClose = isAutoClose;
        this.title = title;
        this.confirm = confirmstr;
        this.content = content;
        this.onConfirmClickListenner = onConfirmClickListenner;
        this.isCanOutSideDissmiss = isCanOutSideDissmiss;
        // Passes the choice to the popup library so a touch outside either closes or keeps the
        // popup; the other constructor leaves the library default.
        setOutSideDismiss(isCanOutSideDissmiss);
    }

    /**
     * Must be called before showPopupWindow, the only place that reads the flag.
     */
    public void setClickUrlEnable() {
        isCanAutoWeb = true;
    }

    /**
     * Ticks once a second. From the start value 3 the label reads confirm(2), then confirm(1), and
     * the third tick reaches 0 and dismisses, about three seconds after showing.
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

    OnConfirmClickListenner onConfirmClickListenner;

    public interface OnConfirmClickListenner {
        void onConfirm();


    }

    String title;
    String confirm;
    String content;

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_system_notice_dialog);
    }

    /**
     * Works only after showPopupWindow has looked up tvConfirm, since the field is null before
     * that; during a countdown the next tick overwrites this text.
     */
    public void setBtContent(String content) {
        tvConfirm.setText(content);
    }

    @Override
    public void showPopupWindow() {
        // Views are looked up after the super call, once the content view exists.
        super.showPopupWindow();
        tvTitle = getContentView().findViewById(R.id.tv_title);
        tvContent = getContentView().findViewById(R.id.tv_content);
        tvConfirm = getContentView().findViewById(R.id.tv_confirm);
        scroll = getContentView().findViewById(R.id.scroll);
        // With a null or empty confirm string, the layout's own button text stays.
        if (!TextUtils.isEmpty(confirm)) {
            if (isAutoClose) {
                tvConfirm.setText(confirm + "(" + second + ")");
            } else {
                tvConfirm.setText(confirm);
            }
        }

        if (isCanAutoWeb) {
            Spanned fromHtml = Html.fromHtml(content);
            tvContent.setText(getClickableHtml(fromHtml));
            // Without this movement method the text view does not pass taps on to the spans.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tvContent.setText(content);
        }

        tvTitle.setText(title);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onConfirmClickListenner != null) {
                    onConfirmClickListenner.onConfirm();
                }
                // Dismisses even when no listener is set.
                dismiss();

            }
        });
        if (isAutoClose) {
            // The first tick comes one second after showing, so the full count stays visible for
            // that second.
            handler.postDelayed(runnable, 1000);
        }


    }

    /**
     * Lays a ClickableSpan over the same range, with the same flags, as the given URLSpan and
     * leaves the URLSpan in place. The new span navigates to a WebRouter built from an empty first
     * argument and the link's URL, then shows a short toast.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                String openUrl = urlSpan.getURL();

                MSRouter.navigation(new WebRouter("",openUrl));
                ToastUtils.showShort("点击了");

            }

            // Draws links in the main_yellow colour with no underline.
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getContext().getResources().getColor(R.color.main_yellow));
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    /**
     * Copies the parsed HTML into a mutable builder so spans can be added, then wraps every
     * URLSpan found across the whole text.
     */
    private CharSequence getClickableHtml(Spanned html) {
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(html);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, html.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }
}
