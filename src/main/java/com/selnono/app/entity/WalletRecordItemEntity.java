/*
 * One wallet record entry held entirely as eleven Strings: id, remark, trade values, state,
 * createTime, nickName, relationUserId and three tradeDepict fields; setters and getters pass
 * values through unchanged.
 */
package com.selnono.app.entity;

public class WalletRecordItemEntity extends BaseEntity {
    String id;
    String remark;
    String tradeType;
    /**
     * tradeMoney is text, so callers parse it before arithmetic; null or non-numeric text fails in
     * that parsing, not in this class.
     */
    String tradeMoney;
    String state;

    /**
     * createTime is also a String, stored without any date parsing or format check.
     */
    String createTime;
    String nickName;
    String relationUserId;

    String tradeDepict;
    String tradeDepictStr;
    /**
     * Although named like a flag, it is a String, and nothing in this class uses it to hide
     * tradeDepictStr, so any display decision rests with the caller.
     */
    String isShowTradeDepictStr;


    /**
     * Leaves every field null until its setter runs.
     */
    public WalletRecordItemEntity() {
    }

    /**
     * Eleven String parameters set the fields strictly by position, so an argument out of order,
     * for example tradeDepict and tradeDepictStr swapped, compiles and stores the wrong values.
     */
    public WalletRecordItemEntity(String id, String remark, String tradeType, String tradeMoney, String state, String createTime, String nickName, String relationUserId, String tradeDepict, String tradeDepictStr, String isShowTradeDepictStr) {
        this.id = id;
        this.remark = remark;
        this.tradeType = tradeType;
        this.tradeMoney = tradeMoney;
        this.state = state;
        this.createTime = createTime;
        this.nickName = nickName;
        this.relationUserId = relationUserId;
        this.tradeDepict = tradeDepict;
        this.tradeDepictStr = tradeDepictStr;
        this.isShowTradeDepictStr = isShowTradeDepictStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeMoney(String tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public String getTradeMoney() {
        return tradeMoney;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setRelationUserId(String relationUserId) {
        this.relationUserId = relationUserId;
    }

    public String getRelationUserId() {
        return relationUserId;
    }

    public void setTradeDepict(String tradeDepict) {
        this.tradeDepict = tradeDepict;
    }

    public String getTradeDepict() {
        return tradeDepict;
    }

    public void setTradeDepictStr(String tradeDepictStr) {
        this.tradeDepictStr = tradeDepictStr;
    }

    public String getTradeDepictStr() {
        return tradeDepictStr;
    }

    public void setIsShowTradeDepictStr(String isShowTradeDepictStr) {
        this.isShowTradeDepictStr = isShowTradeDepictStr;
    }

    public String getIsShowTradeDepictStr() {
        return isShowTradeDepictStr;
    }
}
