/*
 * Carries a user id and a list of evaluate ids for the into-evaluate call, with plain getters and
 * setters.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

import java.util.List;

public class IntoEvaluateEntityRequest implements MSFetcherRequest{
      String userId;
      List<String> evaluateIds;
    public IntoEvaluateEntityRequest(String userId, List<String> evaluateIds){
          this.userId=userId;
          // Only the list reference is stored, so later changes to the caller's list show up in
          // this request, and a null list stays null.
          this.evaluateIds =evaluateIds;
      }
      public void setUserId(String userId){
        this.userId=userId;
      }

      public String getUserId(){
        return userId;

      }
    public void setEvaluateIds(List<String> evaluateIds){
        this.evaluateIds =evaluateIds;
    }

    public List<String> getEvaluateIds(){
        return evaluateIds;

    }
}
