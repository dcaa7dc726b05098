/*
 * A fragment holding one flag, canShowDialog, which starts true.
 */
package app.profile

import app.ui.BaseFragment

class BookmarksSessionFragment : BaseFragment() {
    @JvmField
    var canShowDialog = true
}
