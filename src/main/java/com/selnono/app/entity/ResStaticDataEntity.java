/*
 * Holds an id, a content string and an icon string over BaseEntity. All three are plain Strings
 * with no checks. Constructor order is id, content, icon, and the empty constructor leaves each
 * null until set.
 */
package com.selnono.app.entity;

public class ResStaticDataEntity extends BaseEntity {

    String id;
    String content;
    String icon;

    public ResStaticDataEntity() {
    }

    public ResStaticDataEntity(String id, String content, String icon) {
        this.id = id;
        this.content = content;
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }
}
