package app.player

import app.common.PeriodQueue

// coeur du lecteur et son suivi des periodes
class PlayerCore(player: BasePlayer) {
    val analytics = Analytics(player)

    class Analytics(val player: BasePlayer) {
        val periodQueue = PeriodQueue()
    }
}
