/*
 * Screen where a password is typed twice, checked, and then handed to the presenter. One text
 * watcher on both fields enables the submit button only while both fields have text, and shows the
 * delete and visibility controls only while the confirm field is non-empty. On submit, the trimmed
 * values must match, be at least six characters long and pass validatePhonePass. The code value,
 * pushed in by the presenter through updateFrom, then decides whether presenter.login or
 * presenter.forgetPwd receives the password.
 */
package com.selnono.app.business.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.util.EditPwdUtils;
import com.selnono.app.view.McDullButton;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.view.MSImageView;
import com.musheng.android.view.dialog.CustomTips;

@Route(path = "/app/SetPwd")
public class SetPwdActivity extends BaseActivity<SetPwdContract.Presenter> implements SetPwdContract.View {
    @BindView(R.id.bt_mc)
    McDullButton btMc;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.edit_confirm_pwd)
    EditText editConfirmPwd;
    @BindView(R.id.relative_delete)
    RelativeLayout relativeDelete;
    @BindView(R.id.relative_eyes)
    RelativeLayout relativeEyes;
    @BindView(R.id.img_eyes)
    MSImageView imgEyes;

    /**
     * Records whether the confirm field currently shows plain text; starts false (masked).
     */
    boolean isVisible = false;
    /**
     * Set only through updateFrom. Null or empty selects the login path, and any other value
     * selects forgetPwd.
     */
    String code;

    @Override
    public SetPwdContract.Presenter initPresenter() {
        return new SetPwdPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }


    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setpwd);
    }

    @Override
    public void initWidget() {
        // Both fields share one watcher, so typing in either one re-evaluates the button and the
        // icons.
        editPwd.addTextChangedListener(textWatcher);
        editConfirmPwd.addTextChangedListener(textWatcher);

    }

    @Override
    @OnClick({R.id.relative_back, R.id.bt_mc, R.id.relative_delete, R.id.relative_eyes,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_eyes:
                // Only the confirm field's masking is toggled; the first field keeps its input
                // type. While text is visible, the closed-eye image is shown.
                isVisible = !isVisible;
                EditPwdUtils.setPwdInput(isVisible, editConfirmPwd);
                if (isVisible) {
                    //显示
                    imgEyes.setImageResource(R.mipmap.ic_eyes_close);
                } else {
                    //不显示
                    imgEyes.setImageResource(R.mipmap.ic_eyes_open);
                }
                break;
            case R.id.relative_delete:
                // Emptying the field fires the watcher, which hides the delete and eye controls
                // again.
                editConfirmPwd.setText("");
                break;
            case R.id.bt_mc:
                //首先判断两次密码是否一致
                if(editPwd.getText().toString().trim().equals(editConfirmPwd.getText().toString().trim())){
                    //然后要判断密码是否正确
                    if(editPwd.getText().toString().trim().length() >=6) {
                        // The length test runs before the regex, and both failures show the same
                        // tip. The regex also caps the length at 16 and rejects single-kind
                        // passwords.
                        boolean isOk = validatePhonePass(editPwd.getText().toString().trim());
                        if(isOk){
                            // TextUtils.isEmpty treats null and "" alike, so if updateFrom has not
                            // supplied a code the login path is taken.
                            if (TextUtils.isEmpty(code)) {
                                presenter.login(editPwd.getText().toString().trim());
                            } else {
                                presenter.forgetPwd(editPwd.getText().toString().trim(), code);
                            }
                        }else{
                            CustomTips.getInstance().showTips("密码必须为非纯数字的6-16位组成，密码支持数字、字母、下划线", false);
                        }
                    }else{
                        CustomTips.getInstance().showTips("密码必须为非纯数字的6-16位组成，密码支持数字、字母、下划线", false);
                    }
                }else{
                    CustomTips.getInstance().showTips("两次密码输入不一致", false);
                }
                break;
            case R.id.relative_back:
                finish();
                break;
        }
    }

    /**
     * A pure static check. Null or empty input returns false before matching is attempted.
     */
    public static boolean validatePhonePass(String pass) {  //密码判断
        if (TextUtils.isEmpty(pass)) {
            return false;
        }
        /*正则表达式：密码为6-16位数字、字母或下划线，不能只由数字和下划线组成，也不能只由字母和下划线组成*/
        String regex = "^(?![0-9_]+$)(?![a-zA-Z_]+$)[0-9A-Za-z_]{6,16}$";
        // Worked cases: "abc123" passes; "123456" fails the first lookahead (digits only);
        // "abc_def" fails the second (letters and underscore only); a 17-character mix fails the
        // {6,16} bound.
        return pass.matches(regex);
    }


    /**
     * Only onTextChanged does any work, and it re-reads both fields each time instead of using the
     * changed sequence.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            if (!TextUtils.isEmpty(editPwd.getText().toString()) && !TextUtils.isEmpty(editConfirmPwd.getText().toString())) {
                btMc.setEnabled(true);
            } else {
                btMc.setEnabled(false);
            }


            //显示删除按钮
            if (TextUtils.isEmpty(editConfirmPwd.getText().toString())) {
                relativeDelete.setVisibility(View.GONE);
                relativeEyes.setVisibility(View.GONE);
            } else {
                relativeDelete.setVisibility(View.VISIBLE);
                relativeEyes.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    @Override
    public void updateFrom(String code) {
        this.code = code;
    }

}
