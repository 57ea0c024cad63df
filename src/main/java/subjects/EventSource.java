package subjects;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;

/** An untyped Observable. */
public abstract class EventSource extends Observable<Object> {

    /** subscribe(onNext): the returned observer is the subscription. */
    public final observers.LambdaObserver subscribeNext(Consumer<Object> onNext) {
        observers.LambdaObserver observer = new observers.LambdaObserver(onNext);
        subscribe(observer);
        return observer;
    }
}
