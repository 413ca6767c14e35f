package com.normero.mvp.lib.base.rx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Holds a presenter's subscriptions, and gives every instance one process-wide bus of events keyed
 * by name; a null payload is carried too, and handlers run on the main thread.
 */
public class RxManage {

    private static final Subject<Object[]> BUS = PublishSubject.<Object[]>create().toSerialized();

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void add(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void clear() {
        mCompositeDisposable.clear();
    }

    public void on(String event, Consumer<Object> action) {
        mCompositeDisposable.add(BUS.filter(pair -> event.equals(pair[0]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> action.accept(pair[1]), Throwable::printStackTrace));
    }

    public void post(String event, Object payload) {
        BUS.onNext(new Object[]{event, payload});
    }
}
