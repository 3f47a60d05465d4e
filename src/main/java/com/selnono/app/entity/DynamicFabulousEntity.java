/*
 * Holds one page of FabulousItemEntity results from the programNews_fabulousList call, along with
 * total, totalPage, pageSize and pageIndex. These are kept as Strings, so callers must parse them
 * before comparing pages.
 */
package com.selnono.app.entity;

import java.util.List;

public class DynamicFabulousEntity extends BaseEntity{

    String total;
    String totalPage;
    String pageSize;
    String pageIndex;
    /**
     * Null after the no-argument constructor until setList is called. The setter and getter share
     * the caller's list reference rather than copying it.
     */
    List<FabulousItemEntity> list;

    public DynamicFabulousEntity() {
    }

    /**
     * Parameter order is total, totalPage, pageSize, pageIndex. This differs from
     * EvaluateNoticeEntity, where totalPage comes first.
     */
    public DynamicFabulousEntity(String total, String totalPage, String pageSize, String pageIndex, List<FabulousItemEntity> list) {
        this.total = total;
        this.totalPage = totalPage;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
    public String getTotal() {
        return total;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
    public String getTotalPage() {
        return totalPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
    public String getPageSize() {
        return pageSize;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
    public String getPageIndex() {
        return pageIndex;
    }

    public void setList(List<FabulousItemEntity> list) {
        this.list = list;
    }
    public List<FabulousItemEntity> getList() {
        return list;
    }

}
