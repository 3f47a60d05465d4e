/*
 * Holds one page of HomeGirlsItemEntity results together with its paging counters total,
 * totalPage, pageIndex and pageSize, each kept as a String with a plain getter and setter.
 */
package com.selnono.app.entity;

import java.util.List;

public class HomeGirlsEntity extends BaseEntity {

    public HomeGirlsEntity() {

    }

    /**
     * The counters are text and are never checked against each other or against list.size(), so
     * using them as numbers needs parsing, e.g. Integer.parseInt, at the call site.
     */
    String total;
    String totalPage;
    String pageIndex;
    String pageSize;
    /**
     * Items of this page, held by reference; null until set.
     */
    List<HomeGirlsItemEntity> list;

    public HomeGirlsEntity(String total, String totalPage, String pageIndex, String pageSize, List<HomeGirlsItemEntity> list) {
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
        return this.total;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotalPage() {
        return this.totalPage;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageIndex() {
        return this.pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public void setList(List<HomeGirlsItemEntity> list) {
        this.list = list;
    }

    public List<HomeGirlsItemEntity> getList() {
        return this.list;
    }

}
