/*
 * Packs up to three untyped arguments and a kind code into one Runnable, and run casts them back
 * according to kind to do one of several unrelated jobs. These include delivering a result or
 * error, attaching a lifecycle observer, loading an emoji font, dispatching or notifying media
 * session commands, key-store operations, writing a shareable PDF, car app call dispatch,
 * rebuilding a period queue and forwarding events. Each job relies on the caller having put
 * objects of the expected types in first, second and third; otherwise the casts throw
 * ClassCastException. Kind values of 14 and above all reach the final branch.
 */
package app.dispatch

import android.app.Activity
import android.os.Handler
import android.util.Log
import androidx.car.app.IOnDoneCallback
import androidx.core.content.FileProvider
import app.action.Action
import app.bridge.Reply
import app.bridge.ShareTask
import app.browser.BrowserClient
import app.browser.BrowserService
import app.channel.CommandRequest
import app.collect.FixedList
import app.collect.FixedListBuilder
import app.command.Command
import app.common.IndexedTask
import app.common.PeriodQueue
import app.controller.ControllerService
import app.convert.KeyMapper
import app.emoji.LoaderCallback
import app.events.EventSource
import app.future.SettableResult
import app.keys.DeviceKeys
import app.keys.ErrorTask
import app.keys.StatusTask
import app.listener.Listener
import app.media.LoadData
import app.media.MediaEventListener
import app.media.PeriodId
import app.model.Source
import app.player.PlayerCore
import app.scan.support.EmojiConfigFactory
import app.scan.support.LoadCallback
import app.startup.EmojiLoaderTask
import java.io.File
import java.io.FileOutputStream
import java.security.KeyStore
import java.security.Signature
import java.util.concurrent.ThreadPoolExecutor

