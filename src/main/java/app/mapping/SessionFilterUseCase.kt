/*
 * Holds only a failure type for the session filter, wrapping a Throwable.
 */
package app.mapping


class SessionFilterUseCase {
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
    }
}
