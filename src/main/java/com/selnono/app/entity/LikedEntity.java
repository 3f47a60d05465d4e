/*
 * Holds one page of liked reminders: paging counters as strings plus the list of LikedItemEntity
 * rows on that page.
 */
package com.selnono.app.entity;

import java.util.List;

public class LikedEntity extends BaseEntity {


    /**
     * All four paging values are Strings, so arithmetic needs parsing first. For example,
     * comparing pageIndex "2" with totalPage "3" takes Integer.parseInt on both, which throws
     * NumberFormatException on null or non-numeric text.
     */
    String totalPage;
    String total;
    String pageSize;
    String pageIndex;
    /**
     * Holds only the rows of the current page; total counts every row across all pages.
     */
    List<LikedItemEntity> list;


    /**
     * Leaves every field null, including list, so check list before iterating.
     */
    public LikedEntity() {

    }

    public LikedEntity(String totalPage, String total, String pageSize, String pageIndex, List<LikedItemEntity> list) {
        this.totalPage = totalPage;
        this.total = total;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.list = list;
    }


    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotalPage() {
        return totalPage;

    }


    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;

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


    public void setList(List<LikedItemEntity> list) {
        this.list = list;
    }

    public List<LikedItemEntity> getList() {
        return list;

    }


}
