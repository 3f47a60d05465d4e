/*
 * Holds six String values on top of BaseEntity: uid, username, name, groupid and two time values.
 * Nothing is parsed, so the times stay text in whatever format they arrive.
 */
package com.selnono.app.entity;

public class RobotAutoReplayEntity extends BaseEntity {

    String uid;
    /**
     * username and name are distinct fields; neither is derived from the other.
     */
    String username;
    String name;
    String groupid;
    /**
     * reg_time and last_login_time keep underscores in their names, and so do their accessors
     * getReg_time, setReg_time, getLast_login_time and setLast_login_time; renaming a field means
     * renaming its pair.
     */
    String reg_time;
    String last_login_time;

    public RobotAutoReplayEntity() {
    }

    public RobotAutoReplayEntity(String uid, String username, String name, String groupid, String reg_time, String last_login_time) {
        this.uid = uid;
        this.username = username;
        this.name = name;
        this.groupid = groupid;
        this.reg_time = reg_time;
        this.last_login_time = last_login_time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public String getLast_login_time() {
        return last_login_time;
    }
}
