package j7;

import io.reactivex.rxjava3.functions.Action;

/** Action under its renamed name. */
public interface a_2 extends Action {
}
