package app.continuation

// reprise avec un resultat (brut : valeur ou echec)
interface Completion {
    fun resume(result: Any?)
}
