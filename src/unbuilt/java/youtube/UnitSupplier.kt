package youtube

/**
 * A no-op function object: invoking it does nothing and returns Unit.
 */
internal object UnitSupplier : () -> Unit {
    override fun invoke() {
    }
}
