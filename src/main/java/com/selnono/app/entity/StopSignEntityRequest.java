/*
 * Holds the programNewsId naming the program whose enrollment is stopped; the constructor sets it
 * and the setter can replace it.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

/**
 * 停止报名
 */
public class StopSignEntityRequest implements MSFetcherRequest {
	/**
	 * 节目id
	 */
	String programNewsId;

	public StopSignEntityRequest(String programNewsId) {
		this.programNewsId = programNewsId;
	}

	public void setProgramNewsId(String programNewsId) {
		this.programNewsId = programNewsId;
	}

	public String getProgramNewsId() {
		return programNewsId;
	}
}
