package com.selnono.app.entity;

/**
 * 动态详情关闭事件
 */

public class DynamicCloseEvent {
}
