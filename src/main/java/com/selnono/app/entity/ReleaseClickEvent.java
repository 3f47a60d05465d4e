package com.selnono.app.entity;

//点击发布事件
public class ReleaseClickEvent {
}
