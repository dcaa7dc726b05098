package app.ui2

import app.ui.BaseFragment

class ScrollListFragment : BaseFragment() {

    companion object {
        const val CODE = 0
    }
}
