/*
 * Configures EditText input: length limits, digit or letter-only keys, password masking, and an
 * amount field limited to two decimal places. setInputNumAndDouble attaches a TextWatcher that
 * rewrites the text as the user types and then calls check, which rebuilds the length filter from
 * the current value. Each rewrite through setText fires the watcher again, so the rules run until
 * the text stops changing.
 */
package com.selnono.app.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.EditText;

public class EditPwdUtils {

    /**
     * 设置最大长度
     */
    public static void setInputMaxLength(int aMaxLength, EditText aTv) {
        // 构建一个过滤器
        InputFilter lengthFilters[] = new InputFilter[1];
        //  设置最大输入长度
        lengthFilters[0] = new InputFilter.LengthFilter(aMaxLength);
        // Replaces every filter on the view with this single length filter, so filters set
        // elsewhere, including one from an earlier call, are dropped.
        aTv.setFilters(lengthFilters);
    }


    /**
     * 设置为纯数字输入
     */
    public static void setNumber(EditText editText) {
        setNumber(true, editText);
    }

    /**
     * 设置数字输入类型
     */
    public static void setNumber(boolean b, EditText editText) {
        if (b) {//纯数字
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {//小数标记
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }


    /**
     * 设置输入数字和英文
     */
    public static void setInputNumAndEnglish(EditText editText) {
        // Accepts ASCII letters, digits and the characters .,/;'[]; the empty strings add nothing
        // to the set.
        editText.setKeyListener(DigitsKeyListener.getInstance("QWERTYUIOPASDFGHJKLZXCVBNMqwertyuiopasdfghjklzxcvbnm1234567890" + "" + "" + "" + "" + "" + "" + "" + "" + "" + "" + ".,./;'[]"));
    }

    /**
     * 设置输入数字和double,有类型判断
     */
    public static void setInputNumAndDouble(final EditText editText) {
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("===", "======...beforeTextChanged " + " " + editText.getText().toString() + "=====" + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("===", "======..." + editText.getText().toString().indexOf(".") + "===after:" + editText.getText().toString().lastIndexOf("."));

                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    if (editText.getText().toString().contains(".")) {
                        // A leading point gets a 0 in front, so .5 becomes 0.5.
                        if (editText.getText().toString().indexOf(".") == 0) {
                            editText.setText("0" + editText.getText().toString());
                        } else {
                            int poinIndex = editText.getText().toString().indexOf(".");
                            int stance = editText.getText().toString().length() - poinIndex;
                            Log.i("====", "=====poinIndex:" + poinIndex + "====stance:" + stance);
                            // More than two digits after the point are cut back to two; e.g. 1.234
                            // has poinIndex 1 and stance 4, and becomes 1.23.
                            if (stance >= 4) {
                                editText.setText(editText.getText().toString().substring(0, poinIndex + 3));
                            }
                        }
                    } else {
                        // Without a point, a leading zero is removed once more digits follow, so
                        // 05 becomes 5.
                        if (editText.getText().toString().indexOf("0") == 0 && editText.getText().toString().length() > 1) {
                            editText.setText(editText.getText().toString().substring(1));
                        }
                    }
                    check(editText);
                    // Moves the cursor back to the end after any setText above, so typing
                    // continues at the tail.
                    editText.setSelection(editText.getText().toString().length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 设置密码输入
     */
    public static void setPwdInput(boolean isShowPwd, EditText editText) {
        if (isShowPwd) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());// 隐藏密码
        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码
        }
    }

    /**
     * 去掉多余的小数点，并按输入的数值调整最大长度
     */
    private static void check(EditText editText) {
        // When the text holds more than one point, its final character is dropped, which removes a
        // second point typed at the end.
        if (editText.getText().toString().contains(".") &&
                (editText.getText().toString().indexOf(".") != -1 &&
                        editText.getText().toString().lastIndexOf(".") != -1 &&
                        editText.getText().toString().lastIndexOf(".") != editText.getText().toString().indexOf("."))) {
            editText.setText(editText.getText().toString().substring(0, editText.getText().toString().length() - 1));
        } else if (editText.getText().toString().contains(".")) {
            // Four or more characters worth less than 0.01, such as 0.00, are replaced by the
            // minimum 0.01 and capped at 4 characters.
            if (editText.getText().toString().length() >= 4 && Double.valueOf(editText.getText().toString()) < 0.01) {
                editText.setText("0.01");
                setInputMaxLength(4, editText);
            } else if (Double.valueOf(editText.getText().toString()) == 0.01) {
                setInputMaxLength(4, editText);
            } else {
                // Otherwise the cap is the current length plus 2, e.g. 1.2 allows up to 5
                // characters, room for two decimals.
                setInputMaxLength(editText.getText().toString().length() + 2, editText);
            }
        } else {
            // Whole numbers below 1, in practice 0, are capped at 4 characters; any other whole
            // number is capped at 6.
            if (Double.valueOf(editText.getText().toString()) < 0.01 || Double.valueOf(editText.getText().toString()) < 1) {
                setInputMaxLength(4, editText);
            } else {
                setInputMaxLength(6, editText);
            }
        }
    }
}
