/*
 * On a tap, a null or empty fieldValue shows a short INVALID_WEBSITE_URL toast. Otherwise the
 * value is percent-encoded with Uri.encode and appended as the url parameter of the viewer
 * address, which XAppExtensionsUtil.openWebUrl opens from the fragment's activity. requireActivity
 * throws if the fragment is detached.
 */
package app.ui.listeners

import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.smartpack.R
import utils.XAppExtensionsUtil

/** The chosen-file row of an upload field: the stored file opens in the embedded document viewer. */
class ItemClickListener(private val item: UserProfileFieldsItem, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.requireActivity()
        if (!item.fieldValue.isNullOrEmpty()) {
            XAppExtensionsUtil.openWebUrl(activity, "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(item.fieldValue)}")
        } else {
            Toast.makeText(activity, activity.getString(R.string.INVALID_WEBSITE_URL), Toast.LENGTH_SHORT).show()
        }
    }
}
