package app.events

import app.media.PeriodId

// d'ou vient un evenement : index de fenetre et periode
class EventSource(val index: Int, val id: PeriodId?)
