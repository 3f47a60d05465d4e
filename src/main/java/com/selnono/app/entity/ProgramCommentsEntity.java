/*
 * One page of program comments: total, totalPage, pageIndex and pageSize as strings, plus a list
 * of ProgramCommentsItemReplayEntity rows. Each of the five fields has a plain getter and setter.
 */
package com.selnono.app.entity;

import java.util.List;

public class ProgramCommentsEntity extends BaseEntity{
    /**
     * The counters are strings, so numeric checks need parsing first. For example,
     * "10".compareTo("9") is negative even though 10 is greater.
     */
    String total;
    String totalPage;
    String pageIndex;
    String pageSize;
    List<ProgramCommentsItemReplayEntity> list;

    public ProgramCommentsEntity(){}

    /**
     * This order starts with total and totalPage, unlike NoticeRemindsEntity, which starts with
     * pageIndex. All the counters are Strings, so a mix-up still compiles.
     */
    public ProgramCommentsEntity(String total,String totalPage,String pageIndex,String pageSize,List<ProgramCommentsItemReplayEntity> list){
        this.total = total;
        this.totalPage = totalPage;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.list = list;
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
    public void setList(List<ProgramCommentsItemReplayEntity> list){
        this.list = list;
    }
    public List<ProgramCommentsItemReplayEntity> getList(){
        return this.list;
    }
}
