/*
 * Stand-in for the RxBus library (com.hanzhifengyun.rxbus): marks a method of a registered object that
 * receives the events sent under a code.
 */
package com.hanzhifengyun.rxbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnSubscribe {

    int code();

    ThreadType threadType() default ThreadType.CURRENT_THREAD;
}
