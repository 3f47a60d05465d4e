/*
 * Renders and handles taps for burn-after-reading image messages in the chat list. newView
 * inflates the row layout, caches its child views in a ViewHolder stored as the view tag and keeps
 * the Context. bindView later reads both. Before drawing, bindView merges the message's flag with
 * the local AlbumItemEntity stored under the same message id, then picks one of three looks:
 * plain, burn-after-reading or destroyed. onItemClick builds or loads that entity and opens the
 * big-picture screen with it. The sender always sees the image sharp, and the sender's own images
 * always open with burn-after-reading off.
 */
package com.selnono.app.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selnono.app.R;
import com.selnono.app.business.home.BigPictureRouter;
import com.selnono.app.db.DbHelper;
import com.selnono.app.db.DlLog;
import com.selnono.app.entity.AlbumItemEntity;
import com.selnono.app.view.RoundImageView;
import com.musheng.android.router.MSRouter;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.MSTextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 阅后即焚图片信息提供者
 */

@ProviderTag(messageContent = ReadDestroyImageMessage.class,showReadState = true,showProgress = false)
public class ReadDestroyImageProvider extends IContainerItemProvider.MessageProvider<ReadDestroyImageMessage> {


    /**
     * Set by newView and read by bindView, so bindView depends on newView having run on this
     * provider first.
     */
    Context context;

    /**
     * Holds the row's child views so bindView can skip findViewById on recycled rows.
     */
    class ViewHolder {
        RoundImageView imageView;
        MSTextView tvDestroy ;
        LinearLayout linearTips;
        MSTextView tvTipsBg ;
        MSImageView imgStatus ;
        RelativeLayout relativeParent ;
        MSTextView tvPressLook ;
        public ViewHolder(RoundImageView imageView, MSTextView tvDestroy, LinearLayout linearTips, MSTextView tvTipsBg, MSImageView imgStatus, RelativeLayout relativeParent, MSTextView tvPressLook) {
            this.imageView = imageView;
            this.tvDestroy = tvDestroy;
            this.linearTips = linearTips;
            this.tvTipsBg = tvTipsBg;
            this.imgStatus = imgStatus;
            this.relativeParent = relativeParent;
            this.tvPressLook = tvPressLook;
        }
    }

    @Override
    public void bindView(View view, int position, ReadDestroyImageMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();
        DlLog.i("conversation  IsReadDestroy: "+content.getIsReadDestroy());
        // The local record for this message, if one exists, outranks the flag carried in the
        // message.
        AlbumItemEntity entity = DbHelper.getInstance().getAlbumItemEntity(message.getMessageId());
        if (entity != null) {
            // The local flag is replaced by the message flag only when both are non-empty, they
            // differ and the local flag is "0". Example: message "1" with local "0" gives local
            // "1". Message "0" with local "1" leaves local at "1". The change is made on the
            // fetched object, and nothing here saves it.
            if( !TextUtils.isEmpty(content.getIsReadDestroy())&&!TextUtils.isEmpty(entity.getIsBurnAfterReading())&&!content.getIsReadDestroy().equals(entity.getIsBurnAfterReading())&&entity.getIsBurnAfterReading().equals("0")){
                entity.setIsBurnAfterReading(content.getIsReadDestroy());
            }
            // The message now shows the local flag. For example, message "1" with local "2"
            // becomes "2" and is drawn as destroyed.
            content.setIsReadDestroy(entity.getIsBurnAfterReading());
        }
        DlLog.i("conversation  IsReadDestroy: "+content.getIsReadDestroy());
        //非阅后即焚
        if(!TextUtils.isEmpty(content.getIsReadDestroy())&& content.getIsReadDestroy().equals("0")){
            DlLog.i("conversation  IsReadDestroy: 非阅后即焚" );
                holder.imageView.load(content.getPath());
            holder.imgStatus.setVisibility(View.GONE);
            holder.linearTips.setVisibility(View.GONE);
            holder.relativeParent.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            holder.tvTipsBg.setVisibility(View.GONE);
            holder.tvPressLook.setVisibility(View.GONE);
        }else if(!TextUtils.isEmpty(content.getIsReadDestroy())&& content.getIsReadDestroy().equals("1")) {//阅后即焚
            DlLog.i("conversation  IsReadDestroy: 阅后即焚" );
            holder.linearTips.setVisibility(View.VISIBLE);
            holder.tvTipsBg.setVisibility(View.VISIBLE);
            holder.tvTipsBg.setBackground(context.getResources().getDrawable(R.drawable.bg_photo_label_yellow));
            holder.relativeParent.setBackground(context.getResources().getDrawable(R.drawable.bg_read_destroy_open));
            holder.imgStatus.setVisibility(View.VISIBLE);
            holder.imgStatus.setImageResource(R.mipmap.ic_detail_read_destroy);
            holder.tvPressLook.setVisibility(View.VISIBLE);
            holder.tvDestroy.setText("阅后即焚照片");
            // The sender is matched by comparing the sender id with the local user id turned into
            // a string. The sender gets the real image and the receiver gets loadVague.
            if(message.getSenderUserId().equals(DbHelper.getInstance().getUserEntity().getId()+""))
                holder.imageView.load(content.getPath());
            else
                holder.imageView.loadVague(content.getPath());
        }else {//已焚毁
            DlLog.i("conversation  IsReadDestroy: 阅后即焚" );
            holder.linearTips.setVisibility(View.VISIBLE);
            holder.tvTipsBg.setVisibility(View.VISIBLE);
            holder.tvTipsBg.setBackground(context.getResources().getDrawable(R.drawable.bg_photo_label_gray));
            holder.relativeParent.setBackground(context.getResources().getDrawable(R.drawable.bg_read_destroy_close));
            holder.imgStatus.setVisibility(View.VISIBLE);
            holder.imgStatus.setImageResource(R.mipmap.ic_detail_destroyed);
            holder.tvPressLook.setVisibility(View.GONE);
            holder.tvDestroy.setText("已焚毁");
            if(message.getSenderUserId().equals(DbHelper.getInstance().getUserEntity().getId()+""))
                holder.imageView.load(content.getPath());
            else
                holder.imageView.loadVague(content.getPath());
        }
    }

