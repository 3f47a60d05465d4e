/*
 * Carries the two access settings sent when access rights change, isOpen and lookMoney, both as
 * strings.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

/**
 * 设置访问权限-request
 */
public class UpdateAccessRightsEntityRequest implements MSFetcherRequest {
	/**
	 * 是否开放
	 */
	String isOpen;
	/**
	 * 查看金额
	 */
	String lookMoney;

	/**
	 * lookMoney stays a String, so no number format or range is checked here.
	 */
	public UpdateAccessRightsEntityRequest(String isOpen, String lookMoney) {
		this.isOpen = isOpen;
		this.lookMoney = lookMoney;
	}

	public void setIsOpen(String isOpen) {
		this.isOpen = isOpen;
	}

	public String getIsOpen() {
		return isOpen;
	}

	public void setLookMoney(String lookMoney) {
		this.lookMoney = lookMoney;
	}

	public String getLookMoney() {
		return lookMoney;
	}
}
