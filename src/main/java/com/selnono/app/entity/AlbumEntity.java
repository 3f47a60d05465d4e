/*
 * Holds one page of album results: the paging counters, kept as Strings, and the list of
 * AlbumItemEntity items on that page. It is what AlbumEntityFetcher returns.
 */
package com.selnono.app.entity;

import java.util.List;

public class AlbumEntity  extends BaseEntity {
    /**
     * Total, totalPage, pageIndex and pageSize are Strings, so any arithmetic on them needs
     * parsing first.
     */
    String total;
    String totalPage;
    String pageIndex;
    String pageSize;
    List<AlbumItemEntity> list;

    /**
     * All fields, including list, stay null until set.
     */
    public AlbumEntity(){}

    public AlbumEntity(String total, String totalPage, String pageIndex, String pageSize, List<AlbumItemEntity> list) {
        this.total = total;
        this.totalPage = totalPage;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        // The list reference is stored as given, so later changes to the caller's list show up
        // here.
        this.list = list;
    }

    public void setTotal(String total){
        this.total = total;
    }
    public String getTotal(){
        return total;
    }
    public void setTotalPage(String totalPage){
        this.totalPage = totalPage;
    }
    public String getTotalPage(){
        return totalPage;
    }
    public void setPageIndex(String pageIndex){
        this.pageIndex = pageIndex;
    }
    public String getPageIndex(){
        return pageIndex;
    }
    public void setPageSize(String pageSize){
        this.pageSize = pageSize;
    }
    public String getPageSize(){
        return pageSize;
    }
    public void setList(List<AlbumItemEntity> list){
        this.list = list;
    }
    public List<AlbumItemEntity> getList(){
        return list;
    }
}
