/*
 * Carries the edit screen's configuration as the navigation extra for PATH. Four cumulative
 * constructors set title, hint and type, then optionally the length limit, old text and
 * single-line flag, which the presenter reads back on refresh.
 */
package com.selnono.app.business.login;

import com.musheng.android.router.MSBaseRouter;

public class EditInfoRouter extends MSBaseRouter {
    public static final String PATH = "/app/EditInfo";
    private String title;
    private String hinText;
    private int type;
    /**
     * Kept as text. Null or empty means no limit is applied; otherwise it must parse as an
     * integer.
     */
    private String maxLength;
    /**
     * Null or empty skips restoring any text, including a saved draft.
     */
    private String oldStr;
    /**
     * Stays false unless the six-argument constructor or setSingleLine sets it.
     */
    private boolean isSingleLine = false;


    /**
     * The shorter constructors leave maxLength and oldStr null, which the presenter treats as
     * absent.
     */
    public EditInfoRouter(String title, String hinText, int type) {
        this.title = title;
        this.type = type;
        this.hinText = hinText;
    }

    public EditInfoRouter(String title, String hinText, int type, String maxLength) {
        this.title = title;
        this.hinText = hinText;
        this.type = type;
        this.maxLength = maxLength;
    }

    public EditInfoRouter(String title, String hinText, int type, String maxLength, String oldStr) {
        this.title = title;
        this.hinText = hinText;
        this.oldStr = oldStr;
        this.type = type;
        this.maxLength = maxLength;
    }

    public EditInfoRouter(String title, String hinText, int type, String maxLength, String oldStr, boolean isSingleLine) {
        this.title = title;
        this.hinText = hinText;
        this.oldStr = oldStr;
        this.type = type;
        this.isSingleLine = isSingleLine;
        this.maxLength = maxLength;
    }

    public String getOldStr() {
        return oldStr;
    }

    public void setOldStr(String oldStr) {
        this.oldStr = oldStr;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHinText() {
        return hinText;
    }

    public boolean isSingleLine() {
        return isSingleLine;
    }

    public void setSingleLine(boolean singleLine) {
        isSingleLine = singleLine;
    }

    public void setHinText(String hinText) {
        this.hinText = hinText;
    }


    @Override
    public String getPath() {
        return PATH;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
