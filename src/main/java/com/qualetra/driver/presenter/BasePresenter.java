package com.qualetra.driver.presenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Holds the screen that a presenter reports to, and runs its requests off the main thread with
 * the answers delivered back on it.
 */
public class BasePresenter<V> {

    static final String NETWORK_ERROR = "网络连接失败，请稍后重试";

    /**
     * Null until attachView. ToolBarActivity attaches it in onCreate, before initThings.
     */
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * The callbacks run on the main thread, so they may touch views. onError receives both network
     * failures and errors thrown inside call.
     */
    protected <T> void request(Observable<T> call, Action1<T> onNext, Action1<Throwable> onError) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }
}
