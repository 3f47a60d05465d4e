/*
 * Popup with no behavior of its own beyond inflating its fixed layout as the content view.
 */
package com.selnono.app.view;

import android.content.Context;
import android.view.View;

import com.selnono.app.R;

import razerdp.basepopup.BasePopupWindow;

public class ChooseActivityDialog extends BasePopupWindow {
    public ChooseActivityDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_choose_activity);
    }
}
