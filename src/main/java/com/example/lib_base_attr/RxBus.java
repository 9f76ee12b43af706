package com.example.lib_base_attr;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus on an RxJava 1 subject: subscribers receive the events of the type they ask for.
 */
public class RxBus {
    private static volatile RxBus defaultInstance;

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Calls next for every event of the given type. An error thrown by next is logged and ends
     * only this subscription; unsubscribe the returned Subscription to stop receiving.
     */
    public <T> Subscription toDefaultObservable(Class<T> eventType, Action1<T> next) {
        return bus.ofType(eventType).subscribe(next, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }
}
