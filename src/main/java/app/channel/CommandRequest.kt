package app.channel

// appel recu de l'hote : nom de la methode et son argument
interface CommandRequest {
    val name: Any?
    val payload: Any?
}
