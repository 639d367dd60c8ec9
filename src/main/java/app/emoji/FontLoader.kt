/*
 * Reads the emoji font bytes from a content URI on an executor set from outside, then reports
 * either the bytes or the failure to a LoadCallback.
 */
package app.emoji

import android.content.Context
import android.net.Uri
import app.scan.support.LoadCallback
import java.util.concurrent.Executor

// lit les octets de la police a travers le fournisseur, sur l'executeur choisi
class FontLoader(private val context: Context, private val font: Uri) {
    val lock = Any()
    lateinit var executor: Executor

    fun load(callback: LoadCallback) {
        // executor is lateinit, so calling load before it is assigned throws on the caller's
        // thread.
        synchronized(lock) { executor }.execute {
            val bytes = try {
                context.contentResolver.openInputStream(font)!!.use { it.readBytes() }
            } catch (t: Throwable) {
                callback.onFailed(t)
                return@execute
            }
            callback.onLoaded(bytes)
        }
    }
}
