package com.selnono.app.entity;

/**
 * 通知消息刷新
 */
public class NoticeRefreshEvent {
}
