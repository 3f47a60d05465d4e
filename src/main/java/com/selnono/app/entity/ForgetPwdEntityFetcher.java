/*
 * Sends a ForgetPwdEntityRequest to user_forgetThePassword and returns the ForgetPwdEntity body.
 * The cache, default and write hooks do nothing.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class ForgetPwdEntityFetcher extends MSBaseFetcher<ForgetPwdEntityRequest, ForgetPwdEntity> {

    @Override
    public ForgetPwdEntity fetchNetwork(ForgetPwdEntityRequest request) throws Exception {
        return MSRetrofit.<Api>getApi().user_forgetThePassword(request).execute().body();
    }

    @Override
    public ForgetPwdEntity fetchCache(ForgetPwdEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public ForgetPwdEntity fetchDefault(ForgetPwdEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(ForgetPwdEntityRequest request, ForgetPwdEntity data) throws Exception {

    }

}
