/*
 * Declares a success state that holds a response of any type.
 */
package wf

class UserProfileRepository {
    interface State {
        class Success(@JvmField val response: Any) : State
    }
}
