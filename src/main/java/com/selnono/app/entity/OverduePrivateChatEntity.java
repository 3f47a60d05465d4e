/*
 * Holds the list of chat id strings returned by user_getOverduePrivateChat. The list is stored by
 * reference and stays null when the object is built empty.
 */
package com.selnono.app.entity;

import java.util.List;

public class OverduePrivateChatEntity extends BaseEntity{
    List<String> openChatIds;

    public OverduePrivateChatEntity(){}

    public OverduePrivateChatEntity(List<String> openChatIds){
        this.openChatIds = openChatIds;
    }

    public void setOpenChatIds(List<String> openChatIds){
        this.openChatIds = openChatIds;
    }
    public List<String> getOpenChatIds(){
        return this.openChatIds;
    }
}
