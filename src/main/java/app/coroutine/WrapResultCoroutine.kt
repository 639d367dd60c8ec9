/*
 * Runs a suspending two-argument block on a mutable copy of a StoredValues and completes with that
 * copy. call makes a fresh instance through create, which stores the input in value, then drives
 * runStep with label 0. That step copies the map, moves label to 1 and calls block with the copy
 * and this instance as its continuation. If block suspends, resuming re-enters at label 1, which
 * returns the same copy.
 */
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

    override fun runStep(result: Any?): Any? {
        return when (label) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                val values = value as StoredValues
                // toMutableMap builds a new map, so changes the block makes stay on the copy, not
                // on the caller's values.
                val copy = StoredValues(values.asMap().toMutableMap(), false)
                this.value = copy
                this.label = 1
                // label is set to 1 before the call, so a later resume takes the second branch.
                if ((block as BiCall).call(copy, this) === SuspendMarker.COROUTINE_SUSPENDED) SuspendMarker.COROUTINE_SUSPENDED
                else copy
            }
            1 -> {
                val values = value as StoredValues
                ResultChecks.throwIfFailure(result)
                values
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(completion: Completion, value: Any?): Completion {
        val coroutine = WrapResultCoroutine(block as BiCall, completion)
        coroutine.value = value
        return coroutine
    }

    override fun call(input: Any?, continuation: Any?): Any? {
        val values = input as StoredValues
        val completion = continuation as Completion
        return (create(completion, values) as WrapResultCoroutine).runStep(VoidResult.VALUE)
    }
}
