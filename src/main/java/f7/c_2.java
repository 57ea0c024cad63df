package f7;

import io.reactivex.rxjava3.core.CompletableEmitter;

/** CompletableOnSubscribe under its renamed name: e = subscribe(emitter). */
public interface c_2 {
    void e(CompletableEmitter emitter) throws Throwable;
}
