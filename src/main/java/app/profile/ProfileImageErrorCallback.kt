/*
 * Ignores the error code and runs UiRunnables.dismiss on the UI thread, unless the fragment is
 * detached.
 */
package app.profile

import app.ui.sheet.UiRunnables
import app.upload.IntCallback

class ProfileImageErrorCallback(val fragment: PersonalInfoFragment) : IntCallback
{
    override fun onError(code: Int)
    {
        fragment.activity?.runOnUiThread(UiRunnables.dismiss)
    }
}
