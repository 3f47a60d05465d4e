/*
 * Renders red-package chat messages in the RongIM conversation list and forwards taps to the app
 * through EventBus. newView inflates the bubble layout once and keeps its views in a ViewHolder
 * stored as the view's tag. bindView reuses that holder for each message: it refreshes the status
 * from the local database record when one exists, clears the row, then picks a label, background
 * and status text. The choice depends on whether the current user sent the message, on the message
 * type and on its status. A click becomes a RedPackageEvent carrying the message and its sender
 * id, and the list summary is a fixed text.
 */
package com.selnono.app.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selnono.app.R;
import com.selnono.app.db.DbHelper;
import com.selnono.app.entity.LocalRedPackageEntity;
import com.selnono.app.im.event.RedPackageEvent;
import com.musheng.android.view.MSTextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import org.greenrobot.eventbus.EventBus;

@ProviderTag(messageContent = RedPackageMessage.class, showPortrait = true, showProgress = true, centerInHorizontal = false)
public class RedPackageMessageProvider extends IContainerItemProvider.MessageProvider<RedPackageMessage> {

    /**
     * Holds the views found once in newView, so bindView can reach them through the view tag
     * without searching the layout again.
     */
    class ViewHolder {
        MSTextView tvTitle;
        RelativeLayout relativeParent;
        MSTextView tvType;
        MSTextView tvStatus;
    }

    @Override
    public void bindView(View v, int position, RedPackageMessage content, UIMessage message) {
        // The tag is set only in newView, so the view passed here must come from this provider's
        // newView.
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.tvTitle.setText(content.getContent());
        LocalRedPackageEntity redPackageEntity = null;
        // An empty id skips the local lookup; otherwise the id is parsed with Long.valueOf, so it
        // must be a decimal number or a NumberFormatException is thrown.
        if (!TextUtils.isEmpty(content.getRedPackageId())) {
            redPackageEntity = DbHelper.getInstance().getLocalRedPackageEntity(Long.valueOf(content.getRedPackageId()));
        }
        // The locally stored status overrides the one carried in the message and is written back
        // into the content object, so every later getStatus call below sees the local value.
        if (redPackageEntity!=null){
            content.setStatus(redPackageEntity.getStatus());
        }
        // The holder's views are reused between rows, so label, status visibility and background
        // are reset before the branches below set them again.
        holder.tvType.setText("");
        holder.tvStatus.setVisibility(View.GONE);
        holder.relativeParent.setBackground(null);

        // Messages sent by the current user use the right-hand background resources and all others
        // the left-hand ones; the stored user id is made a string with "" + so it can be compared
        // with the sender id string.
        if (message.getSenderUserId().equals("" + DbHelper.getInstance().getUserEntity().getId())) {
            // With an empty type nothing below runs, so the row keeps the labels and background
            // cleared above.
            if (!TextUtils.isEmpty(content.getType())) {
                // Only the exact type "MC1001" gets the first label and the plain backgrounds; any
                // other non-empty type falls to the else branch with the mc backgrounds.
                if (content.getType().equals("MC1001")) {
                    holder.tvType.setText("现金红包");
                    // Status "0" keeps the enabled background with the status line hidden, while
                    // "1" and every other value switch to the un_enable background and show the
                    // status line. For example, an own message of type "MC1001" with status "2"
                    // ends with bg_redpackage_right_un_enable and a visible 已退回.
                    if (content.getStatus().equals("0")) {
                        holder.relativeParent.setBackgroundResource(R.mipmap.bg_redpackage_right_enable);
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.tvStatus.setText("已被领取");
                    } else if (content.getStatus().equals("1")) {
                        holder.relativeParent.setBackgroundResource(R.mipmap.bg_redpackage_right_un_enable);
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText("已被领取");
                    } else {
                        holder.relativeParent.setBackgroundResource(R.mipmap.bg_redpackage_right_un_enable);
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText("已退回");
                    }
                } else {
                    holder.tvType.setText("麦豆红包");
                    if (content.getStatus().equals("0")) {
                        holder.relativeParent.setBackgroundResource(R.mipmap.bg_mc_redpackage_right_enable);
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.tvStatus.setText("已被领取");
                    } else if (content.getStatus().equals("1")) {
                        holder.relativeParent.setBackgroundResource(R.mipmap.bg_mc_redpackage_right_un_enable);
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText("已被领取");
                    } else {
                        holder.relativeParent.setBackgroundResource(R.mipmap.bg_mc_redpackage_right_un_enable);
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText("已退回");
                    }
                }
            }
        } else {
            // Received messages follow the same type and status rules as sent ones, except that a
            // status other than "0" or "1" shows 已过期 instead of 已退回.
            if (!TextUtils.isEmpty(content.getType())) {
                if (content.getType().equals("MC1001")) {
                    holder.tvType.setText("现金红包");
                    if (content.getStatus().equals("0")) {
                        holder.relativeParent.setBackgroundResource(R.mipmap.bg_redpackage_left_enable);
                        holder.tvStatus.setVisibility(View.GONE);
                        holder.tvStatus.setText("已被领取");
                    } else if (content.getStatus().equals("1")) {
                        holder.relativeParent.setBackgroundResource(R.mipmap.bg_redpackage_left_un_enable);
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText("已被领取");
                    } else {
                        holder.relativeParent.setBackgroundResource(R.mipmap.bg_redpackage_left_un_enable);
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setText("已过期");
                    }
                } else {
                    holder.tvType.setText("麦豆红包");
                    // For example, a received message whose type is not "MC1001" and whose status
                    // is "1" gets bg_mc_redpackage_left_un_enable and a visible 已被领取.
                    if (content.getStatus().equals("0")) {
                        holder.tvStatus.setText("已被领取");
                        holder.relativeParent.setBackgroundResource(R.mipmap.bg_mc_redpackage_left_enable);
                        holder.tvStatus.setVisibility(View.GONE);
                    } else if (content.getStatus().equals("1")) {
                        holder.tvStatus.setText("已被领取");
                        holder.relativeParent.setBackgroundResource(R.mipmap.bg_mc_redpackage_left_un_enable);
                        holder.tvStatus.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvStatus.setText("已过期");
                        holder.relativeParent.setBackgroundResource(R.mipmap.bg_mc_redpackage_left_un_enable);
                        holder.tvStatus.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public Spannable getContentSummary(RedPackageMessage redPackageMessage) {
        // The summary is the same fixed text for every red-package message and ignores its
        // content.
        return new SpannableString("[红包消息]");
    }

    @Override
    public void onItemClick(View view, int i, RedPackageMessage redPackageMessage, UIMessage uiMessage) {
        // Only the message and its sender id are passed on; whatever subscribes to RedPackageEvent
        // on the default bus decides what a tap does.
        RedPackageEvent event = new RedPackageEvent(redPackageMessage, uiMessage.getSenderUserId());
        EventBus.getDefault().post(event);
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated without a parent, so the view is returned unattached; the ViewHolder built next
        // is stored as its tag for bindView to read.
        View view = LayoutInflater.from(context).inflate(R.layout.message_red_package, null);
        ViewHolder holder = new ViewHolder();
        holder.relativeParent = (RelativeLayout) view.findViewById(R.id.relative_parent);
        holder.tvStatus = (MSTextView) view.findViewById(R.id.tv_status);
        holder.tvTitle = (MSTextView) view.findViewById(R.id.tv_title);
        holder.tvType = (MSTextView) view.findViewById(R.id.tv_type);
        view.setTag(holder);
        return view;
    }
}
