package com.selnono.app.entity;

/**
 * 首页数据 事件
 */
public class HomeDataEvent {
}
