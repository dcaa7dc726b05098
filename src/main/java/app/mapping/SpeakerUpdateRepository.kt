/*
 * Holds only an error type for speaker updates, wrapping a Throwable.
 */
package app.mapping


class SpeakerUpdateRepository {
    interface State {
        class Error(@JvmField val throwable: Throwable) : State
    }
}
