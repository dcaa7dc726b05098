package vf

class BriefcaseAddRepository {
    interface State {
        class Success(@JvmField val response: Any) : State
    }
}
