/*
 * Wraps a Subject as an Observable: subscribers attach straight to the subject and onNext pushes
 * to those currently subscribed; the subject given decides whether late subscribers see earlier
 * values.
 */
package subjects;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/** A PublishSubject: subscribers get later values only. */
public class EventBus extends EventSource {

    private final Subject<Object> subject;

    public EventBus() {
        this.subject = PublishSubject.create();
    }

    /** The same subject, seen under this name. */
    @SuppressWarnings("unchecked")
    public EventBus(Subject<?> subject) {
        // Values published through any other holder of this subject reach these same subscribers.
        this.subject = (Subject<Object>) subject;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        subject.subscribe(observer);
    }

    public void onNext(Object value) {
        subject.onNext(value);
    }
}
