/*
 * Renders McCallMessage items as call-record bubbles. newView inflates the layout and caches its
 * six child views in a ViewHolder tag. bindView compares the sender with the local user to choose
 * the mine or other avatar, the call icon on the matching side and the bubble background. It then
 * shows the call content or a fixed fallback, and getContentSummary supplies the preview text.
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
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Progress is hidden and read state is shown for this content type.
 */
@ProviderTag(messageContent = McCallMessage.class, showProgress = false, showReadState = true)
public class McCallMessageProvider extends IContainerItemProvider.MessageProvider<McCallMessage> {

  class ViewHolder {

    MSImageView imgOther;
    RelativeLayout relativeContent;
    MSImageView imgCallLeft;
    MSTextView contentText;
    MSImageView imgCallRight;
    MSImageView imgMine;
  }

  @Override
  public void bindView(View v, int position, McCallMessage content, UIMessage data) {
    ViewHolder holder = (ViewHolder) v.getTag();
    // For the local user's own message the call icon sits on the right; for others it sits on the
    // left. In each case the opposite icon and avatar are hidden.
    if (data.getSenderUserId().equals(DbHelper.getInstance().getUserEntity().getId() + "")) {
      holder.imgMine.setVisibility(View.VISIBLE);
      holder.imgOther.setVisibility(View.GONE);
      holder.imgCallLeft.setVisibility(View.GONE);
      holder.imgCallRight.setVisibility(View.VISIBLE);
      holder.relativeContent.setBackgroundResource(R.drawable.bg_message_mine);
    } else {
      holder.imgMine.setVisibility(View.GONE);
      holder.imgOther.setVisibility(View.VISIBLE);
      holder.imgCallLeft.setVisibility(View.VISIBLE);
      holder.imgCallRight.setVisibility(View.GONE);
      holder.relativeContent.setBackgroundResource(R.drawable.bg_message_other);
    }
    // An empty or null call content falls back to the fixed "通话结束" text.
    if (!TextUtils.isEmpty(content.getCallContent())) {
      holder.contentText.setText(content.getCallContent());
    } else {
      holder.contentText.setText("通话结束");
    }

  }

  @Override
  public Spannable getContentSummary(McCallMessage data) {
    // The title replaces the default label only when it is non-empty; a title of "" or null keeps
    // "[语音通话]".
    String content = "[语音通话]";
    if (!TextUtils.isEmpty(data.getTitle())) {
      content = data.getTitle();
    }
    return new SpannableString(content);
  }

  /**
   * Left empty, so tapping a call bubble does nothing here.
   */
  @Override
  public void onItemClick(View view, int position, McCallMessage content, UIMessage data) {

  }

  @Override
  public View newView(Context context, ViewGroup group) {
    // The holder is filled field by field after inflation and attached as the tag that bindView
    // casts back.
    ViewHolder holder = new ViewHolder();
    View view = LayoutInflater.from(context).inflate(R.layout.message_mc_call, null);
    holder.imgOther = (MSImageView) view.findViewById(R.id.img_other);
    holder.relativeContent = (RelativeLayout) view.findViewById(R.id.relative_content);
    holder.imgCallLeft = (MSImageView) view.findViewById(R.id.img_call_left);
    holder.contentText = (MSTextView) view.findViewById(R.id.content_text);
    holder.imgCallRight = (MSImageView) view.findViewById(R.id.img_call_right);
    holder.imgMine = (MSImageView) view.findViewById(R.id.img_mine);
    view.setTag(holder);
    return view;
  }
}
