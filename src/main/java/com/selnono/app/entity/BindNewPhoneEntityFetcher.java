/*
 * Sends a BindNewPhoneEntityRequest through user_bindingPhone and returns the reply entity.
 * Nothing is read from or written to a cache.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class BindNewPhoneEntityFetcher extends MSBaseFetcher<BindNewPhoneEntityRequest, BindNewPhoneEntity> {
    @Override
    public BindNewPhoneEntity fetchNetwork(BindNewPhoneEntityRequest request) throws Exception {
        // The call runs synchronously on the caller's thread. Failures surface as exceptions, and
        // a missing body gives null.
        BindNewPhoneEntity bindNewPhoneEntity = MSRetrofit.<Api>getApi().user_bindingPhone(request).execute().body();
        return bindNewPhoneEntity;
    }

    @Override
    public BindNewPhoneEntity fetchCache(BindNewPhoneEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public BindNewPhoneEntity fetchDefault(BindNewPhoneEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(BindNewPhoneEntityRequest request, BindNewPhoneEntity data) throws Exception {

    }
}
