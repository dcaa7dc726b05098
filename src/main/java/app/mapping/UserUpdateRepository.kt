/*
 * Holds only an error type for user updates, wrapping a Throwable.
 */
package app.mapping


class UserUpdateRepository {
    interface State {
        class Error(@JvmField val throwable: Throwable) : State
    }
}
