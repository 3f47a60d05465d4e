/*
 * Paged response holding total, totalPage, pageSize and pageIndex as Strings, plus the page's
 * SignItemEntity list. No count is computed or checked against the list length.
 */
package com.selnono.app.entity;

import java.util.List;

public class SignEntity extends BaseEntity {

    String total;
    String totalPage;
    String pageSize;
    String pageIndex;
    /**
     * getList returns this same reference, so changes made through it alter this object. The field
     * is null when it was never set.
     */
    List<SignItemEntity> list;

    public SignEntity() {
    }

    /**
     * Takes total before totalPage, the reverse of SignUpEntity's constructor, so copying a call
     * between the two swaps the values.
     */
    public SignEntity(String total, String totalPage, String pageSize, String pageIndex, List<SignItemEntity> list) {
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
        return this.total;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotalPage() {
        return this.totalPage;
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

    public void setList(List<SignItemEntity> list) {
        this.list = list;
    }

    public List<SignItemEntity> getList() {
        return this.list;
    }
}
