/*
 * Extends the IM kit's message list adapter to hide the read-receipt view on messages the current
 * user sent.
 */
package com.selnono.app.im;

import android.content.Context;
import android.view.View;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Message;

/**
 * ImKit 自定义消息列表适配器
 */
public class MyMessageListAdapter extends MessageListAdapter {

    public MyMessageListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(View v, int position, UIMessage data) {
        // The parent binds first, so the GONE set below overrides its choice; received messages
        // keep whatever the parent set.
        super.bindView(v, position, data);
        if(data != null){
            // A row without a ViewHolder tag is left as the parent bound it.
            ViewHolder holder = (ViewHolder) v.getTag();
            if(holder != null) {
                if (data.getMessageDirection() == Message.MessageDirection.SEND) {   //自己
                    holder.readReceipt.setVisibility(View.GONE);
                }
            }
        }

    }
}
