/*
 * An unmodifiable list; copyOf snapshots any collection, but returns a FixedList argument itself
 * instead of copying it.
 */
package app.collect

// liste non modifiable
class FixedList private constructor(private val items: List<Any?>) : AbstractList<Any?>() {
    override val size get() = items.size
    override fun get(index: Int) = items[index]

    companion object {
        fun copyOf(items: Collection<*>) = items as? FixedList ?: FixedList(items.toList())
    }
}
