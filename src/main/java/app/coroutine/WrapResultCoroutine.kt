package app.coroutine

import app.continuation.Completion
import app.core.VoidResult
import app.functions.BiCall
import app.intrinsics.SuspendMarker
import app.runtime.SuspendStep
import app.scan.support.ResultChecks

// copie les valeurs dans une instance modifiable, la passe au bloc puis la renvoie
class WrapResultCoroutine(block: BiCall, completion: Completion?) :
    SuspendStep(2, completion), BiCall {

    var label = 0
    var value: Any? = null
    val block: SuspendStep = block as SuspendStep

    /**
     * Label 0 is the first entry, label 1 the resumption after the block suspended.
     */
    override fun runStep(o: Any?): Any? {
        return when (label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                val e0 = value as StoredValues
                // The block gets a mutable copy, so the incoming values are never changed.
                val result2 = StoredValues(e0.asMap().toMutableMap(), false)
                // Kept in value so label 1 can return the same instance once resumed.
                this.value = result2
                this.label = 1
                val block = this.block
                if ((block as BiCall).call(result2, this) === SuspendMarker.COROUTINE_SUSPENDED) SuspendMarker.COROUTINE_SUSPENDED
                else result2
            }
            1 -> {
                val e0 = value as StoredValues
                ResultChecks.throwIfFailure(o)
                e0
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(d: Completion, e0: Any?): Completion {
        // Each call gets a fresh instance, so its label starts at 0.
        val coroutine = WrapResultCoroutine(block as BiCall, d)
        coroutine.value = e0
        return coroutine
    }

    override fun call(o: Any?, o1: Any?): Any? {
        val values = o as StoredValues
        val d = o1 as Completion
        return (create(d, values) as WrapResultCoroutine).runStep(VoidResult.VALUE)
    }
}
