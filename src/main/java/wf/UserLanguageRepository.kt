/*
 * Declares success and error states, plus a separate language state holding an error's throwable.
 */
package wf

class UserLanguageRepository {
    interface State {
        class Success(@JvmField val response: Any) : State
        class Error(@JvmField val throwable: Throwable) : State
    }
    interface LanguageState {
        class Error(@JvmField val throwable: Throwable) : LanguageState
    }
}
