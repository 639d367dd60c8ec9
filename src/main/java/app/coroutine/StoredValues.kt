package app.coroutine

// valeurs stockees, modifiables par asMap()
class StoredValues(private val values: MutableMap<Any?, Any?>, val frozen: Boolean) {
    fun asMap(): MutableMap<Any?, Any?> = values
}
