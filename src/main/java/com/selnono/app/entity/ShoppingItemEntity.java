/*
 * Holds nine String values describing one item on top of BaseEntity: ids, several amount fields, a
 * type and two timestamps. Every value, including beforeCny, cny, equivalentQuantity and cost, is
 * text. Nothing here parses, compares or rounds them, so arithmetic needs conversion by the
 * caller.
 */
package com.selnono.app.entity;

public class ShoppingItemEntity extends BaseEntity {

    String id;
    /**
     * id and currencyId are separate identifiers held as text.
     */
    String currencyId;
    String beforeCny;
    String cny;
    String equivalentQuantity;
    String cost;
    String type;
    /**
     * createTime and updateTime are independent strings; neither setter touches the other, and no
     * format is enforced.
     */
    String createTime;
    String updateTime;

    public ShoppingItemEntity() {
    }

    /**
     * Nine positional String arguments; beforeCny, cny, equivalentQuantity and cost sit next to
     * each other, so a swap between them compiles and goes unnoticed.
     */
    public ShoppingItemEntity(String id, String currencyId, String beforeCny, String cny, String equivalentQuantity, String cost, String type, String createTime, String updateTime) {
        this.id = id;
        this.currencyId = currencyId;
        this.beforeCny = beforeCny;
        this.cny = cny;
        this.equivalentQuantity = equivalentQuantity;
        this.cost = cost;
        this.type = type;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setBeforeCny(String beforeCny) {
        this.beforeCny = beforeCny;
    }

    public String getBeforeCny() {
        return beforeCny;
    }

    public void setCny(String cny) {
        this.cny = cny;
    }

    public String getCny() {
        return cny;
    }

    public void setEquivalentQuantity(String equivalentQuantity) {
        this.equivalentQuantity = equivalentQuantity;
    }

    public String getEquivalentQuantity() {
        return equivalentQuantity;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCost() {
        return cost;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
