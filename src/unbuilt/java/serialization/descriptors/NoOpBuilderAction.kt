package serialization.descriptors

/**
 * Builder action that registers nothing.
 */
object NoOpBuilderAction : (SerialDescriptorBuilder) -> Unit {
    /**
     * Lets callers pass a builder action when no elements are needed.
     */
    override fun invoke(builder: SerialDescriptorBuilder) {}
}
