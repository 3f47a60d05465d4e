/*
 * Groups a list of WalletRecordItemEntity records with two String totals, totalExpenditure and
 * totalRevenue, as returned by userCurrencyRecord_getUserRecord.
 */
package com.selnono.app.entity;

import java.util.List;

public class WalletRecordEntity extends BaseEntity {
    /**
     * The totals are stored independently of records; nothing here sums the list, so they can
     * differ from it.
     */
    String totalExpenditure;
    String totalRevenue;
    /**
     * Null until set; setRecords stores the given list reference.
     */
    List<WalletRecordItemEntity> records;

    public WalletRecordEntity() {
    }

    public WalletRecordEntity(String totalExpenditure, String totalRevenue, List<WalletRecordItemEntity> records) {
        this.totalExpenditure = totalExpenditure;
        this.totalRevenue = totalRevenue;
        this.records = records;
    }

    public void setTotalExpenditure(String totalExpenditure) {
        this.totalExpenditure = totalExpenditure;
    }

    public String getTotalExpenditure() {
        return totalExpenditure;
    }

    public void setTotalRevenue(String totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public void setRecords(List<WalletRecordItemEntity> records) {
        this.records = records;
    }

    public List<WalletRecordItemEntity> getRecords() {
        return records;
    }
}
