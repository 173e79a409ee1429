package com.welvenia.basic.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switches for requests: work on the io threads, results on the main thread.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> observable() {
        // A new transformer per call; use it with compose().
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Upstream work runs on an io thread and every result is delivered on the main
                // thread, so subscribers may touch views.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** As observable(), and the unsubscribing also happens on the io threads. */
    public static <T> ObservableTransformer<T, T> observable2() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Disposal also runs on an io thread, so cleanup that blocks does not hold up the
                // main thread.
                return upstream.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
