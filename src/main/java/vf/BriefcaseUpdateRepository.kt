package vf

class BriefcaseUpdateRepository {
    interface State {
        class Success(@JvmField val response: Any) : State
    }
}
