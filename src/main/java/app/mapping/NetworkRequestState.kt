/*
 * Declares a single failure result that carries the error of a network request.
 */
package app.mapping


class NetworkRequestState {
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
    }
}
