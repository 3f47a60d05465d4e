/*
 * Models one reply within a program news comment thread, with the same fields as the top-level
 * comment entity: author, answered user, text, type, times, group id and a further replys list.
 * Because replys holds objects of this same class, a reply can carry its own replies to any depth,
 * and a branch ends where a list is null or empty. All values are Strings passed through without
 * parsing or checks; fields are package-private and reachable from the rest of the package.
 */
package com.selnono.app.entity;

import java.util.List;

public class ProgramCommentsItemReplayEntity extends BaseEntity {

    String id;
    String userId;
    String programNewsId;
    String replyId;
    String replyContext;
    String type;
    String createTime;
    /**
     * replayGroupId is only stored and returned; no code here groups replies by it.
     */
    String replayGroupId;
    String replyUserPhoto;
    String replyUserNickName;
    String createTimeStr;
    String answeredUserPhoto;
    String answeredUserNickName;
    /**
     * Self-referencing list: each element is another reply of this type, so code that walks it
     * recursively must stop at null or empty lists.
     */
    List<ProgramCommentsItemReplayEntity> replys;

    /**
     * Every field starts null, so a reply built this way has no children until setReplys is
     * called.
     */
    public ProgramCommentsItemReplayEntity() {
    }

    /**
     * Copies each argument into its field as given with no validation; the list reference is kept,
     * not copied.
     */
    public ProgramCommentsItemReplayEntity(String id, String userId, String programNewsId, String replyId, String replyContext, String type, String createTime, String replayGroupId, String replyUserPhoto, String replyUserNickName, String createTimeStr, String answeredUserPhoto, String answeredUserNickName, List<ProgramCommentsItemReplayEntity> replys) {
        this.id = id;
        this.userId = userId;
        this.programNewsId = programNewsId;
        this.replyId = replyId;
        this.replyContext = replyContext;
        this.type = type;
        this.createTime = createTime;
        this.replayGroupId = replayGroupId;
        this.replyUserPhoto = replyUserPhoto;
        this.replyUserNickName = replyUserNickName;
        this.createTimeStr = createTimeStr;
        this.answeredUserPhoto = answeredUserPhoto;
        this.answeredUserNickName = answeredUserNickName;
        this.replys = replys;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setProgramNewsId(String programNewsId) {
        this.programNewsId = programNewsId;
    }

    public String getProgramNewsId() {
        return programNewsId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyContext(String replyContext) {
        this.replyContext = replyContext;
    }

    public String getReplyContext() {
        return replyContext;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setReplayGroupId(String replayGroupId) {
        this.replayGroupId = replayGroupId;
    }

    public String getReplayGroupId() {
        return replayGroupId;
    }

    public void setReplyUserPhoto(String replyUserPhoto) {
        this.replyUserPhoto = replyUserPhoto;
    }

    public String getReplyUserPhoto() {
        return replyUserPhoto;
    }

    public void setReplyUserNickName(String replyUserNickName) {
        this.replyUserNickName = replyUserNickName;
    }

    public String getReplyUserNickName() {
        return replyUserNickName;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setAnsweredUserPhoto(String answeredUserPhoto) {
        this.answeredUserPhoto = answeredUserPhoto;
    }

    public String getAnsweredUserPhoto() {
        return answeredUserPhoto;
    }

    public void setAnsweredUserNickName(String answeredUserNickName) {
        this.answeredUserNickName = answeredUserNickName;
    }

    public String getAnsweredUserNickName() {
        return answeredUserNickName;
    }

    /**
     * Stores the list reference itself, so the caller and this reply then share one list.
     */
    public void setReplys(List<ProgramCommentsItemReplayEntity> replys) {
        this.replys = replys;
    }

    /**
     * Hands back the shared list, possibly null, without copying it.
     */
    public List<ProgramCommentsItemReplayEntity> getReplys() {
        return replys;
    }

}
