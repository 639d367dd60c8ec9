package app.media

// identifiant d'une periode, egal par valeur
data class PeriodId(val uid: Any)
