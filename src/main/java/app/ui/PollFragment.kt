package app.ui

class PollFragment : HiltPublicInjectedFragment() {
    fun onTabReselected() {
        view?.scrollTo(0, 0)
    }
}
