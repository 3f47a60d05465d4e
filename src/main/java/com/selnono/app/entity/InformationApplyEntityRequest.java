/*
 * Carries the user id, photo URL and burn-after-reading value for the other-information apply
 * call; the constructor sets all three and each has a plain getter and setter.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class InformationApplyEntityRequest implements MSFetcherRequest{
    String userId;
    String photoUrl;
    /**
     * Held as a String rather than a boolean, so whatever text the caller passes is sent
     * unchanged; nothing here checks it.
     */
    String isBurnAfterReading;
    public InformationApplyEntityRequest(String userId,String photoUrl,String isBurnAfterReading){
        this.userId=userId;
        this.photoUrl=photoUrl;
        this.isBurnAfterReading=isBurnAfterReading;
    }
    public void setUserId(String userId){
        this.userId=userId;
    }

    public String getUserId(){
        return userId;

    }
    public void setPhotoUrl(String photoUrl){
        this.photoUrl=photoUrl;
    }

    public String getPhotoUrl(){
        return photoUrl;

    }
    public void setIsBurnAfterReading(String isBurnAfterReading){
        this.isBurnAfterReading=isBurnAfterReading;
    }

    public String getIsBurnAfterReading(){
        return isBurnAfterReading;

    }
}
