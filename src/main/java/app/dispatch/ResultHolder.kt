package app.dispatch

// porte le rappel qui recoit soit une erreur soit une reponse
class ResultHolder(val callback: Callback) {
    interface Callback {
        fun onError(error: Throwable)
        fun onResult(response: List<*>?)
    }
}
