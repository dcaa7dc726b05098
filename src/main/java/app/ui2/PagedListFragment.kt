package app.ui2

import app.ui.BaseFragment

class PagedListFragment : BaseFragment() {

    companion object {
        const val CODE = 0
    }
}
