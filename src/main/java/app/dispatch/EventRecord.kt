package app.dispatch

import app.action.Action
import app.listener.Listener

// un evenement recu, remis sous sa cle a une action ou a un ecouteur
class EventRecord(val event: Any?) {
    fun handleAction(key: String, action: Action) = action.perform(key, event)
    fun handleListener(key: String, listener: Listener) = listener.onEvent(key, event)
}
