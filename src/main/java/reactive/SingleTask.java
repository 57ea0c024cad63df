package reactive;

import single.SingleEmitter;

/** Work that delivers one value (or an error) to the emitter it is given when subscribed. */
public interface SingleTask {
    void subscribe(SingleEmitter emitter);
}
