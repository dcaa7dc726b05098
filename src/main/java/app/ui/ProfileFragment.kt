/*
 * Adds nothing to BaseFragment. Its companion holds REQUEST_CODE 102.
 */
package app.ui

class ProfileFragment : BaseFragment() {

    companion object {
        const val REQUEST_CODE = 102
    }
}
