/*
 * Has no fields, so it adds no parameters to the request.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class EvaluateNoticeItemEntityRequest implements MSFetcherRequest{

}
