/*
 * Pairs an expectedValue String with its id, extending BaseEntity and adding only getters and
 * setters.
 */
package com.selnono.app.entity;

public class ExpectedPartnersEntity extends BaseEntity{

    String expectedValue;
    String id;

    public ExpectedPartnersEntity() {
    }

    /**
     * Order is expectedValue then id; both are Strings and are stored unchecked.
     */
    public ExpectedPartnersEntity(String expectedValue, String id) {
        this.expectedValue = expectedValue;
        this.id = id;
    }

    public void setExpectedValue(String expectedValue) {
        this.expectedValue = expectedValue;
    }
    public String getExpectedValue() {
        return expectedValue;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

}
