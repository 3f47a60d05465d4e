/*
 * Screen for editing a piece of text whose title, hint, length limit, starting text and
 * single-line mode are all pushed in by the presenter through the contract's update methods.
 * Typing toggles the confirm button and refreshes a character counter, and tapping the button
 * hands the text to the presenter, which closes the screen. A draft is saved in shared preferences
 * under a fixed key on pause, preferred over the supplied old text when restoring, and overwritten
 * on destroy.
 */
package com.selnono.app.business.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.selnono.app.R;
import com.selnono.app.util.EditPwdUtils;
import com.selnono.app.view.McDullButton;
import com.musheng.android.common.mvp.BaseActivity;
import com.musheng.android.common.util.SharePreferenceUtil;
import com.musheng.android.view.MSTextView;
import com.musheng.android.view.MSTopBar;

@Route(path = EditInfoRouter.PATH)
public class EditInfoActivity extends BaseActivity<EditInfoContract.Presenter> implements EditInfoContract.View {

    @BindView(R.id.bt_mc)
    McDullButton btMc;


    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.top_bar)
    MSTopBar topBar;
    @BindView(R.id.tv_max_tips)
    MSTextView tvMaxTips;
    /**
     * Length limit kept as text. It stays null until updateMaxLength runs, and while it is null
     * the counter label is never updated by typing.
     */
    String max;

    @Override
    public EditInfoContract.Presenter initPresenter() {
        return new EditInfoPresenter();
    }

    @Override
    public void setRootView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_editinfo);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initWidget() {
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty, so typing only spaces keeps the confirm
                // button disabled.
                if (TextUtils.isEmpty(editContent.getText().toString().trim())) {
                    btMc.setEnabled(false);
                } else {
                    btMc.setEnabled(true);
                }
                if (!TextUtils.isEmpty(max)) {
                    if (TextUtils.isEmpty(editContent.getText().toString().trim())) {
                        tvMaxTips .setText(max + "字以内");
                    } else {
                        // The counter uses the untrimmed length while the emptiness check trims.
                        // With max "20" and text " ab", the label shows 3/20.
                        tvMaxTips .setText(editContent.getText().toString().length()+"/"+ max + "字以内");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void updateTitle(String title) {
        topBar.setTitleText(title);
    }

    @Override
    public void updateHin(String text) {
        // Empties the field so only the hint shows. The presenter calls this before
        // updateEditContent, whose text would otherwise be wiped here.
        editContent.setText("");
        editContent.setHint(text);
    }

    @Override
    public void updateMaxLength(String maxLength) {
        max = maxLength;
        // Integer.valueOf throws NumberFormatException for non-numeric text, so maxLength must
        // contain digits only.
        EditPwdUtils.setInputMaxLength(Integer.valueOf(maxLength), editContent);
        tvMaxTips.setVisibility(View.VISIBLE);
        tvMaxTips.setText(maxLength + "字以内");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the trimmed draft so that updateEditContent can restore it if the screen is
        // rebuilt.
        SharePreferenceUtil.saveString("tempera_content", editContent.getText().toString().trim());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Overwrites the draft with null, which updateEditContent treats as no draft when it reads
        // back null or empty.
        SharePreferenceUtil.saveString("tempera_content", null);
    }

    @Override
    public void updateEditContent(String oldStr) {
        // A saved draft wins over oldStr. This method is reached only when the presenter has a
        // non-empty oldStr, so a blank oldStr also skips draft restoring.
        if (TextUtils.isEmpty(SharePreferenceUtil.getString("tempera_content"))) {
            editContent.setText(oldStr);
        } else {
            editContent.setText(SharePreferenceUtil.getString("tempera_content"));
        }
        // Puts the cursor at the end of whichever text was just set.
        editContent.setSelection(editContent.getText().toString().length());
    }

    @Override
    public void updateSingleLine(boolean singleLine) {
        editContent.setSingleLine(singleLine);
    }

    @Override
    public void success() {
        finish();
    }


    @OnClick(R.id.bt_mc)
    @Override
    public void onViewClicked(View view) {
        // The untrimmed text is submitted, so leading and trailing spaces reach the presenter.
        if (view.getId() == R.id.bt_mc) {
            presenter.confirm(editContent.getText().toString());
        }
    }

}
