package app.startup

import android.content.Context

// demande de chargement de la police emoji pour ce contexte
class EmojiLoaderTask(val context: Context)
