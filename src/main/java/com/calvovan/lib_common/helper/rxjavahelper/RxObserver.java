/*
 * Observer adapter: forwards each RxJava callback to an underscore hook. _onNext and _onError are
 * abstract, and the subscribe and complete hooks are optional no-ops. Errors reach subclasses only
 * as strings.
 */
package com.calvovan.lib_common.helper.rxjavahelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer whose error arrives as a message.
 */
public abstract class RxObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
        _onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // Falls back to toString when there is no message. A NullPointerException without a
        // message arrives as "java.lang.NullPointerException".
        _onError(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
        _onComplete();
    }

    public void _onSubscribe(Disposable d) {
    }

    public abstract void _onNext(T t);

    public abstract void _onError(String msg);

    public void _onComplete() {
    }
}
