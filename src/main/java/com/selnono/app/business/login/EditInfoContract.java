/*
 * Pairs the edit screen's view and presenter. The presenter pushes configuration and initial text
 * into the view and signals completion, and the view forwards the submitted text back.
 */
package com.selnono.app.business.login;

import com.sysadex.annotation.Contract;
import com.musheng.android.common.mvp.IBasePresenter;
import com.musheng.android.common.mvp.IBaseView;

@Contract
public interface EditInfoContract {
    /**
     * The implementation parses maxLength as an integer, so it must be numeric text when it is
     * non-empty.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * 更新标题
         *
         * @param title
         */
        void updateTitle(String title);


        /**
         * 跟新输入框提示
         *
         * @param hin
         */
        void updateHin(String hin);


        /**
         * 更新最大长度
         *
         * @param maxLength
         */
        void updateMaxLength(String maxLength);

        /**
         * 更新内容
         *
         * @param content
         */
        void updateEditContent(String content);

        /**
         * 成功
         */
        void success();

        /**
         * 更新是否单行输入
         *
         * @param input_single_line
         */
        void updateSingleLine(boolean input_single_line);
    }

    /**
     * confirm receives the field's text exactly as typed, without trimming.
     */
    interface Presenter extends IBasePresenter<View> {
        /**
         * 提交
         *
         * @param s
         */
        void confirm(String s);
    }
}
