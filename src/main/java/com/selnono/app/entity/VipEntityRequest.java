/*
 * Empty request object passed to vipMeal_getVipMeals; holds no fields.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class VipEntityRequest implements MSFetcherRequest {

}
