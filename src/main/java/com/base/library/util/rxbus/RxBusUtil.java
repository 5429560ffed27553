package com.base.library.util.rxbus;

import com.hanzhifengyun.rxbus.RxBus;

public final class RxBusUtil {

    private RxBusUtil() {
    }

    /**
     * Reaches the @OnSubscribe methods of this code that take no parameter.
     */
    public static void send(int code) {
        RxBus.getInstance().send(code);
    }

    /**
     * Reaches the @OnSubscribe methods of this code whose parameter type the data has.
     */
    public static void send(int code, Object data) {
        RxBus.getInstance().send(code, data);
    }

    public static void register(Object subscriber) {
        RxBus.getInstance().register(subscriber);
    }

    public static void unRegister(Object subscriber) {
        RxBus.getInstance().unRegister(subscriber);
    }
}
