/*
 * Carries two unread flags, one for messages and one for notices; both are set together by the
 * constructor and can be changed separately later.
 */
package com.selnono.app.entity;


public class MessageNoReadEvent {
    /**
     * A primitive boolean, so it always holds true or false and is never null.
     */
    private boolean isHaveMessageNoRead;
    private boolean isHaveNoticeNoRead;

    public MessageNoReadEvent(boolean isHaveMessageNoRead, boolean isHaveNoticeNoRead) {
        this.isHaveMessageNoRead = isHaveMessageNoRead;
        this.isHaveNoticeNoRead = isHaveNoticeNoRead;
    }

    public boolean isHaveMessageNoRead() {
        return isHaveMessageNoRead;
    }

    /**
     * The setter names drop the "is" prefix that the getters keep: setHaveMessageNoRead pairs with
     * isHaveMessageNoRead.
     */
    public void setHaveMessageNoRead(boolean haveMessageNoRead) {
        isHaveMessageNoRead = haveMessageNoRead;
    }

    public boolean isHaveNoticeNoRead() {
        return isHaveNoticeNoRead;
    }

    public void setHaveNoticeNoRead(boolean haveNoticeNoRead) {
        isHaveNoticeNoRead = haveNoticeNoRead;
    }
}
