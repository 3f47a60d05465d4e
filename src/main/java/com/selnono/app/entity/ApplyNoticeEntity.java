/*
 * Paged response for /userRemind/getResVisitApplyReminds as decoded by ApplyNoticeEntityFetcher.
 * The paging values are held as Strings, and list holds the page's ApplyNoticeItemEntity rows.
 */
package com.selnono.app.entity;

import java.util.List;

/**
 *   申请访问通知
 */

public class ApplyNoticeEntity extends BaseEntity {

    /**
     * All four paging values are Strings, so arithmetic such as comparing pageIndex with totalPage
     * needs parsing first, and a missing value stays null.
     */
    String totalPage;
    String total;
    String pageSize;
    String pageIndex;
    /**
     * Stays null, not empty, when nothing sets it, so iterate only after a null check.
     */
    List<ApplyNoticeItemEntity> list;

    public ApplyNoticeEntity() {
    }

    public ApplyNoticeEntity(String totalPage, String total, String pageSize, String pageIndex, List<ApplyNoticeItemEntity> list) {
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

    public void setList(List<ApplyNoticeItemEntity> list) {
        this.list = list;
    }

    public List<ApplyNoticeItemEntity> getList() {
        return list;
    }

}
