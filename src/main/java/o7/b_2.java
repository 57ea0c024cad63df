package o7;

import java.util.concurrent.Callable;

/** Single.fromCallable under its renamed name. */
public final class b_2 extends operators.CallableTask {
    public b_2(Callable<?> callable, int kind) {
        super(callable, kind);
    }
}
