/*
 * Returns RxJava's shared io scheduler and the Android main-thread scheduler; each call hands back
 * the library's shared scheduler rather than a new one.
 */
package com.base.library.util.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SchedulerProvider implements ISchedulerProvider {

    @Inject
    public SchedulerProvider() {
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
