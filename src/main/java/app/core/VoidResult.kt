package app.core

// resultat sans valeur
enum class VoidResult { VALUE }
