/*
 * Holds one page of report reminders: paging counters as Strings plus the list of ReportItemEntity
 * items. All of it is set through the constructor or setters without checks.
 */
package com.selnono.app.entity;

import java.util.List;

//消息提醒实体
public class ReportEntity extends BaseEntity {
    public ReportEntity() {
    }

    /**
     * Argument order is totalPage, total, pageSize, pageIndex, list, whereas ReportEntityRequest
     * puts pageIndex before pageSize. Both are Strings, so a mix-up compiles.
     */
    public ReportEntity(String totalPage, String total, String pageSize, String pageIndex,
                        List<ReportItemEntity> list) {
        this.totalPage = totalPage;
        this.total = total;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.list = list;
    }

    /**
     * 总页数
     */
    String totalPage;
    /**
     * 总数
     */
    String total;
    /**
     * 当前页大小
     */
    String pageSize;
    /**
     * 当前页码
     */
    String pageIndex;

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotalPage() {
        return this.totalPage;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return this.total;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageIndex() {
        return this.pageIndex;
    }

    /**
     * Null after the no-argument constructor until setList runs. The counters above must be parsed
     * before comparing, since "10" sorts before "9" as text.
     */
    List<ReportItemEntity> list;

    public void setList(List<ReportItemEntity> list) {
        this.list = list;
    }

    public List<ReportItemEntity> getList() {
        return this.list;
    }

}
