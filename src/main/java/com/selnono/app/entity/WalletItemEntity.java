/*
 * One entry of WalletEntity.items: currencyId, assetName, totalAmount and freezeAmount, all kept
 * as Strings with no parsing or checks.
 */
package com.selnono.app.entity;

public class WalletItemEntity extends BaseEntity {
    String currencyId;
    String assetName;
    /**
     * Amounts arrive as text; callers parse them before any arithmetic, and a null or non-numeric
     * value fails there, not here.
     */
    String totalAmount;
    String freezeAmount;

    public WalletItemEntity() {
    }

    /**
     * Four String parameters in field order; swapping totalAmount and freezeAmount compiles
     * without error.
     */
    public WalletItemEntity(String currencyId, String assetName, String totalAmount, String freezeAmount) {
        this.currencyId = currencyId;
        this.assetName = assetName;
        this.totalAmount = totalAmount;
        this.freezeAmount = freezeAmount;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setFreezeAmount(String freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public String getFreezeAmount() {
        return freezeAmount;
    }
}
