/*
 * Pairs an evaluateName with its id as Strings, extending BaseEntity with no other behavior.
 */
package com.selnono.app.entity;

public class EvaluateEntity extends BaseEntity{

    String evaluateName;
    String id;

    public EvaluateEntity() {
    }

    /**
     * Argument order is evaluateName then id. Both are Strings, so swapped arguments still
     * compile.
     */
    public EvaluateEntity(String evaluateName, String id) {
        this.evaluateName = evaluateName;
        this.id = id;
    }

    public void setEvaluateName(String evaluateName) {
        this.evaluateName = evaluateName;
    }
    public String getEvaluateName() {
        return evaluateName;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

}
