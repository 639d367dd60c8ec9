package app.model

// l'origine d'un evenement
class Source(val type: String, val name: String)
