/*
 * Holds one evaluation entry: an id, a name and a frequency, all kept as strings. Nothing here
 * parses them, so a numeric frequency such as "4" must be parsed by the caller.
 */
package com.selnono.app.entity;

public class UserEvaluateItemEntity extends BaseEntity {
    String id;
    String evaluateName;
    String frequency;

    public UserEvaluateItemEntity(String id, String evaluateName, String frequency) {
        this.id = id;
        this.evaluateName = evaluateName;
        this.frequency = frequency;
    }

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public UserEvaluateItemEntity() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setEvaluateName(String evaluateName) {
        this.evaluateName = evaluateName;
    }

    public String getEvaluateName() {
        return evaluateName;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getFrequency() {
        return frequency;
    }
}
