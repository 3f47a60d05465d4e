/*
 * Holds ten String values over BaseEntity: the nine field names also found in OrderPayEntity plus
 * redPackeId. All are stored as given, with no parsing or checks, so timestamp stays text and any
 * value may be null.
 */
package com.selnono.app.entity;

public class SendRedPackageEntity extends BaseEntity {

    /**
     * Spelled packageValue since package is a Java keyword and cannot name a field.
     */
    String packageValue;
    String appid;
    String sign;
    String partnerid;
    String prepayid;
    String noncestr;
    String timestamp;
    String payStr;
    /**
     * redPackeId is spelled this way in the field, getter and setter alike; keep the spelling
     * consistent when renaming.
     */
    String redPackeId;
    String signType;

    public SendRedPackageEntity() {
    }

    /**
     * The order here differs from OrderPayEntity: packageValue comes first and payStr eighth. All
     * are Strings, so copying arguments between the two constructors compiles but misplaces
     * values.
     */
    public SendRedPackageEntity(String packageValue, String appid, String sign, String partnerid, String prepayid, String noncestr, String timestamp, String payStr, String redPackeId, String signType) {
        this.packageValue = packageValue;
        this.appid = appid;
        this.sign = sign;
        this.partnerid = partnerid;
        this.prepayid = prepayid;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
        this.payStr = payStr;
        this.redPackeId = redPackeId;
        this.signType = signType;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppid() {
        return appid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setPayStr(String payStr) {
        this.payStr = payStr;
    }

    public String getPayStr() {
        return payStr;
    }

    public void setRedPackeId(String redPackeId) {
        this.redPackeId = redPackeId;
    }

    public String getRedPackeId() {
        return redPackeId;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getSignType() {
        return signType;
    }
}
