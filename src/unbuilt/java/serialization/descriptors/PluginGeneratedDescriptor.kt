/*
 * Copies a descriptor's element data out of a SerialDescriptorBuilder into arrays, so index
 * lookups are array reads and name lookups go through a map built from the names. Equality
 * compares the serial name, the type parameters, the element count, and each element descriptor's
 * serial name and kind. The hash code combines only the serial name and the type parameters and is
 * computed once, on first use.
 */
package serialization.descriptors

import serialization.internal.GeneratedDescriptor
import serialization.internal.toDescriptorArray
import serialization.kinds.ShoppingQueries

/**
 * Descriptor whose elements come from a [SerialDescriptorBuilder]; lookups are served from arrays and a name index.
 */
@PublishedApi
internal class PluginGeneratedDescriptor(
    override val serialName: String,
    override val kind: ShoppingQueries,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>?,
    builder: SerialDescriptorBuilder
) : SerialDescriptor, GeneratedDescriptor {

    private val elementNameSet = HashSet(builder.elementNames)
    private val elementNames = builder.elementNames.toTypedArray()
    private val elementDescriptors = toDescriptorArray(builder.elementDescriptors)
    private val elementAnnotations = builder.elementAnnotations.toTypedArray()
    private val elementOptionals = builder.elementOptionals.toBooleanArray()
    /**
     * Maps each name to its position; addElement rejects duplicate names, so each key is unique.
     */
    private val elementIndices = elementNames.withIndex().map { it.value to it.index }.toMap()

    private val typeParameters = toDescriptorArray(typeParameters)
    /**
     * Equal descriptors share a serial name and type parameters, so leaving element data out keeps
     * hashCode consistent with equals.
     */
    private val hashCode = lazy { 31 * serialName.hashCode() + this.typeParameters.contentHashCode() }

    override val isNullable: Boolean
        get() = false

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptionals[index]

    override fun getElementName(index: Int): String = elementNames[index]

    // -3 is returned for names that are not elements of this descriptor
    override fun getElementIndex(name: String): Int = elementIndices[name] ?: -3

    override fun getElementNames(): Set<String> = elementNameSet

    override val isInline: Boolean
        get() = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginGeneratedDescriptor) return false

        if (serialName != other.serialName) return false
        // contentEquals compares the arrays element by element, not by reference.
        if (!typeParameters.contentEquals(other.typeParameters)) return false
        if (elementsCount != other.elementsCount) return false
        for (i in 0 until elementsCount) {
            // Element names, annotations and optional flags are not compared, so two descriptors
            // that differ only there are equal.
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName) return false
            if (getElementDescriptor(i).kind != other.getElementDescriptor(i).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = hashCode.value

    /**
     * Example: serialName "Item" with elements id and name prints Item(id, name).
     */
    override fun toString(): String =
        (0 until elementsCount).joinToString(", ", prefix = "$serialName(", postfix = ")") { i ->
            getElementName(i)
        }
}
