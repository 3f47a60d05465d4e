/*
 * Holds one String result beside BaseEntity's data; result is null until the constructor or setter
 * provides it.
 */
package com.selnono.app.entity;

public class SetReadAfterBurnEntity extends BaseEntity {

    String result;

    public SetReadAfterBurnEntity() {
    }

    public SetReadAfterBurnEntity(String result) {
        this.result = result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
