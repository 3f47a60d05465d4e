/*
 * Carries the navigation request for the register screen at /app/Register, holding either an edit
 * flag or an entry to prefill. RegisterPresenter reads both back on refresh.
 */
package com.selnono.app.business.login;

import com.selnono.app.entity.EditInfoEntity;
import com.musheng.android.router.MSBaseRouter;

public class RegisterRouter extends MSBaseRouter {
    public static final String PATH = "/app/Register";
    /**
     * Defaults to false, so the no-arg and EditInfoEntity constructors open the screen in non-edit
     * mode.
     */
    private boolean isEdit = false;
    /**
     * Null unless it is passed in. The presenter skips prefilling when this entry or its type is
     * empty.
     */
    private EditInfoEntity editInfoEntity;

    public RegisterRouter() {
    }


    public RegisterRouter(EditInfoEntity editInfoEntity) {
        this.editInfoEntity = editInfoEntity;
    }

    public RegisterRouter(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public EditInfoEntity getEditInfoEntity() {
        return editInfoEntity;
    }

    public void setEditInfoEntity(EditInfoEntity editInfoEntity) {
        this.editInfoEntity = editInfoEntity;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}
