/*
 * Holds nine String payment order values on top of BaseEntity: a single payStr and separate
 * parameters such as appid, partnerid, prepayid, noncestr, timestamp, sign and signType. Every
 * value stays text exactly as set. Nothing is parsed, combined or checked here, so timestamp is
 * not a number and any field can be null.
 */
package com.selnono.app.entity;

public class OrderPayEntity extends BaseEntity {

    String payStr;
    /**
     * Named packageValue because package is a reserved word in Java and cannot be a field name.
     */
    String packageValue;
    String appid;
    /**
     * sign is stored as given; this class never recomputes it when another field changes.
     */
    String sign;
    String partnerid;
    String prepayid;
    String signType;
    String noncestr;
    String timestamp;

    public OrderPayEntity() {
    }

    /**
     * Nine positional String arguments, payStr first and timestamp last; a swapped pair compiles
     * silently.
     */
    public OrderPayEntity(String payStr, String packageValue, String appid, String sign, String partnerid, String prepayid, String signType, String noncestr, String timestamp) {
        this.payStr = payStr;
        this.packageValue = packageValue;
        this.appid = appid;
        this.sign = sign;
        this.partnerid = partnerid;
        this.prepayid = prepayid;
        this.signType = signType;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
    }

    public void setPayStr(String payStr) {
        this.payStr = payStr;
    }

    public String getPayStr() {
        return payStr;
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

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getSignType() {
        return signType;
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
}
