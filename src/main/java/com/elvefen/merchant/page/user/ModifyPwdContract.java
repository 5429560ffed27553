/*
 * Pairs the password-change presenter with its view. The presenter takes the button-state check
 * and the clicks: clearing each of the three fields and submitting. The view exposes the three
 * password texts plus the actions the presenter drives, such as enabling or disabling the button,
 * clearing fields and opening the main page. ModifyPwdActivity implements View and passes its
 * events to Presenter.
 */
package com.elvefen.merchant.page.user;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;

public interface ModifyPwdContract {

    interface Presenter extends BasePresenter<ModifyPwdContract.View> {
        /**
         * 判断是否可以点击修改按钮
         */
        void canClickModifyBtn();

        /**
         * 清除旧密码
         */
        void oldPwdClearClick();

        /**
         * 清除新密码
         */
        void newPwdClearClick();

        /**
         * 清除新密码2
         */
        void newPwd2ClearClick();

        /**
         * 修改按钮点击
         */
        void modifyBtnClick();
    }

    /**
     * Getters return the raw field text, so any comparison between the two new passwords is left
     * to the presenter.
     */
    interface View extends BaseView {
        /**
         * 获取原始密码
         *
         * @return 原始密码
         */
        String getOldPassword();

        /**
         * 获取新密码
         *
         * @return 新密码
         */
        String getNewPassword();

        /**
         * 获取新密码2
         *
         * @return 新密码2
         */
        String getNew2Password();

        /**
         * 初始化标题栏
         */
        void initTitle();

        /**
         * 设置修改按钮不可点击
         */
        void setModifyBtnUnable();

        /**
         * 设置修改按钮可点击
         */
        void setModifyBtnEnable();

        /**
         * 清空旧密码框
         */
        void clearOldPasswordTextView();

        /**
         * 清空新密码框
         */
        void clearNewPasswordTextView();

        /**
         * 清空新密码2框
         */
        void clearNew2PasswordTextView();

        /**
         * 打开app主页
         */
        void openMainPage();

    }

}
