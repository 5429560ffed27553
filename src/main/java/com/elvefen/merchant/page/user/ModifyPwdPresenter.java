/*
 * Drives the change-password screen: it reads the three password fields from the view, enables the
 * submit button only when all three are filled, validates them on click, and sends MD5-hashed
 * values to the user repository. The request runs on the io scheduler and its result is handled on
 * the ui scheduler. On success it shows a message and closes the page; on failure it hides the
 * loading dialog and shows the error text. The view (mView, from the base presenter) must be
 * attached before any of these methods run, because each one calls into it directly.
 */
package com.elvefen.merchant.page.user;

import com.base.library.util.LogUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.data.user.request.ModifyPasswordRequestParam;
import com.elvefen.merchant.util.MD5Digest;
import com.google.gson.Gson;

import javax.inject.Inject;

public class ModifyPwdPresenter extends BaseRxJavaPresenter<ModifyPwdContract.View> implements ModifyPwdContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;

    @Inject
    public ModifyPwdPresenter(IApplicationRepository applicationRepository,
                                   ISchedulerProvider schedulerProvider,UserRepository userRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
    }


    @Override
    public void onStart() {
        mView.initTitle();
    }

    /**
     * Re-evaluates the submit button state: the first empty field disables the button and returns
     * early, so the button is enabled only when the old, new and repeated passwords are all
     * non-empty.
     */
    @Override
    public void canClickModifyBtn() {
        String oldPwd = mView.getOldPassword();
        String newPwd = mView.getNewPassword();
        String newPwd2 = mView.getNew2Password();
        if (TextUtil.isEmpty(oldPwd)) {
            mView.setModifyBtnUnable();
            return;
        }
        if (TextUtil.isEmpty(newPwd)) {
            mView.setModifyBtnUnable();
            return;
        }
        if (TextUtil.isEmpty(newPwd2)) {
            mView.setModifyBtnUnable();
            return;
        }
        mView.setModifyBtnEnable();
    }

    @Override
    public void modifyBtnClick() {
        String oldPwd = mView.getOldPassword();
        String newPwd = mView.getNewPassword();
        String newPwd2 = mView.getNew2Password();
        // Checks run in a fixed order and stop at the first failure, so only one message is shown
        // at a time: old equals new, then the two new entries differ, then length. For example,
        // old "abc123" with new "abc123" stops here before length is checked.
        if (oldPwd.equals(newPwd)) {
            mView.showMessage("新密码不能与旧密码一致");
            return;
        }
        if (!newPwd2.equals(newPwd)) {
            mView.showMessage("2次输入的新密码不一致");
            return;
        }
        // Only the repeated entry's length is checked, since it equals newPwd by this point; the
        // range is inclusive, so 6 and 12 characters pass while 5 and 13 fail.
        if (newPwd2.length() < 6 || newPwd2.length() > 12) {
            mView.showMessage("请输入6-12位密码");
            return;
        }
        // Each of the three fields is hashed with MD5Digest.hashKeyForDisk before it is set on the
        // request, so the request object carries only hashed values.
        ModifyPasswordRequestParam requestParam = new ModifyPasswordRequestParam();
        requestParam.setPassword(MD5Digest.hashKeyForDisk(oldPwd));
        requestParam.setPassword1(MD5Digest.hashKeyForDisk(newPwd));
        requestParam.setPassword2(MD5Digest.hashKeyForDisk(newPwd2));
        mUserRepository.modifyPassword(requestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object object) {
                        // The response body is only logged as JSON; any emitted item is treated as
                        // success whatever it contains.
                        LogUtil.d("OkHttpFactory","object ==========>"+new Gson().toJson(object));
                        mView.showMessage("修改成功");
                        mView.closeCurrentPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("OkHttpFactory","throwable ==========>"+e.getMessage());
                        // This override handles errors itself: it hides the loading dialog and
                        // then shows the exception's message to the user.
                        mView.hideLoadingDialog();
                        mView.showMessage(e.getMessage());
                    }
                });
    }

    /**
     * The three clear handlers each forward straight to the matching view method that empties one
     * field.
     */
    @Override
    public void oldPwdClearClick() {
        mView.clearOldPasswordTextView();
    }

    @Override
    public void newPwdClearClick() {
        mView.clearNewPasswordTextView();
    }

    @Override
    public void newPwd2ClearClick() {
        mView.clearNew2PasswordTextView();
    }

}
