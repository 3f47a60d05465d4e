// Stand-in for RongCloud IMKit's ConversationFragment (io.rong.imkit.fragment): the conversation
// screen's body. It reads the conversation from its activity's Uri
// (rong://<package>/conversation/<type>?targetId=...), lists the stored messages through the
// adapter from onResolveAdapter, follows new ones, marks them read while shown, and holds the chat
// input (RongExtension, id rc_extension).
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ConversationFragment extends Fragment {

    /**
     * At most the newest 200 stored messages are listed, and nothing loads older ones, unlike the
     * kit's own conversation screen, which fetches earlier history as the list is pulled down.
     */
    private static final int HISTORY_COUNT = 200;

    private MessageListAdapter adapter;
    private ListView listView;
    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private boolean resumed;
    private final Runnable refresher = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        Uri uri = requireActivity().getIntent().getData();
        if (uri != null) {
            targetId = uri.getQueryParameter("targetId");
            String type = uri.getLastPathSegment();
            if (type != null) {
                try {
                    conversationType = Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
                } catch (IllegalArgumentException e) {
                    conversationType = Conversation.ConversationType.PRIVATE;
                }
            }
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Inside a scrolling parent the list gets no height limit: then it takes all its rows.
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        listView.setDivider(null);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        adapter = onResolveAdapter(context);
        listView.setAdapter(adapter);
        RongExtension extension = new RongExtension(context);
        int extensionId = getResources().getIdentifier("rc_extension", "id", context.getPackageName());
        if (extensionId != 0) {
            extension.setId(extensionId);
        }
        extension.setConversation(conversationType, targetId, this);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongIMClient.addStoreObserver(refresher);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        markRead();
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeStoreObserver(refresher);
        super.onDestroyView();
    }

    private void markRead() {
        if (targetId != null) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        }
    }

    private void refresh() {
        if (targetId == null || adapter == null) {
            return;
        }
        RongIMClient.getInstance().getLatestMessages(conversationType, targetId, HISTORY_COUNT, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (adapter == null || getView() == null) {
                    return;
                }
                List<UIMessage> rows = new ArrayList<>();
                boolean unread = false;
                for (Message message : messages) {
                    // Messages of a type no provider draws are not shown.
                    if (message.getContent() != null && RongIM.getMessageTemplate(message.getContent().getClass()) != null) {
                        rows.add(UIMessage.obtain(message));
                    }
                    unread |= message.getMessageDirection() == Message.MessageDirection.RECEIVE && !message.isRead();
                }
                adapter.clear();
                adapter.addCollection(rows);
                adapter.notifyDataSetChanged();
                if (unread && resumed) {
                    markRead();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