// Runnable a usages multiples : `kind` choisit le traitement applique a first / second / third
class TaskRunnable(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {

    // le convertisseur n'est pas conserve
    constructor(record: EventRecord?, mapper: KeyMapper?, source: Source?, extra: Any?, kind: Int) :
        this(record, source, extra, kind)

    /**
     * Fixes kind 4, so run dispatches command through service.target and settles result.
     */
    constructor(service: BrowserService?, command: Command?, result: SettableResult?) : this(service, command, result, 4)

    /**
     * Fixes kind 6, the ControllerService counterpart of kind 4.
     */
    constructor(service: ControllerService?, command: Command?, result: SettableResult?) : this(service, command, result, 6)

    override fun run() {
        // A non-null error wins, so onResult is reached only when error is null, and response may
        // itself be null then.
        if (kind == 0) {
            val error = first as Throwable?
            val listener = second as ResultHolder
            val response = third as List<*>?
            if (error != null) listener.callback.onError(error) else listener.callback.onResult(response)
        } else if (kind == 1) {
            val entries = first as ArrayList<*>
            val observer = second as androidx.lifecycle.D_2
            val id = third as String?
            try {
                // Takes the first entry whose id equals id; a null id matches an entry whose id is
                // also null, and with no match nothing is done.
                val result = entries.firstOrNull { (it as LifecycleEntry).id() == id } as LifecycleEntry?
                if (result != null) {
                    // The observer is passed only when both the entry and its lifecycle exist; an
                    // IllegalArgumentException from this block is dropped.
                    val lifecycle = result.lifecycle()
                    if (lifecycle != null) { lifecycle.j(observer) }
                }
            } catch (e: IllegalArgumentException) {
            }
        } else if (kind == 2) {
            val loadEmojiCompatTask = first as EmojiLoaderTask
            val replaceCallback = second as LoadCallback
            val customExecutor = third as ThreadPoolExecutor
            try {
                // A null config becomes a RuntimeException so it takes the same catch as load
                // failures: replaceCallback gets onFailed and customExecutor is shut down.
                val config = EmojiConfigFactory.create(loadEmojiCompatTask.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                val fontLoader = config.loader
                // The executor is set under fontLoader.lock before load starts.
                synchronized(fontLoader.lock) { fontLoader.executor = customExecutor }
                config.loader.load(LoaderCallback(replaceCallback, customExecutor))
            } catch (throwable: Throwable) {
                replaceCallback.onFailed(throwable)
                customExecutor.shutdown()
            }
        } else if (kind == 3) {
            val service = first as BrowserService
            val notifyBrowserMediaSessionCommand = second as Runnable
            val notifyControllerMediaSessionCommand = third as Runnable
            // Kinds 3 and 7 make the same choice for the two service types: forBrowser selects
            // which notify runnable runs, and only one of them does.
            if (service.forBrowser) notifyBrowserMediaSessionCommand.run() else notifyControllerMediaSessionCommand.run()
        } else if (kind == 4) {
            val service = first as BrowserService
            val command = second as Command
            val callback = third as SettableResult
            try {
                // callback gets null only after dispatch returns; a RuntimeException completes it
                // exceptionally instead, while other throwables leave it unset and propagate out
                // of run.
                service.target.dispatch(command)
                callback.set(null)
            } catch (e: RuntimeException) {
                callback.setException(e)
            }
        } else if (kind == 5) {
            val session = first as android.support.v4.media.session.t_2
            val client = second as BrowserClient
            val entry = third as Map.Entry<*, *>
            session.A(client, entry)
        } else if (kind == 6) {
            val service = first as ControllerService
            val command = second as Command
            val callback = third as SettableResult
            try {
                service.target.dispatch(command)
                callback.set(null)
            } catch (e: RuntimeException) {
                callback.setException(e)
            }
        } else if (kind == 7) {
            val service = first as ControllerService
            val notifyBrowserMediaSessionCommand = second as Runnable
            val notifyControllerMediaSessionCommand = third as Runnable
            if (service.forBrowser) notifyBrowserMediaSessionCommand.run() else notifyControllerMediaSessionCommand.run()
        } else if (kind == 8) {
            val request = first as CommandRequest
            val handler = second as Handler
            val callback = third as Reply
            try {
                // Each recognised name yields the bytes to send back: null after deleting the
                // ALIAS entry from AndroidKeyStore for "effacer", a SHA256withECDSA signature over
                // payload for "signer", and the DeviceKeys public key for "clePublique".
                val octets: ByteArray? = when (request.name as String?) {
                    "effacer" -> {
                        val ks = KeyStore.getInstance("AndroidKeyStore").apply {
                            load(null)
                        }
                        ks.deleteEntry(DeviceKeys.ALIAS)
                        null
                    }
                    "signer" -> {
                        val donnees = request.payload as ByteArray
                        val cle = DeviceKeys.get().privateKey
                        Signature.getInstance("SHA256withECDSA").run {
                            initSign(cle)
                            update(donnees)
                            sign()
                        }
                    }
                    "clePublique" -> DeviceKeys.get().publicKey
                    else -> {
                        // commande inconnue
                        handler.post(StatusTask(callback, 0))
                        // Returning here skips the IndexedTask post, so an unknown name produces
                        // only the StatusTask reply.
                        return
                    }
                }
                handler.post(IndexedTask(callback, 18, octets))
            } catch (e: Exception) {
                // Any exception from the branches above, including a failed cast of payload, is
                // posted on handler as an ErrorTask instead of a result.
                handler.post(ErrorTask(callback, e, 0))
            }
        } else if (kind == 9) {
            val activity = first as Activity
            val bytes = second as ByteArray?
            val callback = third as Reply
            var fichier: File? = null
            try {
                // Files in the livrets cache directory last modified more than 24 * 3,600,000 ms =
                // 86,400,000 ms (one day) ago are deleted before each new file is created.
                val dir = File(activity.cacheDir, "livrets").apply { mkdirs() }.also { d ->
                    val limite = System.currentTimeMillis() - 24 * 3_600_000L
                    // on efface les anciens avant de creer le suivant
                    d.listFiles()
                        ?.filter { it.lastModified() < limite }
                        ?.forEach { it.delete() }
                }
                val nouveau = File.createTempFile("livret-", ".pdf", dir)
                // fichier is set before writing, so a null bytes (which throws at bytes!!) or a
                // failed write still lets the catch delete the empty or partial file, after which
                // a StatusTask with 1 is posted to the UI thread.
                fichier = nouveau
                FileOutputStream(nouveau).use { sortie ->
                    sortie.write(bytes!!)
                }
                // The URI authority is the package name followed by ".livrets"; sharing then runs
                // on the UI thread with the file and its URI.
                val uri = FileProvider.getUriForFile(
                    activity, "${activity.packageName}.livrets", nouveau,
                )
                activity.runOnUiThread(ShareTask(activity, callback, nouveau, uri, 1))
            } catch (e: Exception) {
                // en cas d'echec, le fichier partiel est supprime
                fichier?.delete()
                activity.runOnUiThread(StatusTask(callback, 1))
            }
        } else if (kind == 10) {
            val owner = first as androidx.lifecycle.p?
            val call = second as androidx.car.app.utils.b_2?
            val callName = third as String?
            try {
                // call runs only when owner is non-null and the check of its c field against
                // CREATED returns true; otherwise a warning is logged and call is not invoked.
                // Only the serialization failure type is caught, and it is logged with callName.
                if (owner != null && (owner as androidx.lifecycle.w_2).c.a(androidx.lifecycle.o_2.CREATED)) {
                    call!!.a()
                } else {
                    Log.w("CarApp.Dispatch", "Lifecycle is not at least created when dispatching $call")
                }
            } catch (e: androidx.car.app.serialization.f) {
                Log.e("CarApp.Dispatch", "Serialization failure in $callName", e)
            }
        } else if (kind == 11) {
            val iOnDoneCallback = first as IOnDoneCallback
            val callName = second as String
            val call = third as androidx.car.app.utils.b_2
            try {
                // On success the response, iOnDoneCallback and callName are wrapped and passed on
                // under the label "callName onSuccess". A RuntimeException is passed with
                // iOnDoneCallback and callName to i_2.f, then rethrown wrapped so it still leaves
                // run; a serialization failure is only passed on, not rethrown.
                val response = call.a()
                androidx.car.app.utils.i_2.d("$callName onSuccess", androidx.car.app.utils.a_2(iOnDoneCallback, response, callName, 0))
            } catch (runtimeException: RuntimeException) {
                androidx.car.app.utils.i_2.f(iOnDoneCallback, callName, runtimeException)
                throw RuntimeException(runtimeException)
            } catch (e: androidx.car.app.serialization.f) {
                androidx.car.app.utils.i_2.f(iOnDoneCallback, callName, e)
            }
        } else if (kind == 12) {
            val playerCore = first as PlayerCore
            val builder = second as FixedListBuilder
            val selected = third as PeriodId?
            val analytics = playerCore.analytics
            // The queue entries are replaced with a copy of the built list; head and selected
            // change only when that list has at least one element, and then selected must be
            // non-null or the !! throws.
            val periods = builder.build()
            val tracker = analytics.periodQueue
            val player = analytics.player
            tracker.entries = FixedList.copyOf(periods)
            if (!periods.isEmpty()) { tracker.head = periods.get(0) as PeriodId?; tracker.selected = selected!! }
            // current is recomputed only while it is null, so an existing current survives a
            // rebuild; refresh always runs last with the player's state.
            if (tracker.current == null) {
                tracker.current = PeriodQueue.findCurrent(player, tracker.entries, tracker.head, tracker.periodInfo)
            }
            tracker.refresh(player.state())
        } else if (kind == 13) {
            val source = first as EventSource
            val listener = second as MediaEventListener
            val data = third as LoadData
            // Forwards the source's index and id together with data to the listener.
            listener.onEvent(source.index, source.id, data)
        } else {
            val record = first as EventRecord
            val source = second as Source
            // Kind 14 maps source and hands it to handleAction with third as an Action; every
            // other kind reaching this branch treats third as a Listener instead.
            if (kind == 14) {
                record.handleAction(KeyMapper.map(source), third as Action)
            } else {
                record.handleListener(KeyMapper.map(source), third as Listener)
            }
        }
    }
}
