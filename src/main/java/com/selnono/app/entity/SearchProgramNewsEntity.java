/*
 * Holds one page of program-news search results: total, page count, page index and size as
 * Strings, plus the item list.
 */
package com.selnono.app.entity;

import java.util.List;

public class SearchProgramNewsEntity extends BaseEntity {
    public SearchProgramNewsEntity() {
    }

    /**
     * The order here is total, totalPage, pageIndex, pageSize, list, unlike ReportEntity, which
     * starts with totalPage. All four counters are Strings, so a mix-up compiles.
     */
    public SearchProgramNewsEntity(String total, String totalPage, String pageIndex, String pageSize, List<SearchProgramNewsItemEntity> list) {
        this.total = total;
        this.totalPage = totalPage;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.list = list;
    }

    /*
    * 总数
    * */
    String total;
    /*
   * 总页数
   * */
    String totalPage;
    /*
    * 当前页码
    * */
    String pageIndex;
    /*
    * 当前页大小
    * */
    String pageSize;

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
    /**
     * Null after the no-argument constructor until setList runs. The counters above need parsing
     * before arithmetic, since "10" is less than "9" as text.
     */
    List<SearchProgramNewsItemEntity> list;

    public void setList(List<SearchProgramNewsItemEntity> list){
        this.list = list;
    }
    public List<SearchProgramNewsItemEntity> getList(){
        return this.list;
    }
}
