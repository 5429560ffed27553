/*
 * Login screen that collects account, password and privacy-checkbox state and hands every decision
 * to LoginPresenter. Text watchers on both fields ask the presenter to re-evaluate the login
 * button and show a clear icon when a field has text. The clear icons, the login button and the
 * two agreement links in a spannable text all call back into the presenter. The presenter then
 * drives the view through the contract methods: enabling the button, clearing or filling fields,
 * and opening the main, store choice or agreement pages.
 */
package com.elvefen.merchant.page.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.TextUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseActivity;
import com.elvefen.merchant.page.main.MainActivity;
import com.elvefen.merchant.page.shop.ChoiceShopActivity;
import com.elvefen.merchant.page.web.MyWebActivity;

/**
 * Views are bound by the generated LoginActivity_ViewBinding, so each field must match a view id
 * in activity_login.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.et_input_account)
    EditText et_input_account;
    @BindView(R.id.et_input_pwd)
    EditText et_input_pwd;
    @BindView(R.id.iv_x_account)
    ImageView iv_x_account;
    @BindView(R.id.iv_x_pwd)
    ImageView iv_x_pwd;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.cb_privacy)
    CheckBox cb_privacy;
    @BindView(R.id.btn_login)
    Button btn_login;

    /**
     * Starts the screen from any context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Title and agreement text are set up before the watchers are attached.
        initTitle();
        initAgreementText();

        et_input_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The presenter reads both fields through getAccount and getPassword, so it can
                // decide whether login is allowed from either field's change.
                mPresenter.canClickLoginBtn();

                // The clear icon appears only while the account field has text and hides again
                // once it is empty.
                if(!TextUtil.isEmpty(et_input_account.getText().toString())){
                    iv_x_account.setVisibility(View.VISIBLE);
                } else {
                    iv_x_account.setVisibility(View.GONE);
                }
            }
        });

        et_input_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as for the account field: re-check the button, then show or hide the
                // password clear icon.
                mPresenter.canClickLoginBtn();

                if(!TextUtil.isEmpty(et_input_pwd.getText().toString())){
                    iv_x_pwd.setVisibility(View.VISIBLE);
                } else {
                    iv_x_pwd.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean isAgreeAgreement() {
        // The privacy checkbox state is only read here, on request, and has no listener of its
        // own.
        return cb_privacy.isChecked();
    }

    @Override
    public String getAccount() {
        return et_input_account.getText().toString();
    }

    @Override
    public String getPassword() {
        return et_input_pwd.getText().toString();

    }

    @Override
    public void initTitle() {
        // Tapping the back area in the header closes the screen.
        RelativeLayout rl_left = head.findViewById(R.id.rl_big_back);
        rl_left.setOnClickListener(view -> {
            closeCurrentPage();
        });
    }

    @Override
    public void setLoginBtnUnable() {
        btn_login.setEnabled(false);
    }

    @Override
    public void setLoginBtnEnable() {
        btn_login.setEnabled(true);
    }

    @Override
    public void clearAccountTextView() {
        et_input_account.setText("");
    }

    @Override
    public void clearPwdTextView() {
        et_input_pwd.setText("");
    }

    /**
     * Store id, name and count are passed to the main page unchanged.
     */
    @Override
    public void openMainPage(long storeId, String storeName, int storeNum) {
        MainActivity.start(this, storeId, storeName, storeNum);
    }

    @Override
    public void setUserNameView(String userName, String pwd) {
        et_input_account.setText(userName);
        et_input_pwd.setText(pwd);
    }

    @Override
    public void openChoiceShopPage() {
        ChoiceShopActivity.startActivity(mContext,true,0L);

    }

    /**
     * Covers the two clear icons and the login button; each case hands the click to the presenter.
     */
    @OnClick({R.id.iv_x_account, R.id.iv_x_pwd, R.id.btn_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_x_account:
                mPresenter.accountClearClick();
                break;
            case R.id.iv_x_pwd:
                mPresenter.pwdClearClick();
                break;
            case R.id.btn_login:
                mPresenter.loginBtnClick();
                break;
            default:
                break;
        }
    }

    /**
     * A link span that carries an entry type and passes it to the presenter when tapped.
     */
    private class TextClick extends ClickableSpan {

        private int entryType;
        public TextClick(int entryType){
            this.entryType = entryType;
        }
        @Override
        public void onClick(View widget) {
            mPresenter.getUserAgreement(entryType);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the link blue without an underline, so it looks like the blue color spans laid
            // over it.
            ds.setColor(Color.BLUE);
            ds.setUnderlineText(false);
        }
    }

    private void initAgreementText() {
        // LinkMovementMethod is needed, or the ClickableSpans would not react to taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder style = new SpannableStringBuilder("我已阅读了《示例应用商家版用户服务协议》《示例应用商家版隐私协议》");
        // The text is 33 characters long. Index 5 is the first opening bracket and index 19 its
        // closing bracket, so 5 to 20 covers the first bracketed title with both brackets.
        // Likewise 20 to 33 covers the second title up to the end.
        style.setSpan(new ForegroundColorSpan(Color.BLUE), 5, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.BLUE), 20, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same two ranges get click spans, with entry types 13 and 11 for the first and second
        // title.
        style.setSpan(new TextClick(13), 5, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TextClick(11), 20, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(style);

        // A transparent highlight hides the colored background the system draws on a tapped link.
        tvAgreement.setHighlightColor(ContextCompat.getColor(tvAgreement.getContext(),android.R.color.transparent));
    }

    @Override
    public void openUserAgreement(String title, String url) {
        // Opens the agreement page in the in-app web screen with the title and URL the presenter
        // supplies.
        MyWebActivity.start(this, url, true, title);
    }

    @Override
    public String getType() {
        // Fixed value, which the presenter can read through the contract.
        return "1";
    }

}
