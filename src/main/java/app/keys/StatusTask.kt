package app.keys

import app.bridge.Reply

// reponse sans resultat : 0 = methode inconnue, 1 = le livret n'a pas pu etre ouvert
class StatusTask(val callback: Reply, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            callback.a()
        } else {
            callback.c("pdf_echec", "le livret n'a pas pu etre ouvert", null)
        }
    }
}
