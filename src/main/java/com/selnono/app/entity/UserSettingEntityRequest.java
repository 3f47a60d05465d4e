/*
 * Field-less request handed to userSetting_getUserSetting by its fetcher.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class UserSettingEntityRequest implements MSFetcherRequest {

}
