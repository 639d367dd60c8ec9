package app.browser

import app.command.CommandTarget
import app.controller.ControllerService

// service de session qui peut servir aussi les navigateurs
class BrowserService(target: CommandTarget, forBrowser: Boolean) : ControllerService(target, forBrowser)
