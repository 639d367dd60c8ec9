package app.common

import app.bridge.Reply

// 18 : repond avec les octets (null compris)
class IndexedTask(val callback: Reply, val kind: Int, val value: ByteArray?) : Runnable {
    override fun run() {
        callback.b(value)
    }
}
