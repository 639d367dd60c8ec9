package app.browser

import app.command.CommandTarget
import app.controller.ControllerService

// service de session qui sert aussi les navigateurs
class BrowserService(target: CommandTarget) : ControllerService(target) {
    override val forBrowser get() = true
}
