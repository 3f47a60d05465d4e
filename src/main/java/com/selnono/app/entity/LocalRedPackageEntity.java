/*
 * Mirrors one red packet as a local record: a numeric long id plus eight String fields for amount,
 * message, count, the two user ids, the packet id, status and type. Nothing is parsed or validated
 * here, so numeric-looking values such as amount and num stay text, and any conversion happens at
 * the caller.
 */
package com.selnono.app.entity;

/**
 * A red packet as this device knows it, kept in the local database under the server's packet id.
 * status: "0" not taken, "1" taken, "2" expired and returned.
 */
public class LocalRedPackageEntity extends BaseEntity {

    /**
     * id is a primitive long, so a record built with the empty constructor has id 0 rather than
     * null; redPackageId is a separate String id.
     */
    long id;
    String amount;
    String content;
    String num;
    String receiveUserId;
    String redPackageId;
    String sendUserId;
    String status;
    String type;

    public LocalRedPackageEntity() {
    }

    /**
     * Nine positional arguments, eight of them String, so the compiler will not catch two swapped
     * user ids or a swapped status and type.
     */
    public LocalRedPackageEntity(long id, String amount, String content, String num, String receiveUserId, String redPackageId, String sendUserId, String status, String type) {
        this.id = id;
        this.amount = amount;
        this.content = content;
        this.num = num;
        this.receiveUserId = receiveUserId;
        this.redPackageId = redPackageId;
        this.sendUserId = sendUserId;
        this.status = status;
        this.type = type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setRedPackageId(String redPackageId) {
        this.redPackageId = redPackageId;
    }

    public String getRedPackageId() {
        return redPackageId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
