package com.selnono.app.entity;

/**
 * Text handed back from the edit screen; type tells which item was edited ("1" the name).
 */
public class EditInfoEntity extends BaseEntity {

    String content;
    String type;

    public EditInfoEntity() {
    }

    public EditInfoEntity(String content, String type) {
        this.content = content;
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
