// Stand-in for RongCloud IMKit's MessageListAdapter (io.rong.imkit.widget.adapter): the rows of the
// conversation screen. Each row shows the sender's name, the message drawn by the provider
// registered for its content type (RongIM.registerMessageTemplate) on the sender's side, and the
// read receipt of own messages when the provider asks for it.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class MessageListAdapter extends BaseAdapter {

    protected final Context mContext;
    private final List<UIMessage> messages = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.mContext = context;
    }

    public class ViewHolder {
        public TextView nameView;
        public FrameLayout contentView;
        public TextView readReceipt;
        public LinearLayout layout;
        IContainerItemProvider.MessageProvider provider;
        View providerView;
    }

    public void clear() {
        messages.clear();
    }

    public void addCollection(Collection<UIMessage> collection) {
        messages.addAll(collection);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return messages.get(position).getMessageId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null ? newView(mContext, position, parent) : convertView;
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        ViewHolder holder = new ViewHolder();
        holder.layout = new LinearLayout(context);
        holder.layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        holder.layout.setPadding(padding, padding / 2, padding, padding / 2);
        holder.nameView = new TextView(context);
        holder.nameView.setTextSize(12);
        holder.contentView = new FrameLayout(context);
        holder.readReceipt = new TextView(context);
        holder.readReceipt.setTextSize(10);
        holder.layout.addView(holder.nameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.layout.addView(holder.contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.layout.addView(holder.readReceipt, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.layout.setTag(holder);
        return holder.layout;
    }

    @SuppressWarnings("unchecked")
    protected void bindView(View v, final int position, final UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        if (holder == null || data == null || data.getContent() == null) {
            return;
        }
        final IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(data.getContent().getClass());
        if (provider == null) {
            return;
        }
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        boolean mine = data.getMessageDirection() == Message.MessageDirection.SEND;
        int gravity = tag != null && tag.centerInHorizontal() ? Gravity.CENTER_HORIZONTAL : (mine ? Gravity.END : Gravity.START);
        holder.layout.setGravity(gravity);

        if (holder.provider != provider) {
            holder.contentView.removeAllViews();
            holder.providerView = provider.newView(mContext, holder.contentView);
            holder.contentView.addView(holder.providerView);
            holder.provider = provider;
        }
        provider.bindView(holder.providerView, position, data.getContent(), data);
        final View providerView = holder.providerView;
        providerView.setOnClickListener(view -> provider.onItemClick(providerView, position, data.getContent(), data));

        // showPortrait only brings a text line with the sender's name here, unlike the kit's own
        // adapter, which draws the sender's portrait image.
        if (tag == null || tag.showPortrait()) {
            UserInfo info = RongIM.getInstance().getUserInfo(data.getSenderUserId());
            if (info == null) {
                info = data.getContent().getUserInfo();
            }
            holder.nameView.setText(info != null && info.getName() != null ? info.getName() : data.getSenderUserId());
            holder.nameView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setVisibility(View.GONE);
        }
        if (tag != null && tag.showReadState() && mine && data.getSentStatus() != null) {
            holder.readReceipt.setText(data.getSentStatus() == Message.SentStatus.READ ? "已读"
                    : data.getSentStatus() == Message.SentStatus.FAILED ? "发送失败" : "未读");
            holder.readReceipt.setVisibility(View.VISIBLE);
        } else {
            holder.readReceipt.setVisibility(View.GONE);
        }
    }
}
