package subjects;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** A BehaviorSubject: a new subscriber gets the latest value. */
public final class StickyEventBus extends EventBus {

    public StickyEventBus() {
        super(BehaviorSubject.create());
    }
}
