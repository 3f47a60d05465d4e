/*
 * Replaces the default text message rendering with a custom layout. newView inflates it and caches
 * the text view, two avatars and two read-status icons in a ViewHolder tag. bindView uses the
 * message direction to choose which avatar and read icon are visible, and sets the bubble
 * background. It then picks the read or unread icon from the sent status and finally sets the
 * text; onItemClick is overridden with an empty body.
 */
package com.selnono.app.im.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnono.app.R;
import com.musheng.android.view.MSImageView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Registered for the library's TextMessage type, showing portrait, progress and read state, and
 * not centered horizontally.
 */
@ProviderTag(messageContent = TextMessage.class, centerInHorizontal = false, showPortrait = true, showProgress = true, showReadState = true)
public class McTextMessageProvider extends TextMessageItemProvider {

  class ViewHolder {

    TextView content_text;
    MSImageView imgMine;
    MSImageView imgOther;
    MSImageView imgReadStatusOther;
    MSImageView imgReadStatusMine;
  }

  @Override
  public View newView(Context context, ViewGroup group) {
    View view = LayoutInflater.from(context).inflate(R.layout.message_mc_text_item, null);
    ViewHolder holder = new ViewHolder();
    holder.content_text = (TextView) view.findViewById(R.id.content_text);
    holder.imgMine = (MSImageView) view.findViewById(R.id.img_mine);
    holder.imgOther = (MSImageView) view.findViewById(R.id.img_other);
    holder.imgReadStatusMine = (MSImageView) view.findViewById(R.id.img_read_status_mine);
    holder.imgReadStatusOther = (MSImageView) view.findViewById(R.id.img_read_status_other);
    view.setTag(holder);
    return view;
  }

  @Override
  public void bindView(View v, int position, TextMessage content, UIMessage data) {
    ViewHolder holder = (ViewHolder) v.getTag();
    // The side is chosen from the message direction, not by comparing sender ids as the other
    // providers do.
    if (data.getMessageDirection() == Message.MessageDirection.SEND) {
      holder.imgMine.setVisibility(View.VISIBLE);
      holder.imgOther.setVisibility(View.GONE);
      holder.imgReadStatusMine.setVisibility(View.VISIBLE);
      holder.imgReadStatusOther.setVisibility(View.GONE);
      holder.content_text.setBackgroundResource(R.drawable.bg_message_mine);
    } else {
      holder.imgMine.setVisibility(View.GONE);
      holder.imgOther.setVisibility(View.VISIBLE);
      holder.imgReadStatusMine.setVisibility(View.GONE);
      holder.imgReadStatusOther.setVisibility(View.VISIBLE);
      holder.content_text.setBackgroundResource(R.drawable.bg_message_other);
    }
    // Without a sent status, both read icons keep the image from their previous binding, since the
    // same view can be bound again for another message.
    if (data.getSentStatus() != null) {
      data.getSentStatus();
      // Both icons get the same image; only the one on the visible side shows it.
      if (data.getSentStatus().getValue() == 50) {//已读指令
        holder.imgReadStatusMine.setImageResource(R.mipmap.ic_message_read);
        holder.imgReadStatusOther.setImageResource(R.mipmap.ic_message_read);
      } else {
        holder.imgReadStatusMine.setImageResource(R.mipmap.ic_message_un_read);
        holder.imgReadStatusOther.setImageResource(R.mipmap.ic_message_un_read);
      }
    }
    holder.content_text.setText(content.getContent());
  }

  /**
   * Empty override, so tapping a text bubble triggers nothing from this provider.
   */
  @Override
  public void onItemClick(View view, int position, TextMessage content, UIMessage data) {

  }
}
