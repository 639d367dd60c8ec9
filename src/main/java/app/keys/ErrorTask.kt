package app.keys

import app.bridge.Reply

// signale l'exception a l'appelant comme une erreur
class ErrorTask(val callback: Reply, val error: Exception, val kind: Int) : Runnable {
    override fun run() {
        callback.c(error.javaClass.simpleName, error.message, null)
    }
}
