package app.runtime

import app.continuation.Completion
import app.intrinsics.SuspendMarker

// etape reprenable : resume lance runStep et passe un resultat fini a completion
abstract class SuspendStep(val arity: Int, val completion: Completion?) : Completion {
    abstract fun runStep(o: Any?): Any?

    abstract fun create(d: Completion, e0: Any?): Completion

    override fun resume(result: Any?) {
        val r = runStep(result)
        if (r !== SuspendMarker.COROUTINE_SUSPENDED) completion?.resume(r)
    }
}
