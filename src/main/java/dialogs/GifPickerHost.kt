/*
 * Holds the GIF picker's settings along with the last picked media and content type; a selection
 * listener writes both of those. bind shows the positive button and wires it to a click listener
 * that holds this sheet.
 */
package dialogs

import android.view.View
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import sheets.BaseSheet

/** Opens the GIF picker and keeps the picked GIF. */
class GifPickerHost : BaseSheet() {
    val gphSettings = GPHSettings()
    var selectedContentType = GPHContentType.gif
    var selectedMedia: Media? = null

    override fun bind() {
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.setOnClickListener(ScreenActionClickListener(this))
    }
}
