package app.controller

import app.command.CommandTarget

// service de session pour les controleurs
open class ControllerService(val target: CommandTarget) {
    open val forBrowser get() = false
}
