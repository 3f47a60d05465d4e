/*
 * One page of notice reminders as returned by NoticeRemindsEntityFetcher. It holds paging counters
 * as strings plus the list of NoticeRemindsItemEntity rows.
 */
package com.selnono.app.entity;

import java.util.List;

//消息-通知
public class NoticeRemindsEntity extends BaseEntity{
    String pageIndex;
    String pageSize;
    /**
     * total and totalPage arrive as text, so compare them only after parsing. For example,
     * "10".compareTo("9") is negative even though 10 is the larger number.
     */
    String total;
    String totalPage;
    /**
     * The constructor and setList store the given list by reference, so later changes to that list
     * show here. It stays null until it is set.
     */
    List<NoticeRemindsItemEntity> list;

    public NoticeRemindsEntity(){}

    public NoticeRemindsEntity(String pageIndex, String pageSize, String total, String totalPage, List<NoticeRemindsItemEntity> list){
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.total = total;
        this.totalPage = totalPage;
        this.list = list;
    }

    public void setPageIndex(String pageIndex){
        this.pageIndex = pageIndex;
    }
    public String getPageIndex(){
        return this.pageIndex;
    }
    public void setPageSize(String pageSize){
        this.pageSize = pageSize;
    }
    public String getPageSize(){
        return this.pageSize;
    }
    public void setTotal(String total){
        this.total = total;
    }
    public String getTotal(){
        return this.total;
    }
    public void setTotalPage(String totalPage){
        this.totalPage = totalPage;
    }
    public String getTotalPage(){
        return this.totalPage;
    }
    public void setList(List<NoticeRemindsItemEntity> list){
        this.list = list;
    }
    public List<NoticeRemindsItemEntity> getList(){
        return this.list;
    }
}
