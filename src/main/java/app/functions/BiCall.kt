package app.functions

interface BiCall {
    fun call(o: Any?, o1: Any?): Any?
}
