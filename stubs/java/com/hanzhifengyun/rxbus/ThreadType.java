/*
 * Stand-in for the RxBus library (com.hanzhifengyun.rxbus): the thread a subscriber method runs on.
 */
package com.hanzhifengyun.rxbus;

public enum ThreadType {
    CURRENT_THREAD,
    UI,
    IO
}
