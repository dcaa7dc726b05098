/*
 * A bare BaseFragment subclass whose only member is the constant INIT_MARKER.
 */
package app.ui2

import app.ui.BaseFragment

class PopupListFragment : BaseFragment() {

    companion object {
        const val INIT_MARKER = 0
    }
}
