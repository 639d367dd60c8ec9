package app.runtime

import app.continuation.Completion
import app.intrinsics.SuspendMarker

// etape reprenable : resume lance runStep et passe un resultat fini a completion
abstract class SuspendStep(val arity: Int, val completion: Completion?) : Completion {
    abstract fun runStep(result: Any?): Any?

    abstract fun create(completion: Completion, value: Any?): Completion

    override fun resume(result: Any?) {
        val r = runStep(result)
        if (r !== SuspendMarker.COROUTINE_SUSPENDED) completion?.resume(r)
    }
}
