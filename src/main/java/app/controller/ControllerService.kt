package app.controller

import app.command.CommandTarget

// service de session, cree pour un navigateur ou pour un controleur
open class ControllerService(val target: CommandTarget, val forBrowser: Boolean)
