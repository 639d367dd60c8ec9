package app.dispatch

import androidx.lifecycle.p

// une entree identifiee et son cycle de vie (absent possible)
class LifecycleEntry(private val id: String?, private val lifecycle: p?) {
    fun id() = id
    fun lifecycle() = lifecycle
}
