package app.emoji

import app.scan.support.LoadCallback
import java.util.concurrent.ThreadPoolExecutor

// relaie la fin du chargement puis arrete le pool qui l'a fait
class LoaderCallback(private val callback: LoadCallback, private val pool: ThreadPoolExecutor) : LoadCallback {
    override fun onLoaded(font: ByteArray) = try { callback.onLoaded(font) } finally { pool.shutdown() }
    override fun onFailed(error: Throwable) = try { callback.onFailed(error) } finally { pool.shutdown() }
}
