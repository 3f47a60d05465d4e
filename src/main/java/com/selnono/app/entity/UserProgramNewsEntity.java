/*
 * Holds one page of program news results: the paging figures total, totalPage, pageIndex and
 * pageSize as strings, plus that page's SearchProgramNewsItemEntity list.
 */
package com.selnono.app.entity;

import java.util.List;

public class UserProgramNewsEntity extends BaseEntity {
    /**
     * No value here is derived from another. totalPage is stored as given rather than computed
     * from total and pageSize, so the four figures can disagree.
     */
    String total;
    String totalPage;
    String pageIndex;
    String pageSize;
    /**
     * Stored by reference and null until set; its size need not match pageSize.
     */
    List<SearchProgramNewsItemEntity> list;

    public UserProgramNewsEntity(String total, String totalPage, String pageIndex, String pageSize, List<SearchProgramNewsItemEntity> list) {
        this.total = total;
        this.totalPage = totalPage;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.list = list;
    }

    public UserProgramNewsEntity() {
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

    public void setList(List<SearchProgramNewsItemEntity> list) {
        this.list = list;
    }

    public List<SearchProgramNewsItemEntity> getList() {
        return list;
    }
}
