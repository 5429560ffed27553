package com.base.library.util.schedulers;

import io.reactivex.Scheduler;

public interface ISchedulerProvider {

    Scheduler io();

    /**
     * The Android main thread.
     */
    Scheduler ui();
}
