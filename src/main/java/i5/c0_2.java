package i5;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;

/** Observable under its renamed name (untyped): D = subscribe(Consumer). */
public abstract class c0_2 extends Observable<Object> {

    /** subscribe(onNext): the returned observer is the subscription. */
    public final m7.b_2 D(Consumer<Object> onNext) {
        m7.b_2 observer = new m7.b_2(onNext);
        subscribe(observer);
        return observer;
    }
}
