package com.elvefen.merchant.data.user.local;

import com.elvefen.merchant.model.User;

/**
 * @description user预留本地操作接口
 */
public interface IUserLocalApi {

    /**
     * 存储用户信息
     *
     * @param user
     */
    void saveUser(User user);

    /**
     * 获取用户信息
     *
     * @return
     */
    User getCurrentUser();

    /**
     * 删除用户信息
     *
     * @param user
     */
    void deleteUser(User user);

}
