/*
 * A plain holder of nine string fields, each with a getter and a setter and no logic. The field
 * and accessor names keep the snake_case keys of the result so they line up with those keys by
 * name.
 */
package com.pelriria.pay.alipay;

/**
 * The fields of the JSON "result" that PayTask returns for an app payment; AliPay fills them.
 */
public class AliPayResult {
    private String out_trade_no;
    private String trade_no;
    private String app_id;
    /**
     * Kept as the text received; nothing here parses or checks the amount.
     */
    private String total_amount;
    private String seller_id;
    private String msg;
    private String charset;
    /**
     * Kept as a raw string, not parsed into a time.
     */
    private String timestamp;
    /**
     * Stored as given; nothing in this class interprets the code.
     */
    private String code;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
