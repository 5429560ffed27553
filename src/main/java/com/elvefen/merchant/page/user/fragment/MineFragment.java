/*
 * User-center fragment that sets the title, shows a greeting and forwards taps to MinePresenter.
 * MineFragment_ViewBinding binds its widgets, and initInjector injects its presenter. initEvent
 * asks the presenter to load user details, which come back through updateUi. The fragment opens
 * the next page and shows the logout confirmation dialog when the presenter asks for them.
 */
package com.elvefen.merchant.page.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvefen.merchant.R;
import com.elvefen.merchant.base.BaseFragment;
import com.elvefen.merchant.data.user.response.UserDetailsResult;
import com.elvefen.merchant.page.user.LoginActivity;
import com.elvefen.merchant.page.user.ModifyPwdActivity;
import com.elvefen.merchant.util.aop.SingleClick;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.rl_big_back)
    RelativeLayout rl_big_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        mPresenter.getUserDetail();
    }

    @Override
    public void initTitle() {
        // Hides the back area of the title bar and sets a fixed title text.
        rl_big_back.setVisibility(View.GONE);
        tv_name.setText("商户中心");
    }

    /**
     * One handler serves both bound ids and dispatches on the view id; any other id matches no
     * case and does nothing.
     */
    @SingleClick
    @OnClick({R.id.ll_modify_pwd, R.id.btn_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_modify_pwd:
                mPresenter.modifyPwdClick();
                break;
            case R.id.btn_logout:
                mPresenter.logoutClick();
                break;
        }
    }

    @Override
    public void openModifyPwdPage() {
        ModifyPwdActivity.start(getActivity());
    }

    @Override
    public void openLoginPage() {
        LoginActivity.start(mContext);
    }

    @Override
    public void showLogoutDialog() {
        // The presenter's confirm handler is reached only from the dialog's confirm callback, so
        // logging out needs an explicit confirmation.
        showMessageDialog(
                getString(R.string.logout_confirm),
                dialog -> mPresenter.logoutDialogConfirmButtonClick());
    }

    @Override
    public void updateUi(UserDetailsResult response) {
        // Appends a fixed greeting suffix to the username returned in the details response.
        tv_user_name.setText(response.getUsername()+"您好！");
    }
}
