package app.ui

class QnAFragment : HiltInjectedListFragment() {
    fun onTabReselected() {
        view?.scrollTo(0, 0)
    }
}
