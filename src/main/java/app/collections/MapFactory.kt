package app.collections

import values.NamedValue

// fabrique de maps : ordre d'insertion conserve
object MapFactory {
    @JvmStatic
    fun mapOf(pairs: Array<NamedValue>): Map<String, Any?> = pairs.associate { it.name to it.value }

    @JvmStatic
    fun mutableCopy(map: Map<*, *>): MutableMap<Any?, Any?> = LinkedHashMap(map)
}
