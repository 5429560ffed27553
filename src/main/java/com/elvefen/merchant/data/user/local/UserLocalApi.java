/*
 * Stores the current User with LitePal. save and delete act on the User record itself, and
 * getCurrentUser reads the first stored User row, or null when none exists.
 */
package com.elvefen.merchant.data.user.local;

import android.content.Context;

import com.elvefen.merchant.model.User;

import dagger.internal.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.litepal.LitePal;

/**
 * @description user本地操作
 */
@Singleton
public class UserLocalApi implements IUserLocalApi {

    private final Context mContext;

    @Inject
    public UserLocalApi(Context context) {
        mContext = Preconditions.checkNotNull(context, "context cannot be null");
    }

    @Override
    public void saveUser(User user) {
        user.save();
    }

    @Override
    public User getCurrentUser() {
        // With several stored rows only the first is returned, which is why the repository deletes
        // the old user before saving a new one.
        return LitePal.findFirst(User.class);
    }

    @Override
    public void deleteUser(User user) {
        user.delete();
    }
}
