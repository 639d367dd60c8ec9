package app.browser

// client d'un navigateur : recoit une entree d'abonnement
fun interface BrowserClient {
    fun receive(key: Any?, value: Any?)
}
