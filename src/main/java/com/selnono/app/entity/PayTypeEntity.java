/*
 * One payment option: icon, id, payTypeName and status, all strings with plain accessors. The
 * empty constructor leaves them null.
 */
package com.selnono.app.entity;

public class PayTypeEntity extends BaseEntity{
    String icon;
    String id;
    String payTypeName;
    /**
     * status is text, so any check on it must compare its string value.
     */
    String status;

    public PayTypeEntity(){}

    /**
     * The arguments come in the order icon, id, payTypeName, status. Since all are Strings, a
     * swapped pair still compiles.
     */
    public PayTypeEntity(String icon,String id,String payTypeName,String status){
        this.icon = icon;
        this.id = id;
        this.payTypeName = payTypeName;
        this.status = status;
    }

    public void setIcon(String icon){
        this.icon = icon;
    }
    public String getIcon(){
        return this.icon;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setPayTypeName(String payTypeName){
        this.payTypeName = payTypeName;
    }
    public String getPayTypeName(){
        return this.payTypeName;
    }
    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus(){
        return this.status;
    }
}