    @Override
    public Spannable getContentSummary(ReadDestroyImageMessage data) {
        // The conversation-list summary is the same fixed label for every message of this type.
        return new SpannableString("[阅后即焚图片]");
    }

    @Override
    public void onItemClick(View view, int position, ReadDestroyImageMessage content, UIMessage message) {
        // When no local record exists, a fresh one is built with pay and burned-down flags at "0"
        // and the message path as the photo URL.
        AlbumItemEntity entity = DbHelper.getInstance().getAlbumItemEntity(message.getMessageId());
        if (entity == null) {
            entity = new AlbumItemEntity();
            entity.setIsNeedToPay("0");
            entity.setIsBurnDown("0");
            entity.setPhotoUrl(content.getPath());
            if (("" + DbHelper.getInstance().getUserEntity().getId()).equals(message.getSenderUserId())) {//自己的图片不需要阅后即焚
                entity.setIsBurnAfterReading("0");
            } else {//对方的图片：优先使用本地数据库中的状态
                if(DbHelper.getInstance().getAlbumItemEntity(message.getMessageId())!=null){
                    entity.setIsBurnAfterReading(DbHelper.getInstance().getAlbumItemEntity(message.getMessageId()).getIsBurnAfterReading());
                }else{
                    entity.setIsBurnAfterReading(content.getIsReadDestroy());
                }
            }
        }
        //自己的图片不需要阅后即焚
        if (("" + DbHelper.getInstance().getUserEntity().getId()).equals(message.getSenderUserId())) {
            entity.setIsBurnAfterReading("0");
        }

        // Opens the big-picture screen with the prepared entity and the "send" argument.
        MSRouter.navigation(new BigPictureRouter(entity,"send"));

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        this.context = context;
        // Inflated with no parent, so the root keeps no layout params from the list.
        View view = LayoutInflater.from(context).inflate(R.layout.message_read_destroy_image, null);
        ViewHolder holder = new ViewHolder(((RoundImageView) view.findViewById(R.id.image_send))
                , ((MSTextView) view.findViewById(R.id.tv_destroy))
                , ((LinearLayout) view.findViewById(R.id.linear_tips))
                , ((MSTextView) view.findViewById(R.id.tv_tips_bg))
                , ((MSImageView) view.findViewById(R.id.img_status))
                , ((RelativeLayout) view.findViewById(R.id.relative_parent))
                , ((MSTextView) view.findViewById(R.id.tv_press_look)));
        // bindView gets the holder back from this tag and casts it, so every view it binds must
        // have been made here.
        view.setTag(holder);
        return view;
    }

}
