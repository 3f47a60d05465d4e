/*
 * Represents one page of relationship results: totals, the page position and size, and the
 * RelationshipItemEntity rows on this page. Counts and page numbers are Strings, so paging logic
 * must parse them.
 */
package com.selnono.app.entity;

import java.util.List;

public class RelationshipEntity extends BaseEntity {

    /**
     * total and totalPage arrive as text and are not checked against the list size here.
     */
    String total;
    String totalPage;
    String pageIndex;
    String pageSize;
    /**
     * Null until set; the getter returns this exact list, not a copy.
     */
    List<RelationshipItemEntity> list;

    public RelationshipEntity() {
    }

    public RelationshipEntity(String total, String totalPage, String pageIndex, String pageSize, List<RelationshipItemEntity> list) {
        this.total = total;
        this.totalPage = totalPage;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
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

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setList(List<RelationshipItemEntity> list) {
        this.list = list;
    }

    public List<RelationshipItemEntity> getList() {
        return list;
    }

}
