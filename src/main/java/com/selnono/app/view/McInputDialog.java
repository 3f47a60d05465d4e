/*
 * Shows a popup with a title, an optional unit label and one text field, and passes the trimmed
 * text to OnBtClickListenner when the submit button is pressed. The constructors and setUnit only
 * store values; showPopupWindow looks up the views and fills them in, so setUnit has to come
 * before showing. The input-type helpers act on editInput, which is only assigned during
 * showPopupWindow, so they work only after the popup has been shown.
 */
package com.selnono.app.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selnono.app.R;
import com.selnono.app.util.EditPwdUtils;
import com.musheng.android.view.MSTextView;

import razerdp.basepopup.BasePopupWindow;

public class McInputDialog extends BasePopupWindow {
    MSTextView tvCancel, tvTitle, tvUnit;
    Button btSubmit;
    EditText editInput;
    OnBtClickListenner onBtClickListenner;
    String title;
    String hinStr;
    String unit;
    /**
     * Applied on each showing through setPwdInputType once editInput has been looked up.
     */
    boolean isPwd = false;
    boolean isVisibleUnit;
    /**
     * Kept so the next showing can remove the previous watcher before adding a new one. Otherwise
     * every showing would stack another watcher on the same field.
     */
    private TextWatcher inputWatcher;

    public OnBtClickListenner getOnBtClickListenner() {
        return onBtClickListenner;
    }

    public void setUnit(String unit, boolean isVisibleUnit) {
        this.unit = unit;
        this.isVisibleUnit = isVisibleUnit;
    }

    public void setOnBtClickListenner(OnBtClickListenner onBtClickListenner) {
        this.onBtClickListenner = onBtClickListenner;
    }

    public McInputDialog(Context context, String title, String hinStr) {
        super(context);
        this.title = title;
        this.hinStr = hinStr;
    }

    public McInputDialog(Context context, String title, String hinStr, boolean isPwd) {
        super(context);
        this.title = title;
        this.hinStr = hinStr;
        this.isPwd = isPwd;
    }

    public void setNumberInput() {
        EditPwdUtils.setNumber(editInput);

    }

    public void setNumberDouble() {
        EditPwdUtils.setInputNumAndDouble(editInput);
    }

    public void setPwdInputType() {
        EditPwdUtils.setPwdInput(true, editInput);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_mc_input);
    }

    public void setTextInput() {
        EditPwdUtils.setNumber(false, editInput);
    }

    public void setNumAndEnglish() {
        EditPwdUtils.setInputNumAndEnglish(editInput);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Views are looked up again on each showing, after super.showPopupWindow() has made the
        // content view available.
        btSubmit = getContentView().findViewById(R.id.bt_submit);
        editInput = getContentView().findViewById(R.id.edit_input);
        tvTitle = getContentView().findViewById(R.id.tv_title);
        tvUnit = getContentView().findViewById(R.id.tv_unit);
        tvCancel = getContentView().findViewById(R.id.tv_cancel);
        tvTitle.setText(title);
        editInput.setHint(hinStr);
        if (isVisibleUnit) {
            tvUnit.setVisibility(View.VISIBLE);
            tvUnit.setText(unit);
        } else {
            tvUnit.setVisibility(View.GONE);

        }
        if (isPwd) {
            setPwdInputType();
        }
        if (inputWatcher != null) {
            editInput.removeTextChangedListener(inputWatcher);
        }
        inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Submit is enabled only when the trimmed text is non-empty: "  " disables it and
                // " 5 " enables it.
                if (TextUtils.isEmpty(editInput.getText().toString().trim())) {
                    btSubmit.setEnabled(false);
                } else {
                    btSubmit.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        editInput.addTextChangedListener(inputWatcher);
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtClickListenner != null) {
                    // The listener gets the trimmed text, so " 5 " arrives as "5".
                    onBtClickListenner.onConfirm(editInput.getText().toString().trim());
                }
                // Closes whether or not a listener is set.
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface OnBtClickListenner {
        void onConfirm(String s);
    }
}
