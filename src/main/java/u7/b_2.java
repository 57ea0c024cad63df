package u7;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import i5.c0_2;

/** BehaviorSubject under its renamed name: M = onNext; a new subscriber gets the latest value. */
public final class b_2 extends c0_2 {

    private final BehaviorSubject<Object> subject = BehaviorSubject.create();

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        subject.subscribe(observer);
    }

    /** onNext */
    public void M(Object value) {
        subject.onNext(value);
    }
}
