/*
 * Pairs a long id with a list of BBEntity objects; with the no-argument constructor the id is 0
 * and the list is null.
 */
package com.selnono.app.entity;

import java.util.List;

public class TTEntity {

    private long id;
    List<BBEntity> list;

    public TTEntity(long id, List<BBEntity> list) {
        this.id = id;
        this.list = list;
    }

    public TTEntity() {
    }

    public long getId() {
        return id;
    }

    public List<BBEntity> getList() {
        return list;
    }

    public void setList(List<BBEntity> list) {
        this.list = list;
    }

    public void setId(long id) {
        this.id = id;
    }
}
