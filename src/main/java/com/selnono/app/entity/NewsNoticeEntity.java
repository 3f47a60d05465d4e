/*
 * Holds one page of notices: paging counters as strings plus the list of NewsNoticeItemEntity rows
 * on that page.
 */
package com.selnono.app.entity;

import java.util.List;

public class NewsNoticeEntity extends BaseEntity {
    /**
     * The paging values are Strings, so comparing them needs parsing. For example, with pageIndex
     * "3" and totalPage "3", Integer.parseInt on both shows the index has reached the total;
     * parsing null or non-numeric text throws.
     */
    String totalPage;
    String total;
    String pageSize;
    String pageIndex;
    /**
     * Holds only the current page's rows; total counts all rows across every page.
     */
    List<NewsNoticeItemEntity> list;


    /**
     * Leaves every field null, list included, so check list before iterating.
     */
    public NewsNoticeEntity() {

    }

    /**
     * The four paging Strings share one type, so passing total where totalPage belongs compiles
     * silently; list comes last.
     */
    public NewsNoticeEntity(String totalPage, String total, String pageSize, String pageIndex, List<NewsNoticeItemEntity> list) {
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


    public void setList(List<NewsNoticeItemEntity> list) {
        this.list = list;
    }

    public List<NewsNoticeItemEntity> getList() {
        return list;

    }


}
