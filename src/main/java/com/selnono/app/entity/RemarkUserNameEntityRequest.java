/*
 * Carries the target user ID and the remark nickname to set, both plain Strings with paired
 * accessors.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class RemarkUserNameEntityRequest implements MSFetcherRequest {
    /**
     * 用户ID
     */
    String userId;
    /**
     * 用户备注昵称
     */
    String remarkNickName;

    /**
     * Both arguments are Strings, so order matters: the user ID comes first, then the nickname,
     * and swapping them still compiles.
     */
    public RemarkUserNameEntityRequest(String userId, String remarkNickName) {
        this.userId = userId;
        this.remarkNickName = remarkNickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setRemarkNickName(String remarkNickName) {
        this.remarkNickName = remarkNickName;
    }

    public String getRemarkNickName() {
        return this.remarkNickName;
    }
}
