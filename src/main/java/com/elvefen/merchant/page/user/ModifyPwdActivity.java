/*
 * Password-change screen that passes its input to ModifyPwdPresenter. Three password fields (old,
 * new, and new repeated) each have a watcher that asks the presenter to recheck the modify button
 * and shows that field's clear icon only while the field has text. The clear icons and the modify
 * button share one click handler that calls the matching presenter method. The presenter reads the
 * fields back through the getters and drives the button state, field clearing and navigation
 * through the View methods.
 */
package com.elvefen.merchant.page.user;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.TextUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.page.main.MainActivity;

public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdContract.View {

    /**
     * Starts the screen with an Intent that carries no extras, so the page needs no input to open.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ModifyPwdActivity.class);
        context.startActivity(starter);
    }

    /**
     * These package-private fields are filled by ModifyPwdActivity_ViewBinding by id and set back
     * to null on unbind, so they are usable only while bound.
     */
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.et_input_pwd_old)
    EditText et_input_pwd_old;
    @BindView(R.id.et_input_pwd_new)
    EditText et_input_pwd_new;
    @BindView(R.id.et_input_pwd_new_2)
    EditText et_input_pwd_new_2;
    @BindView(R.id.iv_x_pwd_old)
    ImageView iv_x_pwd_old;
    @BindView(R.id.iv_x_pwd_new)
    ImageView iv_x_pwd_new;
    @BindView(R.id.iv_x_pwd_new_2)
    ImageView iv_x_pwd_new_2;
    @BindView(R.id.btn_modify)
    Button btn_modify;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initInjector() {
        // mPresenter is filled here by the activity component, and the watchers and onClick below
        // dereference it.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        et_input_pwd_old.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.canClickModifyBtn();
                if (!TextUtil.isEmpty(et_input_pwd_old.getText().toString())) {
                    iv_x_pwd_old.setVisibility(View.VISIBLE);
                } else {
                    iv_x_pwd_old.setVisibility(View.GONE);
                }
            }
        });
        et_input_pwd_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.canClickModifyBtn();
                if (!TextUtil.isEmpty(et_input_pwd_new.getText().toString())) {
                    iv_x_pwd_new.setVisibility(View.VISIBLE);
                } else {
                    iv_x_pwd_new.setVisibility(View.GONE);
                }
            }
        });
        et_input_pwd_new_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.canClickModifyBtn();
                if (!TextUtil.isEmpty(et_input_pwd_new_2.getText().toString())) {
                    iv_x_pwd_new_2.setVisibility(View.VISIBLE);
                } else {
                    iv_x_pwd_new_2.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public String getOldPassword() {
        return et_input_pwd_old.getText().toString();
    }

    @Override
    public String getNewPassword() {
        return et_input_pwd_new.getText().toString();
    }

    @Override
    public String getNew2Password() {
        return et_input_pwd_new_2.getText().toString();
    }

    @Override
    public void initTitle() {
        // The back area is looked up inside the bound head layout rather than bound itself, and it
        // only closes this page without going through the presenter.
        RelativeLayout rl_back = head.findViewById(R.id.rl_big_back);
        rl_back.setOnClickListener(v -> {
            closeCurrentPage();
        });
    }

    @Override
    public void setModifyBtnUnable() {
        btn_modify.setEnabled(false);
    }

    @Override
    public void setModifyBtnEnable() {
        btn_modify.setEnabled(true);
    }

    @Override
    public void clearOldPasswordTextView() {
        et_input_pwd_old.setText("");
    }

    @Override
    public void clearNewPasswordTextView() {
        et_input_pwd_new.setText("");
    }

    @Override
    public void clearNew2PasswordTextView() {
        et_input_pwd_new_2.setText("");
    }

    @Override
    public void openMainPage() {
        MainActivity.start(this);
    }

    /**
     * One handler serves all four views, dispatching on the clicked view's id; any other id falls
     * through with no action.
     */
    @OnClick({R.id.iv_x_pwd_old, R.id.iv_x_pwd_new, R.id.iv_x_pwd_new_2, R.id.btn_modify})
    public void onClick(View view) {
        int i = view.getId();
        switch (i) {
            case R.id.iv_x_pwd_old:
                mPresenter.oldPwdClearClick();
                break;
            case R.id.iv_x_pwd_new:
                mPresenter.newPwdClearClick();
                break;
            case R.id.iv_x_pwd_new_2:
                mPresenter.newPwd2ClearClick();
                break;
            case R.id.btn_modify:
                mPresenter.modifyBtnClick();
                break;
        }
    }
}
