/*
 * Bundles four Strings, context, userId, messageId and messageSendTime, as an MSFetcherRequest;
 * each may be replaced through its setter after construction.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class RobotAutoReplayEntityRequest implements MSFetcherRequest {
    String context;
    String userId;
    String messageId;
    /**
     * messageSendTime is text, not a number or date, so the caller chooses its format and this
     * class never checks it.
     */
    String messageSendTime;

    /**
     * All four parameters are Strings, so passing messageId and messageSendTime in swapped order
     * still compiles.
     */
    public RobotAutoReplayEntityRequest(String context, String userId, String messageId, String messageSendTime) {
        this.context = context;
        this.userId = userId;
        this.messageId = messageId;
        this.messageSendTime = messageSendTime;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getContext() {
        return context;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageSendTime(String messageSendTime) {
        this.messageSendTime = messageSendTime;
    }

    public String getMessageSendTime() {
        return messageSendTime;
    }
}
