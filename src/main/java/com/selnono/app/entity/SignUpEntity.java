/*
 * Paged response with totalPage, total, pageSize and pageIndex as Strings and a list of
 * SignUpItemEntity. The fields are independent, and none is derived from another.
 */
package com.selnono.app.entity;

import java.util.List;

public class SignUpEntity extends BaseEntity {

    String totalPage;
    String total;
    String pageSize;
    String pageIndex;
    /**
     * getList returns this same list, not a copy, or null if nothing has set it.
     */
    List<SignUpItemEntity> list;

    public SignUpEntity() {
    }

    /**
     * totalPage comes first here but second in SignEntity's constructor, so check the argument
     * order when moving code between the two.
     */
    public SignUpEntity(String totalPage, String total, String pageSize, String pageIndex, List<SignUpItemEntity> list) {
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

    public void setList(List<SignUpItemEntity> list) {
        this.list = list;
    }

    public List<SignUpItemEntity> getList() {
        return this.list;
    }
}
