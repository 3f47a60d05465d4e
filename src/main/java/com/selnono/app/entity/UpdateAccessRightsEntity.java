/*
 * Wraps one result string on top of BaseEntity; built empty, result stays null until the setter or
 * the other constructor supplies it.
 */
package com.selnono.app.entity;

public class UpdateAccessRightsEntity extends BaseEntity {

    String result;

    public UpdateAccessRightsEntity() {
    }

    public UpdateAccessRightsEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
