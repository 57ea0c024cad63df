package single;

/**
 * The emitter a reactive.SingleTask is handed: rxjava3's SingleEmitter for any value (the
 * RevenueCat callbacks cast it back to the emitter type they need).
 */
public interface SingleEmitter extends io.reactivex.rxjava3.core.SingleEmitter<Object> {
}
