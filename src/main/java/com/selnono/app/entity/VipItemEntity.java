/*
 * Describes one item on top of BaseEntity with an id, a name, three price strings (price,
 * originalPrice and payPrice), a status and a type. The prices stay as text, so no comparison or
 * discount is computed here; a reader that needs numbers has to parse them.
 */
package com.selnono.app.entity;

public class VipItemEntity extends BaseEntity {

    String id;
    String vipName;
    String price;
    String originalPrice;
    String status;
    String type;
    String payPrice;

    public VipItemEntity() {
    }

    /**
     * Parameter order is id, vipName, price, originalPrice, status, type, payPrice, so payPrice
     * comes last and not beside the other two prices. All are strings, so a misordered call still
     * compiles.
     */
    public VipItemEntity(String id, String vipName, String price, String originalPrice, String status, String type, String payPrice) {
        this.id = id;
        this.vipName = vipName;
        this.price = price;
        this.originalPrice = originalPrice;
        this.status = status;
        this.type = type;
        this.payPrice = payPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getVipName() {
        return vipName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }
}
