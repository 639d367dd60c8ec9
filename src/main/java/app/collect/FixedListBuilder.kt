package app.collect

// construit une FixedList element par element
class FixedListBuilder {
    private val items = ArrayList<Any?>()
    fun add(item: Any?) = apply { items.add(item) }
    fun build() = FixedList.copyOf(items)
}
