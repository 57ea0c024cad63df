package u7;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import i5.c0_2;

/** PublishSubject under its renamed name: M = onNext; subscribers get later values only. */
public class d_2 extends c0_2 {

    private final Subject<Object> subject;

    public d_2() {
        this.subject = PublishSubject.create();
    }

    /** The same subject, seen under this name. */
    @SuppressWarnings("unchecked")
    public d_2(Subject<?> subject) {
        this.subject = (Subject<Object>) subject;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        subject.subscribe(observer);
    }

    /** onNext */
    public void M(Object value) {
        subject.onNext(value);
    }
}
