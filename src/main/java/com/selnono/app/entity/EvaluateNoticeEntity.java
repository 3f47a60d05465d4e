/*
 * Holds one page of EvaluateNoticeItemEntity records from the userRemind_getUserEvaluateReminds
 * call in EvaluateNoticeEntityFetcher. totalPage, total, pageSize and pageIndex are kept as
 * unparsed Strings.
 */
package com.selnono.app.entity;

import java.util.List;

public class EvaluateNoticeEntity extends BaseEntity{

    String totalPage;
    String total;
    String pageSize;
    String pageIndex;
    /**
     * Stays null after the no-argument constructor. setList stores the caller's list reference
     * rather than a copy.
     */
    List<EvaluateNoticeItemEntity> list;

    public EvaluateNoticeEntity() {
    }

    /**
     * Order here is totalPage, total, pageSize, pageIndex, unlike the total-first order in
     * DynamicFabulousEntity. Copying a constructor call between the two would silently swap the
     * totals.
     */
    public EvaluateNoticeEntity(String totalPage, String total, String pageSize, String pageIndex, List<EvaluateNoticeItemEntity> list) {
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

    public void setList(List<EvaluateNoticeItemEntity> list) {
        this.list = list;
    }
    public List<EvaluateNoticeItemEntity> getList() {
        return list;
    }

}
