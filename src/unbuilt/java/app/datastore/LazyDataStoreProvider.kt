/*
 * Computes one of two values on demand. Because first and second are cast according to kind, kind
 * 0 needs a Context, and any other kind needs a SerialDescriptor and a JsonSettings.
 */
package app.datastore

import android.content.Context
import descriptors.SerialDescriptor
import json.AlternativeNames
import json.JsonSettings
import jsonnames.JsonNamesSupport
import serialization.DuplicateNameException
import java.io.File

/**
 * Deferred value selected by [kind]: 0 gives the settings preferences file,
 * anything else gives the map from alternative names to property indices.
 */
class LazyDataStoreProvider(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val instance = first as Context
                val name = "firebase_session_settings.preferences_pb"
                val appContext = instance.applicationContext
                // The file sits under the application context's files directory, for example
                // filesDir/datastore/firebase_session_settings.preferences_pb, whatever Context
                // was passed.
                return File(appContext.filesDir, "datastore/$name")
            }
            else -> {
                // A LinkedHashMap keeps names in property order and then in the order they are
                // listed within each annotation.
                val map: MutableMap<String, Int> = LinkedHashMap()
                val descriptor = first as SerialDescriptor
                // Validation runs before any name is collected.
                JsonNamesSupport.validate(descriptor, second as JsonSettings)
                val count = descriptor.elementsCount
                for (i in 0 until count) {
                    val annotations = descriptor.getElementAnnotations(i)
                    val list = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            list.add(annotation)
                        }
                    }
                    // Only a single alternative-names annotation per property is taken into account
                    val names = (if (list.size == 1) list[0] else null) as AlternativeNames?
                    if (names != null) {
                        val alternatives = names.names
                        if (alternatives != null) {
                            for (s in alternatives) {
                                if (map.containsKey(s)) {
                                    // For example, if property 0 and property 2 both list "id",
                                    // the second one throws and the message names both properties.
                                    throw DuplicateNameException(
                                        "The suggested name '$s' for property ${descriptor.getElementName(i)}" +
                                            " is already one of the names for property " +
                                            "${descriptor.getElementName(map.getValue(s))} in $descriptor"
                                    )
                                }
                                // Each alternative name maps to the index of the property that
                                // declares it.
                                map[s] = i
                            }
                        }
                    }
                }
                // If no property declares alternatives, the empty map is returned instead of the
                // mutable one.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
        }
    }
}
