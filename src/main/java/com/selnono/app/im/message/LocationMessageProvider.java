/*
 * Renders McLocationMessage items in the chat list and opens a map route when one is tapped.
 * newView inflates the item layout once and stores a ViewHolder as the view's tag. bindView reads
 * that tag back to fill in the address text and image, and to style the bubble as sent by the
 * local user or by someone else. onItemClick passes the message's coordinates, area and address to
 * the router.
 */
package com.selnono.app.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selnono.app.R;
import com.selnono.app.business.message.AMapLocationRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.db.DlLog;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * The tag ties this provider to McLocationMessage content and turns on the read-state display for
 * its items.
 */
@ProviderTag(messageContent = McLocationMessage.class, showReadState = true)
public class LocationMessageProvider extends IContainerItemProvider.MessageProvider<McLocationMessage> {

  @Override
  public void bindView(View v, int position, McLocationMessage content, UIMessage data) {
    // Works only on views made by newView, because the cast assumes the tag holds this class's
    // ViewHolder.
    ViewHolder holder = (ViewHolder) v.getTag();

    holder.tvLocation.setText(content.getAddress());
    holder.imageView.load(content.getUrl());

    // The sender id is compared as a string against the local user's numeric id with "" appended,
    // so an id of 42 must arrive as "42" for the mine styling to apply.
    if (data.getSenderUserId().equals(DbHelper.getInstance().getUserEntity().getId() + "")) {
      holder.relativeParent.setBackgroundResource(R.drawable.bg_message_mine);
      holder.imgMine.setVisibility(View.VISIBLE);
      holder.imgOther.setVisibility(View.GONE);
    } else {
      holder.relativeParent.setBackgroundResource(R.drawable.bg_message_other);
      holder.imgMine.setVisibility(View.GONE);
      holder.imgOther.setVisibility(View.VISIBLE);
    }
  }

  class ViewHolder {

    MSImageView imageView;
    MSTextView tvLocation;
    MSImageView imgOther;
    RelativeLayout relativeParent;
    MSImageView imgMine;

    public ViewHolder(MSImageView imageView, MSTextView tvLocation,
        MSImageView imgOther,
        RelativeLayout relativeParent, MSImageView imgMine) {
      this.imageView = imageView;
      this.tvLocation = tvLocation;
      this.imgMine = imgMine;
      this.relativeParent = relativeParent;
      this.imgOther = imgOther;
    }
  }

  @Override
  public Spannable getContentSummary(McLocationMessage data) {
    // Fixed preview text, the same for every location message whatever its address.
    return new SpannableString("[位置]");
  }

  @Override
  public void onItemClick(View view, int position, McLocationMessage content, UIMessage data) {
    DlLog.i("messageAA:  lat:" + content.getLatitude() + "  lng:" + content.getLongitude());
    // Latitude and longitude go to the router as the same strings the message carries, with no
    // parsing or checking here.
    MSRouter.navigation(
        new AMapLocationRouter(content.getLatitude(), content.getLongitude(), content.getArea(),
            content.getAddress()));
  }

  @Override
  public View newView(Context context, ViewGroup group) {
    // Inflated without a parent. The holder built next caches the five child views so bindView
    // does not have to look them up again.
    View view = LayoutInflater.from(context).inflate(R.layout.message_location_item, null);
    ViewHolder holder = new ViewHolder((MSImageView) view.findViewById(R.id.img_location),
        (MSTextView) view.findViewById(R.id.tv_address),
        (MSImageView) view.findViewById(R.id.img_other),
        (RelativeLayout) view.findViewById(R.id.relative_parent),
        (MSImageView) view.findViewById(R.id.img_mine)
    );
    view.setTag(holder);
    return view;
  }
}
