/*
 * Holds one sign-up reminder item as a plain bean: every field is a String, set either all at once
 * through the ten-argument constructor or one at a time through the setters, and read back through
 * the matching getters. It extends BaseEntity, whose members are not declared here.
 */
package com.selnono.app.entity;

/**
 * 报名提醒列表项
 */
public class SignUpItemEntity extends BaseEntity {

	/**
	 * 创建时间
	 */
	String createTime;
	/**
	 * 格式化后的创建时间
	 */
	String createTimeStr;
	/**
	 * 关联对象id
	 */
	String genericParadigmId;
	/**
	 * 主键
	 */
	String id;
	/**
	 * 是否准备好
	 */
	String isReady;
	/**
	 * 提示语
	 */
	String remindContext;
	/**
	 * 提醒类型
	 */
	String remindTypeId;
	/**
	 * 用户头像
	 */
	String userHeadPortrait;
	/**
	 * 用户id
	 */
	String userId;
	/**
	 * 用户昵称
	 */
	String userNickName;

	/**
	 * The no-argument constructor leaves every field null until the setters fill them in.
	 */
	public SignUpItemEntity() {
	}

	/**
	 * All ten arguments are Strings and are matched by position, so two swapped values still
	 * compile; the order follows the field order, starting with createTime and ending with
	 * userNickName.
	 */
	public SignUpItemEntity(String createTime, String createTimeStr, String genericParadigmId, String id, String isReady, String remindContext, String remindTypeId, String userHeadPortrait, String userId, String userNickName) {
		this.createTime = createTime;
		this.createTimeStr = createTimeStr;
		this.genericParadigmId = genericParadigmId;
		this.id = id;
		this.isReady = isReady;
		this.remindContext = remindContext;
		this.remindTypeId = remindTypeId;
		this.userHeadPortrait = userHeadPortrait;
		this.userId = userId;
		this.userNickName = userNickName;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTimeStr(String createTimeStr) {
		this.createTimeStr = createTimeStr;
	}

	public String getCreateTimeStr() {
		return createTimeStr;
	}

	public void setGenericParadigmId(String genericParadigmId) {
		this.genericParadigmId = genericParadigmId;
	}

	public String getGenericParadigmId() {
		return genericParadigmId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	/**
	 * isReady is kept as text, not as a boolean, so callers must compare strings; this class gives
	 * no meaning to any particular value.
	 */
	public void setIsReady(String isReady) {
		this.isReady = isReady;
	}

	public String getIsReady() {
		return isReady;
	}

	public void setRemindContext(String remindContext) {
		this.remindContext = remindContext;
	}

	public String getRemindContext() {
		return remindContext;
	}

	public void setRemindTypeId(String remindTypeId) {
		this.remindTypeId = remindTypeId;
	}

	public String getRemindTypeId() {
		return remindTypeId;
	}

	public void setUserHeadPortrait(String userHeadPortrait) {
		this.userHeadPortrait = userHeadPortrait;
	}

	public String getUserHeadPortrait() {
		return userHeadPortrait;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	public String getUserNickName() {
		return userNickName;
	}
}
