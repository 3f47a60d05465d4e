/*
 * Carries the three string filters for a static data query: type, cityCode and sex.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

/**
 * 获取静态数据-request
 */
public class StaticDataEntityRequest implements MSFetcherRequest {
	/**
	 * 类别
	 */
	String type;
	/**
	 * 地区code
	 */
	String cityCode;
	/**
	 * 性别
	 */
	String sex;

	/**
	 * The only constructor needs all three values; any of them may be null, since nothing here
	 * checks them, and the setters can replace them later.
	 */
	public StaticDataEntityRequest(String type, String cityCode, String sex) {
		this.type = type;
		this.cityCode = cityCode;
		this.sex = sex;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getSex() {
		return sex;
	}
}
