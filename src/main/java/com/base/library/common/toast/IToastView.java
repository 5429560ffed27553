/*
 * What CommonViewRepository calls to show a short toast message.
 */
package com.base.library.common.toast;

public interface IToastView {

    void showShortToast(String message);
}
