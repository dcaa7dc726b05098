/*
 * Posts the upload error code to the UI thread as a ProgressRunnable; nothing runs once the
 * fragment is detached.
 */
package app.profile

import app.tasks.ProgressRunnable
import app.upload.IntCallback

class ProfileErrorCallback(val fragment: PersonalInfoFragment) : IntCallback
{
    override fun onError(code: Int)
    {
        fragment.activity?.runOnUiThread(ProgressRunnable(fragment, code))
    }
}
