package app.player

import app.timeline.Period

// lecteur : sa timeline (state) et l'index de la periode jouee
open class BasePlayer(private val timeline: List<Period>, val currentIndex: Int) {
    fun state() = timeline
}
