/*
 * Carries the parameters for the activity-enroll call: the program news id and the images, both
 * plain mutable Strings set by the constructor.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class ActivityEnrollEntityRequest implements MSFetcherRequest {
    String programNewsId;
    /**
     * All images are held in one String.
     */
    String images;
    public ActivityEnrollEntityRequest(String programNewsId, String images) {
        this.programNewsId = programNewsId;
        this.images = images;
    }

    public void setProgramNewsId(String programNewsId){
        this.programNewsId = programNewsId;
    }
    public String getProgramNewsId(){
        return programNewsId;
    }
    public void setImages(String images){
        this.images = images;
    }
    public String getImages(){
        return images;
    }
}
