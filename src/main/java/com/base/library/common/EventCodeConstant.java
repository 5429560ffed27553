package com.base.library.common;

/**
 * RxBus event codes of the library; the app's codes must not take these.
 */
public class EventCodeConstant {

    /**
     * Sent without data when the server says the token is not valid.
     */
    public final static int CODE_UNAUTHORIZED = 770012;
}
