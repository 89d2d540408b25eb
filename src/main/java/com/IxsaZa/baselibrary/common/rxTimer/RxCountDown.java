package com.IxsaZa.baselibrary.common.rxTimer;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Second-by-second countdown on the main thread, as for the resend button of an SMS code.
 */
public class RxCountDown {
    private RxCountDown() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Hands time, time - 1, ... 1 to onTick, one a second starting now, then runs onFinish.
     * Stops without onFinish once the activity of context is finishing.
     */
    public static Disposable CountDown(Context context, final int time, Consumer<Integer> onTick, Action onFinish) {
        final Disposable[] holder = new Disposable[1];
        holder[0] = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time)
                .map(i -> time - i.intValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    if (isGone(context)) {
                        holder[0].dispose();
                        return;
                    }
                    onTick.accept(count);
                }, Throwable::printStackTrace, () -> {
                    if (!isGone(context)) {
                        onFinish.run();
                    }
                });
        return holder[0];
    }

    private static boolean isGone(Context context) {
        return context instanceof Activity && ((Activity) context).isFinishing();
    }
}
