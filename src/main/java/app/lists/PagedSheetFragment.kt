package app.lists

import app.ui.BaseFragment

class PagedSheetFragment : BaseFragment() {

    companion object {
        const val CODE = 0
    }
}
