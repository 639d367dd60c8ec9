package app.common

import app.collect.FixedList
import app.media.PeriodId
import app.player.BasePlayer
import app.timeline.Period

// file des periodes du lecteur : tete, selection, periode courante et son info
class PeriodQueue {
    var entries = FixedList.copyOf(emptyList<Any>())
    var head: PeriodId? = null
    var selected: PeriodId? = null
    var current: PeriodId? = null
    var periodInfo: Period? = null

    // l'info suit la periode courante dans la timeline donnee
    fun refresh(state: List<Period>) {
        periodInfo = state.firstOrNull { it.id == current }
    }

    companion object {
        // l'entree qui est la periode jouee (ou, timeline vide, celle de l'info connue);
        // file vide : la tete si c'est elle
        fun findCurrent(player: BasePlayer, list: FixedList, head: PeriodId?, period: Period?): PeriodId? {
            val id = player.state().getOrNull(player.currentIndex)?.id ?: period?.id
            return list.firstOrNull { it == id } as PeriodId? ?: head?.takeIf { list.isEmpty() && it == id }
        }
    }
}
