// Stand-in for RongCloud IMKit's ConversationListFragment (io.rong.imkit.fragment): the list of the
// connected user's conversations of the types its Uri names
// (rong://<package>/conversationlist?private=false&...), newest first, each with the other side's
// name, the provider's summary of the latest message and the unread count; a tap opens the chat.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {

    private Uri uri;
    private ArrayAdapter<Conversation> adapter;
    private final Runnable refresher = this::refresh;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = requireContext();
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<Conversation>(context, 0, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row(context, convertView, getItem(position));
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Conversation conversation = adapter.getItem(position);
            // A tap always opens a private chat with the target id, whatever the conversation's
            // type, unlike the kit's own list, which opens the conversation in its own type.
            RongIM.getInstance().startPrivateChat(context, conversation.getTargetId(), name(conversation.getTargetId()));
        });
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongIMClient.addStoreObserver(refresher);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeStoreObserver(refresher);
        adapter = null;
        super.onDestroyView();
    }

    private Conversation.ConversationType[] types() {
        List<Conversation.ConversationType> types = new ArrayList<>();
        if (uri != null) {
            // Only the parameter names count here: each name that is a conversation type is
            // listed, whatever its value, so the true or false that the kit reads as whether to
            // fold that type into one entry is ignored.
            for (String name : uri.getQueryParameterNames()) {
                try {
                    types.add(Conversation.ConversationType.valueOf(name.toUpperCase(Locale.US)));
                } catch (IllegalArgumentException ignored) {
                    // not a conversation type
                }
            }
        }
        if (types.isEmpty()) {
            types.add(Conversation.ConversationType.PRIVATE);
        }
        return types.toArray(new Conversation.ConversationType[0]);
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (adapter != null) {
                    adapter.clear();
                    adapter.addAll(conversations);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, types());
    }

    private static String name(String userId) {
        UserInfo info = RongIM.getInstance().getUserInfo(userId);
        return info != null && info.getName() != null ? info.getName() : userId;
    }

    @SuppressWarnings("unchecked")
    private View row(Context context, View convertView, Conversation conversation) {
        LinearLayout row;
        TextView title;
        TextView summary;
        if (convertView == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            title = new TextView(context);
            title.setTextSize(16);
            summary = new TextView(context);
            row.addView(title);
            row.addView(summary);
        } else {
            row = (LinearLayout) convertView;
            title = (TextView) row.getChildAt(0);
            summary = (TextView) row.getChildAt(1);
        }
        String unread = conversation.getUnreadMessageCount() > 0
                ? "  (" + (conversation.getUnreadMessageCount() > 99 ? "99+" : conversation.getUnreadMessageCount()) + ")" : "";
        title.setText(name(conversation.getTargetId()) + unread);
        CharSequence text = "";
        if (conversation.getLatestMessage() != null) {
            IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(conversation.getLatestMessage().getClass());
            if (provider != null) {
                text = provider.getContentSummary(conversation.getLatestMessage());
            }
        }
        summary.setText(DateFormat.format("MM-dd HH:mm", conversation.getSentTime()) + "  " + text);
        return row;
    }
}
