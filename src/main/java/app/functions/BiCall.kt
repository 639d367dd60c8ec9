/*
 * A single call that takes an input and a continuation and returns anything.
 */
package app.functions

interface BiCall {
    fun call(input: Any?, continuation: Any?): Any?
}
