/*
 * A request with no fields, so the user call gets no parameters from it.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class LoginUserEntityRequest implements MSFetcherRequest{

    public LoginUserEntityRequest(){
    }
}
