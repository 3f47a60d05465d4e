/*
 * Unlike the result-based entities, wraps a single name string beside the inherited msg.
 */
package com.selnono.app.entity;

public class FollowEntity extends BaseEntity {

    String name;

    public FollowEntity() {
    }

    public FollowEntity(String name) {
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
