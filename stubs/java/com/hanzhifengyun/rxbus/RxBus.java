/*
 * Stand-in for the RxBus library (com.hanzhifengyun.rxbus), over an RxJava 2 subject: register() subscribes
 * each @OnSubscribe method of the object to the events sent under its code. A method without a parameter
 * receives the events sent without data, one with a parameter those whose data is of its type.
 */
package com.hanzhifengyun.rxbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.IdentityHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /** The data of an event sent without data. */
    private static final Object NO_DATA = new Object();

    private final Subject<Event> mBus = PublishSubject.<Event>create().toSerialized();
    private final Map<Object, CompositeDisposable> mSubscriptions = new IdentityHashMap<>();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        if (mSubscriptions.containsKey(subscriber)) return;
        CompositeDisposable disposables = new CompositeDisposable();
        for (Method method : subscriber.getClass().getDeclaredMethods()) {
            OnSubscribe annotation = method.getAnnotation(OnSubscribe.class);
            if (annotation == null || method.getParameterTypes().length > 1) continue;
            method.setAccessible(true);
            Class<?> type = method.getParameterTypes().length == 0 ? null : method.getParameterTypes()[0];
            Observable<Event> events = mBus.filter(event -> event.code == annotation.code()
                    && (type == null ? event.data == NO_DATA : type.isInstance(event.data)));
            Scheduler scheduler = scheduler(annotation.threadType());
            if (scheduler != null) events = events.observeOn(scheduler);
            disposables.add(events.subscribe(event -> invoke(subscriber, method, type == null ? null : event.data)));
        }
        mSubscriptions.put(subscriber, disposables);
    }

    public synchronized void unRegister(Object subscriber) {
        CompositeDisposable disposables = mSubscriptions.remove(subscriber);
        if (disposables != null) disposables.dispose();
    }

    public void send(int code) {
        mBus.onNext(new Event(code, NO_DATA));
    }

    public void send(int code, Object data) {
        mBus.onNext(new Event(code, data));
    }

    private static void invoke(Object subscriber, Method method, Object data) throws Exception {
        try {
            if (data == null) method.invoke(subscriber);
            else method.invoke(subscriber, data);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    private static Scheduler scheduler(ThreadType threadType) {
        switch (threadType) {
            case UI:
                return AndroidSchedulers.mainThread();
            case IO:
                return Schedulers.io();
            default:
                return null;
        }
    }

    private static final class Event {
        final int code;
        final Object data;

        Event(int code, Object data) {
            this.code = code;
            this.data = data;
        }
    }
}
