package j7;

import io.reactivex.rxjava3.functions.Consumer;

/** Consumer under its renamed name (Kotlin overrides: accept(value: Any)). */
public interface b_2 extends Consumer<Object> {
}
