// Stand-in for RongCloud's IM client (io.rong.imlib.RongIMClient). The chat cloud is not rebuilt:
// this is a plain in-process one. A user connects with the talk id the app's server hands out;
// the cloud keeps, for each user, the conversations, the messages (their encoded bytes, decoded
// through the registered MessageContent classes), unread counts, notification settings and
// blacklist, from the app's start (init) on. A private message is stored on the sender's side and
// delivered to the receiver's side; when the receiver is the connected user the registered
// listener hears of it. Results are posted to the main looper.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIMClient {

    private static final String TAG = "RongIMClient";
    private static final RongIMClient instance = new RongIMClient();

    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    /** The cloud's side: every user's data, by user id. */
    private static final Map<String, Store> stores = new HashMap<>();
    /** Talk ids (tokens) seen by connect, and the user each one signed in. */
    private static final Map<String, String> tokenUsers = new HashMap<>();
    private static final List<Runnable> storeObservers = new CopyOnWriteArrayList<>();
    private static int lastMessageId = 0;
    private static Context context;

    private static ConnectionStatusListener connectionStatusListener;
    private static OnReceiveMessageListener receiveMessageListener;

    private volatile String currentUserId;
    private UserInfo currentUserInfo;

    private static final class Store {
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final List<Message> messages = new ArrayList<>();
        final Map<Integer, byte[]> data = new HashMap<>();
        final Set<String> blacklist = new HashSet<>();
        final Map<String, Conversation.ConversationNotificationStatus> notification = new HashMap<>();
    }

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    public static void init(Context appContext, String appKey, boolean enablePush) {
        // The app key is only logged and enablePush is ignored, so nothing names the app to a
        // cloud or registers for push, as the real client does with both.
        Context started = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        // Another application context counts as a new start and wipes every store, token binding
        // and observer, unlike the real client, which keeps its messages in a local database
        // across starts.
        if (started == context) {
            return;
        }
        // A new start of the app: a fresh cloud.
        context = started;
        synchronized (stores) {
            stores.clear();
            tokenUsers.clear();
            storeObservers.clear();
            instance.currentUserId = null;
            instance.currentUserInfo = null;
        }
        registerMessageType(io.rong.message.TextMessage.class);
        registerMessageType(io.rong.message.ImageMessage.class);
        registerMessageType(io.rong.message.VoiceMessage.class);
        Log.i(TAG, "init, app key " + (TextUtils.isEmpty(appKey) ? "(none)" : "set"));
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        synchronized (stores) {
            messageTypes.put(tag.value(), type);
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    /**
     * Signs in with a talk id. The user is the one the app has named as its current user
     * (RongIM.setCurrentUserInfo) for a new talk id, and the same user again for a known one.
     */
    public static void connect(final String token, final ConnectCallback callback) {
        final String userId;
        synchronized (stores) {
            // Any non-empty token is accepted here, unlike the real client, where the cloud checks
            // the token and signs in the user it was issued for. With no current user info set, a
            // new token becomes its own user id: connecting with "abc" signs in user "abc". Only
            // an empty or null token leads to TOKEN_INCORRECT.
            String known = TextUtils.isEmpty(token) ? null : tokenUsers.get(token);
            if (known == null && !TextUtils.isEmpty(token)) {
                UserInfo info = instance.currentUserInfo;
                known = info != null && !TextUtils.isEmpty(info.getUserId()) ? info.getUserId() : token;
                tokenUsers.put(token, known);
            }
            userId = known;
            if (userId != null) {
                store(userId);
                instance.currentUserId = userId;
            }
        }
        if (userId == null) {
            post(() -> {
                status(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                if (callback != null) {
                    callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                }
            });
            return;
        }
        // The database always reports opened and the connection always succeeds. The only statuses
        // ever sent are CONNECTING, CONNECTED, DISCONNECTED and TOKEN_INCORRECT, so
        // NETWORK_UNAVAILABLE and KICKED_OFFLINE_BY_OTHER_CLIENT never reach the listener.
        post(() -> {
            status(ConnectionStatusListener.ConnectionStatus.CONNECTING);
            if (callback != null) {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            }
            status(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            if (callback != null) {
                callback.onSuccess(userId);
            }
        });
    }

    private static void status(ConnectionStatusListener.ConnectionStatus status) {
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(status);
        }
    }

    public void logout() {
        if (currentUserId != null) {
            currentUserId = null;
            post(() -> status(ConnectionStatusListener.ConnectionStatus.DISCONNECTED));
        }
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Kept by RongIM.setCurrentUserInfo; names the user of a new talk id at connect. */
    public void setCurrentUserInfo(UserInfo userInfo) {
        this.currentUserInfo = userInfo;
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    // ---- conversations ----

    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count, Conversation.ConversationType... types) {
        String me = currentUserId;
        if (me == null) {
            fail(callback, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        List<Conversation> list = new ArrayList<>();
        synchronized (stores) {
            List<Conversation.ConversationType> wanted = Arrays.asList(types);
            for (Conversation conversation : store(me).conversations.values()) {
                if ((wanted.isEmpty() || wanted.contains(conversation.getConversationType()))
                        && (timeStamp <= 0 || conversation.getSentTime() < timeStamp)) {
                    list.add(conversation);
                }
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        if (count > 0 && list.size() > count) {
            list = new ArrayList<>(list.subList(0, count));
        }
        succeed(callback, list);
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        getConversationListByPage(callback, 0, 0, types);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        String me = currentUserId;
        if (me == null) {
            fail(callback, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        Conversation conversation;
        synchronized (stores) {
            conversation = store(me).conversations.get(key(type, targetId));
        }
        succeed(callback, conversation);
    }

    /** Takes the conversation off the list; its messages stay. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        String me = currentUserId;
        if (me == null) {
            fail(callback, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        boolean removed;
        synchronized (stores) {
            removed = store(me).conversations.remove(key(type, targetId)) != null;
        }
        changed();
        succeed(callback, removed);
    }

    /** Removes every conversation of the given types together with its messages. */
    public void clearConversations(ResultCallback callback, Conversation.ConversationType... types) {
        String me = currentUserId;
        if (me == null) {
            fail(callback, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        synchronized (stores) {
            Store store = store(me);
            List<Conversation.ConversationType> wanted = Arrays.asList(types);
            store.conversations.values().removeIf(c -> wanted.contains(c.getConversationType()));
            for (Iterator<Message> it = store.messages.iterator(); it.hasNext(); ) {
                Message message = it.next();
                if (wanted.contains(message.getConversationType())) {
                    store.data.remove(message.getMessageId());
                    it.remove();
                }
            }
        }
        changed();
        succeed(callback, Boolean.TRUE);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId, ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        String me = currentUserId;
        if (me == null) {
            fail(callback, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        Conversation.ConversationNotificationStatus status;
        synchronized (stores) {
            status = store(me).notification.get(key(type, targetId));
        }
        succeed(callback, status == null ? Conversation.ConversationNotificationStatus.NOTIFY : status);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId, Conversation.ConversationNotificationStatus status, ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        String me = currentUserId;
        if (me == null) {
            fail(callback, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        synchronized (stores) {
            Store store = store(me);
            store.notification.put(key(type, targetId), status);
            Conversation conversation = store.conversations.get(key(type, targetId));
            if (conversation != null) {
                conversation.setNotificationStatus(status);
            }
        }
        succeed(callback, status);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        String me = currentUserId;
        if (me == null) {
            fail(callback, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        int total = 0;
        synchronized (stores) {
            for (Conversation conversation : store(me).conversations.values()) {
                total += conversation.getUnreadMessageCount();
            }
        }
        succeed(callback, total);
    }

    /**
     * Marks the conversation's received messages read and, for a private chat, tells the other side
     * (its sent messages become READ).
     */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        String me = currentUserId;
        if (me == null) {
            fail(callback, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        synchronized (stores) {
            Store store = store(me);
            Conversation conversation = store.conversations.get(key(type, targetId));
            if (conversation != null) {
                conversation.setUnreadMessageCount(0);
            }
            for (Message message : store.messages) {
                if (message.getConversationType() == type && targetId.equals(message.getTargetId())
                        && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                    message.setRead(true);
                }
            }
            if (type == Conversation.ConversationType.PRIVATE && stores.containsKey(targetId)) {
                for (Message message : store(targetId).messages) {
                    if (message.getConversationType() == type && me.equals(message.getTargetId())
                            && message.getMessageDirection() == Message.MessageDirection.SEND
                            && message.getSentStatus() == Message.SentStatus.SENT) {
                        message.setSentStatus(Message.SentStatus.READ);
                    }
                }
            }
        }
        changed();
        succeed(callback, Boolean.TRUE);
    }

    /** The newest count messages of a conversation, oldest first. */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        String me = currentUserId;
        if (me == null) {
            fail(callback, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        List<Message> list = new ArrayList<>();
        synchronized (stores) {
            Store store = store(me);
            for (Message message : store.messages) {
                if (message.getConversationType() == type && targetId.equals(message.getTargetId())) {
                    list.add(copy(message, store.data.get(message.getMessageId())));
                }
            }
        }
        if (count > 0 && list.size() > count) {
            list = new ArrayList<>(list.subList(list.size() - count, list.size()));
        }
        succeed(callback, list);
    }

    // ---- blacklist ----

    public void addToBlacklist(String userId, OperationCallback callback) {
        blacklist(userId, true, callback);
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        blacklist(userId, false, callback);
    }

    private void blacklist(String userId, boolean add, OperationCallback callback) {
        String me = currentUserId;
        if (me == null || TextUtils.isEmpty(userId)) {
            if (callback != null) {
                post(() -> callback.onError(me == null ? ErrorCode.RC_NET_CHANNEL_INVALID : ErrorCode.PARAMETER_ERROR));
            }
            return;
        }
        synchronized (stores) {
            if (add) {
                store(me).blacklist.add(userId);
            } else {
                store(me).blacklist.remove(userId);
            }
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    // ---- sending and delivery ----

    /** Receives each step of a send; the public send methods adapt it to their callbacks. */
    public interface SendObserver {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, ErrorCode errorCode);
    }

    /** Sends as the connected user. */
    public void send(Message message, SendObserver observer) {
        String me = currentUserId;
        if (me == null) {
            if (observer != null) {
                post(() -> observer.onError(message, ErrorCode.RC_NET_CHANNEL_INVALID));
            }
            return;
        }
        deliver(me, message, observer);
    }

    /**
     * The other side of a private chat: what the peer's own client would send through the cloud to
     * the connected user. Nothing in the app calls it; tests use it to play the peer.
     */
    public static void sendFromPeer(String peerUserId, MessageContent content) {
        String me = instance.currentUserId;
        if (me == null) {
            throw new IllegalStateException("no user is connected");
        }
        sendPrivate(peerUserId, me, content);
    }

    /** The cloud's server API: a private message that the app's backend sends in one user's name to another. */
    public static void sendPrivate(String fromUserId, String toUserId, MessageContent content) {
        deliver(fromUserId, Message.obtain(toUserId, Conversation.ConversationType.PRIVATE, content), null);
    }

    private static void deliver(String senderId, Message message, SendObserver observer) {
        MessageContent content = message.getContent();
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        if (tag == null || TextUtils.isEmpty(message.getTargetId()) || message.getConversationType() == null) {
            if (observer != null) {
                post(() -> observer.onError(message, ErrorCode.PARAMETER_ERROR));
            }
            return;
        }
        byte[] data = content.encode();
        // The sent time comes from this device's clock, unlike the real cloud, which stamps the
        // time itself.
        long now = System.currentTimeMillis();
        message.setSenderUserId(senderId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setObjectName(tag.value());
        message.setSentTime(now);
        message.setUId(UUID.randomUUID().toString());
        String receiverId = message.getTargetId();
        boolean rejected;
        Message received = null;
        synchronized (stores) {
            message.setMessageId(++lastMessageId);
            rejected = message.getConversationType() == Conversation.ConversationType.PRIVATE
                    && stores.containsKey(receiverId) && store(receiverId).blacklist.contains(senderId);
            message.setSentStatus(rejected ? Message.SentStatus.FAILED : Message.SentStatus.SENT);
            store(senderId, message, data, tag.flag(), false);
            // Only private messages reach another user's store. A message of any other
            // conversation type is kept on the sender's side alone, unlike the real cloud, which
            // hands it to the conversation's other members.
            if (!rejected && message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                received = new Message();
                received.setMessageId(++lastMessageId);
                received.setConversationType(message.getConversationType());
                received.setTargetId(senderId);
                received.setSenderUserId(senderId);
                received.setMessageDirection(Message.MessageDirection.RECEIVE);
                received.setObjectName(tag.value());
                received.setSentTime(now);
                received.setReceivedTime(System.currentTimeMillis());
                received.setUId(message.getUId());
                received.setSentStatus(Message.SentStatus.SENT);
                store(receiverId, received, data, tag.flag(), true);
                received = copy(received, data);
            }
        }
        final Message toListener = received != null && receiverId.equals(instance.currentUserId) ? received : null;
        post(() -> {
            if (observer != null) {
                observer.onAttached(message);
                if (rejected) {
                    observer.onError(message, ErrorCode.REJECTED_BY_BLACKLIST);
                } else {
                    observer.onSuccess(message);
                }
            }
            if (toListener != null && receiveMessageListener != null) {
                // left is always 0 here because each message is handed over alone as it is
                // delivered. The real client passes how many more of a batch are still to come.
                receiveMessageListener.onReceived(toListener, 0);
            }
        });
        changed();
    }

    /** Keeps one side's copy and updates that side's conversation entry. */
    private static void store(String userId, Message message, byte[] data, int flag, boolean incoming) {
        if ((flag & (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)) == 0) {
            return;
        }
        Store store = store(userId);
        Message kept = copy(message, null);
        store.messages.add(kept);
        store.data.put(kept.getMessageId(), data);
        String key = key(message.getConversationType(), message.getTargetId());
        Conversation conversation = store.conversations.get(key);
        if (conversation == null) {
            conversation = Conversation.obtain(message.getConversationType(), message.getTargetId());
            Conversation.ConversationNotificationStatus status = store.notification.get(key);
            if (status != null) {
                conversation.setNotificationStatus(status);
            }
            store.conversations.put(key, conversation);
        }
        conversation.setLatestMessage(decode(message.getObjectName(), data));
        conversation.setLatestMessageId(message.getMessageId());
        conversation.setObjectName(message.getObjectName());
        conversation.setSenderUserId(message.getSenderUserId());
        conversation.setSentTime(message.getSentTime());
        conversation.setReceivedTime(message.getReceivedTime());
        if (incoming && (flag & MessageTag.ISCOUNTED) != 0) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    private static Store store(String userId) {
        Store store = stores.get(userId);
        if (store == null) {
            store = new Store();
            stores.put(userId, store);
        }
        return store;
    }

    /** A fresh copy of a stored message, with its content decoded from data when given. */
    private static Message copy(Message from, byte[] data) {
        Message to = new Message();
        to.setConversationType(from.getConversationType());
        to.setTargetId(from.getTargetId());
        to.setMessageId(from.getMessageId());
        to.setMessageDirection(from.getMessageDirection());
        to.setSenderUserId(from.getSenderUserId());
        to.setSentStatus(from.getSentStatus());
        to.setRead(from.isRead());
        to.setReceivedTime(from.getReceivedTime());
        to.setSentTime(from.getSentTime());
        to.setObjectName(from.getObjectName());
        to.setExtra(from.getExtra());
        to.setUId(from.getUId());
        to.setContent(data == null ? null : decode(from.getObjectName(), data));
        return to;
    }

    /** Decodes through the registered class; null for an object name nobody registered. */
    private static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = messageTypes.get(objectName);
        if (type == null || data == null) {
            return null;
        }
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (Exception e) {
            Log.e(TAG, "cannot decode " + objectName, e);
            return null;
        }
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    /** Lets the kit's screens follow changes of the stored data; run on the main looper. */
    public static void addStoreObserver(Runnable observer) {
        storeObservers.add(observer);
    }

    public static void removeStoreObserver(Runnable observer) {
        storeObservers.remove(observer);
    }

    private static void changed() {
        post(() -> {
            for (Runnable observer : storeObservers) {
                observer.run();
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static <T> void succeed(ResultCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    private static void fail(ResultCallback<?> callback, ErrorCode errorCode) {
        if (callback != null) {
            post(() -> callback.onError(errorCode));
        }
    }

    // ---- types ----

    public enum ErrorCode {
        /**
         * Only these four codes exist here; the real client's ErrorCode has many more.
         */
        UNKNOWN(-1, "unknown"),
        REJECTED_BY_BLACKLIST(405, "rejected by blacklist"),
        RC_NET_CHANNEL_INVALID(30001, "not connected"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1), RC_CONN_TOKEN_INCORRECT(31004);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS(0), DATABASE_OPEN_ERROR(33002);

        private final int code;

        DatabaseOpenStatus(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public interface OnReceiveMessageListener {
        /** left: how many more messages are still on their way. */
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "Network is unavailable."),
            CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting"),
            DISCONNECTED(2, "Disconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
            TOKEN_INCORRECT(4, "Token incorrect.");

            private final int code;
            private final String message;

            ConnectionStatus(int code, String message) {
                this.code = code;
                this.message = message;
            }

            public int getValue() {
                return code;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
