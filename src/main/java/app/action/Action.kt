package app.action

// traitement d'un evenement sous sa cle
fun interface Action {
    fun perform(key: String, event: Any?)
}
