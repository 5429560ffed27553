package com.base.library.util.exception;

/**
 * No user is stored locally.
 */
public class UserSelectException extends RuntimeException {

    public UserSelectException() {
        super("请先登录");
    }
}
