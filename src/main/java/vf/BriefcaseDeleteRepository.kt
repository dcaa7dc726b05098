/*
 * Declares one error state type that carries the failure's throwable.
 */
package vf

class BriefcaseDeleteRepository {
    interface State {
        class Error(@JvmField val throwable: Throwable) : State
    }
}
