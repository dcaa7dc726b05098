// Stands in for the Giphy SDK's GIF picker dialog (no registry serves the Giphy SDK): an empty picker that reports its dismissal.
package com.giphy.sdk.ui.views

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings

class GiphyDialogFragment : DialogFragment() {
    var gifSelectionListener: GifSelectionListener? = null
    private var settings = GPHSettings()

    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)
        fun onDismissed(selectedContentType: GPHContentType)
        fun didSearchTerm(term: String)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        gifSelectionListener?.onDismissed(settings.selectedContentType)
    }

    companion object {
        fun newInstance(settings: GPHSettings) = GiphyDialogFragment().also { it.settings = settings }
    }
}
