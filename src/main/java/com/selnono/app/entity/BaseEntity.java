/*
 * Gives each subclass a shared msg string with accessors and makes it Java-serializable.
 */
package com.selnono.app.entity;

import java.io.Serializable;

/**
 * Base of every response entity.
 */
public class BaseEntity implements Serializable {

    String msg;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
