/*
 * Holds one page of currency notices from CurrencyNoticeEntityFetcher. The paging counters are
 * kept as the strings received, together with the items for that page.
 */
package com.selnono.app.entity;

import java.util.List;

public class CurrencyNoticeEntity extends BaseEntity{
    /**
     * These four counters are text, so convert them before computing. As strings, "100" orders
     * before "20".
     */
    String totalPage;
    String total;
    String pageSize;
    String pageIndex;
    /**
     * This list is null after the no-argument constructor. The accessors share one reference with
     * callers and do not copy it.
     */
    List<CurrencyNoticeItemEntity> list;
    
    public CurrencyNoticeEntity() {
    }
    
    public CurrencyNoticeEntity(String totalPage, String total, String pageSize, String pageIndex, List<CurrencyNoticeItemEntity> list) {
        this.totalPage =  totalPage ;
        this.total =  total ;
        this.pageSize =  pageSize ;
        this.pageIndex =  pageIndex ;
        this.list = list ;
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

    public void setList(List<CurrencyNoticeItemEntity> list) {
        this.list = list;
    }
    public List<CurrencyNoticeItemEntity> getList() {
        return list;
    }
}
