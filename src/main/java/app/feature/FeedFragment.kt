/*
 * Empty BaseFragment whose companion holds one constant, CODE, set to 0.
 */
package app.feature

import app.ui.BaseFragment

class FeedFragment : BaseFragment() {

    companion object {
        const val CODE = 0
    }
}
