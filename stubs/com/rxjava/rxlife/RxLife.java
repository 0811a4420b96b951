// Stand-in for the RxJava lifecycle helper: delivers on the main thread and disposes the
// subscription when the owner is destroyed.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.core.Observer;

public final class RxLife {

    public static <T> ObservableConverter<T, Life<T>> c(LifecycleOwner owner) {
        return upstream -> new Life<>(upstream, owner);
    }

    public static final class Life<T> {
        private final Observable<T> upstream;
        private final LifecycleOwner owner;

        Life(Observable<T> upstream, LifecycleOwner owner) {
            this.upstream = upstream;
            this.owner = owner;
        }

        /** Subscribes observer on the main thread until the owner is destroyed. */
        public void a(Observer<? super T> observer) {
            LifecycleEventObserver[] watcher = new LifecycleEventObserver[1];
            upstream.observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> {
                        watcher[0] = (source, event) -> {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                d.dispose();
                            }
                        };
                        owner.getLifecycle().addObserver(watcher[0]);
                    })
                    .doFinally(() -> owner.getLifecycle().removeObserver(watcher[0]))
                    .subscribe(observer);
        }
    }
}
