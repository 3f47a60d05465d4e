/*
 * An MSFetcherRequest with no fields, used as UserInvitationStatisticsEntityFetcher's request
 * type.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class UserInvitationStatisticsEntityRequest implements MSFetcherRequest{
}
