/*
 * Bundles ten user setting switches that are sent together in one update. Each switch is a String,
 * not a boolean, and this class gives no meaning to its values, so sender and server must agree on
 * the text used for on and off. The only constructor takes all ten at once, and the setters can
 * change any one of them afterwards.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

/**
 * No no-argument constructor exists, because declaring one with parameters removes the default, so
 * any code that builds this class must supply every switch, even those it does not change.
 */
public class UpdateSetingEntityRequest implements MSFetcherRequest {

	/**
	 * 是否不出现在列表中
	 */
	String isListHidden;
	/**
	 * 是否隐藏距离
	 */
	String isHiddenDistance;
	/**
	 * 是否隐藏在线时间
	 */
	String isHiddenOnlineTime;
	/**
	 * 是否私信提醒
	 */
	String isPrivateChatNotification;
	/**
	 * 是否广播报名提醒
	 */
	String isBroadcastRegistrationNotice;
	/**
	 * 是否赞提醒
	 */
	String isFabulousNotice;
	/**
	 * 是否评论提醒
	 */
	String isCommentNotice;
	/**
	 * 是否节目提醒
	 */
	String isProgramNotice;
	/**
	 * 是否查看申请
	 */
	String isLookReq;
	/**
	 * 是否允许联系我
	 */
	String isConnectWithMe;

	/**
	 * All ten parameters are Strings, so a swapped pair still compiles. The order is isListHidden,
	 * isHiddenDistance, isHiddenOnlineTime, isPrivateChatNotification,
	 * isBroadcastRegistrationNotice, isFabulousNotice, isCommentNotice, isProgramNotice,
	 * isLookReq, isConnectWithMe.
	 */
	public UpdateSetingEntityRequest(String isListHidden, String isHiddenDistance, String isHiddenOnlineTime, String isPrivateChatNotification, String isBroadcastRegistrationNotice, String isFabulousNotice, String isCommentNotice, String isProgramNotice, String isLookReq, String isConnectWithMe) {
		this.isListHidden = isListHidden;
		this.isHiddenDistance = isHiddenDistance;
		this.isHiddenOnlineTime = isHiddenOnlineTime;
		this.isPrivateChatNotification = isPrivateChatNotification;
		this.isBroadcastRegistrationNotice = isBroadcastRegistrationNotice;
		this.isFabulousNotice = isFabulousNotice;
		this.isCommentNotice = isCommentNotice;
		this.isProgramNotice = isProgramNotice;
		// A null passed for any switch is stored as null, since nothing here checks the values.
		this.isLookReq = isLookReq;
		this.isConnectWithMe = isConnectWithMe;
	}

	public void setIsListHidden(String isListHidden) {
		this.isListHidden = isListHidden;
	}

	public String getIsListHidden() {
		return isListHidden;
	}

	public void setIsHiddenDistance(String isHiddenDistance) {
		this.isHiddenDistance = isHiddenDistance;
	}

	public String getIsHiddenDistance() {
		return isHiddenDistance;
	}

	public void setIsHiddenOnlineTime(String isHiddenOnlineTime) {
		this.isHiddenOnlineTime = isHiddenOnlineTime;
	}

	public String getIsHiddenOnlineTime() {
		return isHiddenOnlineTime;
	}

	public void setIsPrivateChatNotification(String isPrivateChatNotification) {
		this.isPrivateChatNotification = isPrivateChatNotification;
	}

	public String getIsPrivateChatNotification() {
		return isPrivateChatNotification;
	}

	public void setIsBroadcastRegistrationNotice(String isBroadcastRegistrationNotice) {
		this.isBroadcastRegistrationNotice = isBroadcastRegistrationNotice;
	}

	public String getIsBroadcastRegistrationNotice() {
		return isBroadcastRegistrationNotice;
	}

	public void setIsFabulousNotice(String isFabulousNotice) {
		this.isFabulousNotice = isFabulousNotice;
	}

	public String getIsFabulousNotice() {
		return isFabulousNotice;
	}

	public void setIsCommentNotice(String isCommentNotice) {
		this.isCommentNotice = isCommentNotice;
	}

	public String getIsCommentNotice() {
		return isCommentNotice;
	}

	public void setIsProgramNotice(String isProgramNotice) {
		this.isProgramNotice = isProgramNotice;
	}

	public String getIsProgramNotice() {
		return isProgramNotice;
	}

	public void setIsLookReq(String isLookReq) {
		this.isLookReq = isLookReq;
	}

	public String getIsLookReq() {
		return isLookReq;
	}

	public void setIsConnectWithMe(String isConnectWithMe) {
		this.isConnectWithMe = isConnectWithMe;
	}

	public String getIsConnectWithMe() {
		return isConnectWithMe;
	}
}
