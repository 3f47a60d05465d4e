package com.selnono.app.entity;

/**
 * Child item of TTEntity, stored inside its row as JSON by TTConvert.
 */
public class BBEntity {

    String name;
    String sex;

    public BBEntity() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }
}
