/*
 * Collects per-element data in parallel lists that addElement appends to together, so index i in
 * each list describes the same element.
 */
package serialization.descriptors

import serialization.providers.DescriptorProvider

/**
 * Collects the names, descriptors, annotations and optional flags of a descriptor's elements.
 */
class SerialDescriptorBuilder(val serialName: String) {
    val elementNames: ArrayList<String> = ArrayList()
    val elementNameSet: HashSet<String> = HashSet()
    val elementDescriptors: ArrayList<DescriptorProvider> = ArrayList()
    val elementAnnotations: ArrayList<List<Annotation>> = ArrayList()
    val elementOptionals: ArrayList<Boolean> = ArrayList()

    fun addElement(
        name: String,
        descriptor: DescriptorProvider,
        annotations: List<Annotation> = emptyList(),
        isOptional: Boolean = false
    ) {
        // A repeated name throws IllegalArgumentException before any list is touched, so the lists
        // keep the same length.
        require(elementNameSet.add(name)) {
            "Element with name '$name' is already registered in $serialName"
        }
        elementNames.add(name)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(annotations)
        elementOptionals.add(isOptional)
    }
}
