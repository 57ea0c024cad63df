package reactive;

import io.reactivex.rxjava3.core.CompletableOnSubscribe;

/** The work of a Completable: subscribe(emitter) runs it and signals its end (CompletableOnSubscribe). */
public interface CompletableTask extends CompletableOnSubscribe {
}
