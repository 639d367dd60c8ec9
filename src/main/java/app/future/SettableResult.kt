package app.future

import java.util.concurrent.CompletableFuture

// resultat a remplir une fois : valeur ou exception
class SettableResult : CompletableFuture<Any?>() {
    fun set(value: Any?) = complete(value)
    fun setException(error: Throwable) = completeExceptionally(error)
}
