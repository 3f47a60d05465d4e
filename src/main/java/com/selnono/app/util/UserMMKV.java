/*
 * Names string keys for per-user values; toString returns the key, so IS_CURRENT_ACCOUNT prints as
 * "current_account" rather than its constant name.
 */
package com.selnono.app.util;

public enum UserMMKV {
    //token
    TOKEN("token"),
    //当前钱包地址
    ADDRESS("address"),
    //当前账户名
    ACCOUNT("account"),
    //当前账户
    IS_CURRENT_ACCOUNT("current_account"),
    //状态
    STATE("state"),
    //userid
    USER_ID("user_id"),
    //是否保存过助记词
    IS_KEY_SAVED("is_key_saved");


    String key;

    UserMMKV(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
