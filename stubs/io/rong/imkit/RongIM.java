// Stand-in for RongCloud IMKit's RongIM (io.rong.imkit): the kit's entry point over the in-process
// chat client (io.rong.imlib.RongIMClient). It keeps the message providers and the user-info
// cache the conversation screen draws with, runs the send listener around each send, and opens
// the conversation screen (rong://<package>/conversation/private?targetId=..&title=..).
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.ImageMessageItemProvider;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    private static final RongIM instance = new RongIM();
    private static final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider> templates = new HashMap<>();
    private static LocationProvider locationProvider;

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private OnSendMessageListener sendMessageListener;
    private boolean messageAttachedUserInfo;

    public static RongIM getInstance() {
        return instance;
    }

    /**
     * IMKit registers many more message providers, such as voice, file and location; here only
     * text and image. The user cache and every registered extension module are cleared first, so
     * modules added before a second init are dropped.
     */
    public static void init(Context context, String appKey) {
        RongIMClient.init(context, appKey, true);
        synchronized (instance.userInfoCache) {
            instance.userInfoCache.clear();
        }
        RongExtensionManager.getInstance().getExtensionModules().clear();
        RongExtensionManager.getInstance().registerExtensionModule(new DefaultExtensionModule());
        registerMessageTemplate(new TextMessageItemProvider());
        registerMessageTemplate(new ImageMessageItemProvider());
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    /** A provider replaces the one before it for the same content type. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " has no @ProviderTag");
        }
        synchronized (templates) {
            templates.put(tag.messageContent(), provider);
        }
    }

    public static IContainerItemProvider.MessageProvider getMessageTemplate(Class<? extends MessageContent> type) {
        synchronized (templates) {
            return templates.get(type);
        }
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    /**
     * Only stored: nothing here reads it, and LocationCallback has no methods, whereas IMKit calls
     * the provider from its location plugin and gets the place back through the callback's
     * onSuccess or onFailure.
     */
    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        this.sendMessageListener = listener;
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    // ---- users ----

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            synchronized (userInfoCache) {
                userInfoCache.put(userInfo.getUserId(), userInfo);
            }
        }
    }

    /**
     * A miss gives null. There is no user-info provider here, while IMKit asks the app's provider
     * for users not in its cache.
     */
    public UserInfo getUserInfo(String userId) {
        synchronized (userInfoCache) {
            return userId == null ? null : userInfoCache.get(userId);
        }
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        RongIMClient.getInstance().setCurrentUserInfo(userInfo);
        refreshUserInfoCache(userInfo);
    }

    /** When true, each sent message carries the current user's info. */
    public void setMessageAttachedUserInfo(boolean state) {
        this.messageAttachedUserInfo = state;
    }

    // ---- screens ----

    public void startPrivateChat(Context context, String targetId, String title) {
        if (context == null || TextUtils.isEmpty(targetId)) {
            throw new IllegalArgumentException("context or targetId is empty");
        }
        Uri.Builder uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            uri.appendQueryParameter("title", title);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        if (!found.isEmpty()) {
            intent.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---- conversations, blacklist ----

    public void getTotalUnreadCount(RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getTotalUnreadCount(callback);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(type, targetId, callback);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        RongIMClient.getInstance().getConversationList(callback, types);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void addToBlacklist(String userId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().addToBlacklist(userId, callback);
    }

    public void removeFromBlacklist(String userId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().removeFromBlacklist(userId, callback);
    }

    // ---- sending ----

    public void sendMessage(Message message, String pushContent, String pushData, final IRongCallback.ISendMediaMessageCallback callback) {
        // pushContent and pushData are ignored; in IMKit they set the push notification's text and
        // data for a receiver who is offline.
        send(message, new RongIMClient.SendObserver() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) {
                    callback.onAttached(m);
                }
            }

            @Override
            public void onSuccess(Message m) {
                if (callback != null) {
                    callback.onSuccess(m);
                }
                sent(m, null);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(m, errorCode);
                }
                sent(m, errorCode);
            }
        });
    }

    public void sendImageMessage(Message message, String pushContent, String pushData, final RongIMClient.SendImageMessageCallback callback) {
        send(message, new RongIMClient.SendObserver() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) {
                    callback.onAttached(m);
                }
            }

            @Override
            public void onSuccess(Message m) {
                if (callback != null) {
                    // Progress arrives only once, as 100 after success; IMKit reports it step by
                    // step while the image uploads.
                    callback.onProgress(m, 100);
                    callback.onSuccess(m);
                }
                sent(m, null);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(m, errorCode);
                }
                sent(m, errorCode);
            }
        });
    }

    private void send(Message message, RongIMClient.SendObserver observer) {
        Message toSend = message;
        if (sendMessageListener != null) {
            toSend = sendMessageListener.onSend(message);
            if (toSend == null) {
                return;
            }
        }
        if (messageAttachedUserInfo && toSend.getContent() != null && toSend.getContent().getUserInfo() == null) {
            toSend.getContent().setUserInfo(RongIMClient.getInstance().getCurrentUserInfo());
        }
        RongIMClient.getInstance().send(toSend, observer);
    }

    private void sent(Message message, RongIMClient.ErrorCode errorCode) {
        if (sendMessageListener == null) {
            return;
        }
        SentMessageErrorCode code = null;
        // Every failure except the blacklist one becomes UNKNOWN, though IMKit's enum also has
        // codes for not being in the group, discussion or chat room.
        if (errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
            code = SentMessageErrorCode.REJECTED_BY_BLACKLIST;
        } else if (errorCode != null) {
            code = SentMessageErrorCode.UNKNOWN;
        }
        sendMessageListener.onSent(message, code);
    }

    // ---- types ----

    public enum SentMessageErrorCode {
        UNKNOWN(-1), REJECTED_BY_BLACKLIST(405);

        private final int code;

        SentMessageErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public interface OnSendMessageListener {
        /** May change the message; null stops the send. */
        Message onSend(Message message);

        /** errorCode is null when the message went out. */
        boolean onSent(Message message, SentMessageErrorCode sentMessageErrorCode);
    }

    public interface LocationProvider {
        void onStartLocation(Context context, LocationCallback callback);

        /** Handed to the provider; the picked location comes back as a sent message. */
        interface LocationCallback {
        }
    }
}
