/*
 * Holds the login response: a token, a nested LoginUserEntity, and three key-related strings named
 * ASEKey, geanerKey and ivParameter. Each has a plain getter and setter.
 */
package com.selnono.app.entity;

public class LoginEntity extends BaseEntity {

    /**
     * Stored and returned exactly as received; nothing here transforms or checks these strings.
     */
    String ASEKey;
    /**
     * A nested object that may be null when built with the no-argument constructor, so check it
     * before reading the user's fields.
     */
    LoginUserEntity user;
    String token;
    String geanerKey;
    String ivParameter;


    public LoginEntity() {

    }

    /**
     * The user object is the second argument, between ASEKey and token; the four String arguments
     * share a type, so swapping them still compiles.
     */
    public LoginEntity(String ASEKey, LoginUserEntity user, String token, String geanerKey, String ivParameter) {
        this.ASEKey = ASEKey;
        this.user = user;
        this.token = token;
        this.geanerKey = geanerKey;
        this.ivParameter = ivParameter;
    }


    public void setASEKey(String ASEKey) {
        this.ASEKey = ASEKey;
    }

    public String getASEKey() {
        return ASEKey;

    }


    public void setUser(LoginUserEntity user) {
        this.user = user;
    }

    public LoginUserEntity getUser() {
        return user;

    }


    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;

    }


    public void setGeanerKey(String geanerKey) {
        this.geanerKey = geanerKey;
    }

    public String getGeanerKey() {
        return geanerKey;

    }


    public void setIvParameter(String ivParameter) {
        this.ivParameter = ivParameter;
    }

    public String getIvParameter() {
        return ivParameter;

    }


}
