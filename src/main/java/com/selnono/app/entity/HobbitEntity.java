/*
 * Pairs a hobby name with an id, both Strings, each read and written by a plain accessor.
 */
package com.selnono.app.entity;

public class HobbitEntity extends BaseEntity {

    public HobbitEntity(){

    }

    String hobbyName;
    /**
     * A String here, unlike the long id of FriendInfoEntity.
     */
    String id;

    public HobbitEntity(String hobbyName, String id) {
        this.hobbyName = hobbyName;
        this.id = id;
    }

    public void setHobbyName(String hobbyName){
        this.hobbyName = hobbyName;
    }
    public String getHobbyName(){
        return this.hobbyName;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }

}
