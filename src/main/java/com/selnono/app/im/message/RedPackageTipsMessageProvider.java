/*
 * Displays red-package tip messages as a centred line with no portrait, phrased from the current
 * user's point of view. bindView compares the receiver id with the stored user's id. When they
 * match, it names the sender; otherwise it names the receiver and speaks of the current user's
 * package. The list summary shows the message's content field, and taps do nothing.
 */
package com.selnono.app.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selnono.app.R;
import com.selnono.app.db.DbHelper;
import com.musheng.android.view.MSTextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = RedPackageTipsMessage.class, showPortrait = false, centerInHorizontal = true, showSummaryWithName = false)
public class RedPackageTipsMessageProvider extends IContainerItemProvider.MessageProvider<RedPackageTipsMessage> {
    class ViewHolder {
        MSTextView textView;
    }

    @Override
    public void bindView(View v, int position, RedPackageTipsMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // The stored user id is made a string with + "" to match the string receiver id; the
        // sender name is used only in the first branch and the receiver name only in the second.
        if (content.getGetPackageUserId().equals(DbHelper.getInstance().getUserEntity().getId() + "")) {
            holder.textView.setText("我领取了 " + content.getSendPackageUserName() + " 的红包");
        } else {
            holder.textView.setText(content.getGetPackageuserName() + " 领取了我的红包");
        }
    }

    @Override
    public Spannable getContentSummary(RedPackageTipsMessage data) {
        // Uses the content field, not the text built in bindView, so the summary and the row can
        // differ.
        return new SpannableString(data.getContent());
    }

    @Override
    public void onItemClick(View view, int i, RedPackageTipsMessage redPackageTipsMessage, UIMessage uiMessage) {

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_redpackage_tips, null);
        ViewHolder holder = new ViewHolder();
        holder.textView = (MSTextView) view.findViewById(R.id.tv_tips);
        view.setTag(holder);
        return view;
    }
}
