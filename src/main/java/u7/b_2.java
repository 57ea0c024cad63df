package u7;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** BehaviorSubject under its renamed name: M = onNext; a new subscriber gets the latest value. */
public final class b_2 extends d_2 {

    public b_2() {
        super(BehaviorSubject.create());
    }
}
