package f7;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

/** CompletableOnSubscribe under its renamed name: e = subscribe(emitter). */
public interface c_2 extends CompletableOnSubscribe {
    void e(CompletableEmitter emitter) throws Throwable;

    @Override
    default void subscribe(CompletableEmitter emitter) throws Throwable {
        e(emitter);
    }
}
