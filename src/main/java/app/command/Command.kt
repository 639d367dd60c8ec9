package app.command

// commande envoyee a une session
class Command(val name: String)

// ce qui execute les commandes
fun interface CommandTarget {
    fun dispatch(command: Command)
}
