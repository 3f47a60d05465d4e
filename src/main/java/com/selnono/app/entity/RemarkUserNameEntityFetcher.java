/*
 * Sends a user ID and remark nickname through Api.user_remarkUserNickName and returns the server's
 * RemarkUserNameEntity. The cache and default hooks return null and writeCache does nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

//个人设置 备注用户昵称
public class RemarkUserNameEntityFetcher extends MSBaseFetcher<RemarkUserNameEntityRequest, RemarkUserNameEntity
        > {
    @Override
    public RemarkUserNameEntity fetchNetwork(RemarkUserNameEntityRequest request) throws Exception {
        // Blocks until the response arrives, and a non-success status leaves body() null, which
        // callers must handle.
        return ((Api) MSRetrofit.getApi()).user_remarkUserNickName(request).execute().body();
    }

    @Override
    public RemarkUserNameEntity fetchCache(RemarkUserNameEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public RemarkUserNameEntity fetchDefault(RemarkUserNameEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(RemarkUserNameEntityRequest request, RemarkUserNameEntity restPasswordEntity) throws Exception {

    }
}
