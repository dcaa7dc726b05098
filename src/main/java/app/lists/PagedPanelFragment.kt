package app.lists

import app.ui.BaseFragment

class PagedPanelFragment : BaseFragment() {

    companion object {
        const val CODE = 0
    }
}
