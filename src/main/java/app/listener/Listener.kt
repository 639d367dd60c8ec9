package app.listener

// ecouteur prevenu d'un evenement sous sa cle
fun interface Listener {
    fun onEvent(key: String, event: Any?)
}
