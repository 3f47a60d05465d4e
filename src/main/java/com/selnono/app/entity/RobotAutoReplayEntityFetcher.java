/*
 * Sends a RobotAutoReplayEntityRequest through Api.user_autoReply and returns the parsed
 * RobotAutoReplayEntity. No cached copy or default is ever returned.
 */
package com.selnono.app.entity;

import com.musheng.android.common.retrofit.MSRetrofit;
import com.musheng.android.fetcher.MSBaseFetcher;

public class RobotAutoReplayEntityFetcher extends MSBaseFetcher<RobotAutoReplayEntityRequest, RobotAutoReplayEntity> {
    @Override
    public RobotAutoReplayEntity fetchNetwork(RobotAutoReplayEntityRequest request) throws Exception {
        // Blocks the calling thread: a transport failure throws, while a non-success status
        // returns a null body.
        return ((Api) MSRetrofit.getApi()).user_autoReply(request).execute().body();
    }

    @Override
    public RobotAutoReplayEntity fetchCache(RobotAutoReplayEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public RobotAutoReplayEntity fetchDefault(RobotAutoReplayEntityRequest request) throws Exception {
        return null;
    }

    @Override
    public void writeCache(RobotAutoReplayEntityRequest request, RobotAutoReplayEntity robotAutoReplayEntity) throws Exception {

    }
}
