package com.IxsaZa.baselibrary.common.rxbus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus on RxJava.
 */
public class RxBusHelper {

    private static Subject<EventMsg> bus = PublishSubject.<EventMsg>create().toSerialized();

    private RxBusHelper() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void post(EventMsg msg) {
        bus.onNext(msg);
    }

    /**
     * Ends every subscription; later posts go to a fresh bus.
     */
    public static synchronized void unregisterAll() {
        bus.onComplete();
        bus = PublishSubject.<EventMsg>create().toSerialized();
    }
}
