package app.bridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File

// 1 : ouvre le livret PDF dans une autre application, puis repond avec son chemin
class ShareTask(val activity: Activity, val callback: Reply, val file: File, val uri: Uri, val kind: Int) : Runnable {
    override fun run() {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
        callback.b(file.absolutePath)
    }
}
