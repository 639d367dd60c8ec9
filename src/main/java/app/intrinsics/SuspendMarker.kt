package app.intrinsics

// renvoye a la place d'un resultat quand l'appel est suspendu
enum class SuspendMarker { COROUTINE_SUSPENDED }
