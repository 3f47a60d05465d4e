/*
 * Pairs an occupation name with its id, both strings. The empty constructor leaves them null for
 * the setters to fill.
 */
package com.selnono.app.entity;

public class OccupationEntity extends BaseEntity{
    String occupationName;
    String id;
    public OccupationEntity(){}
    /**
     * The order is name first, then id. Both are Strings, so swapping them still compiles.
     */
    public OccupationEntity(String occupationName, String id){
        this.occupationName = occupationName;
        this.id = id;
    }
    public void setOccupationName(String occupationName){
        this.occupationName = occupationName;
    }
    public String getOccupationName(){
        return this.occupationName;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
}
