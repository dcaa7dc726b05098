/*
 * Writes GIF picker events back into the host sheet: a selection stores both the media and its
 * content type, and a dismissal stores only the type.
 */
package dialogs

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment

class GifPickerListener(private val host: GifPickerHost) : GiphyDialogFragment.GifSelectionListener {
    override fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType) {
        host.selectedMedia = media
        host.selectedContentType = selectedContentType
    }

    /**
     * Dismissal keeps any media picked earlier and only updates the content type.
     */
    override fun onDismissed(selectedContentType: GPHContentType) {
        host.selectedContentType = selectedContentType
    }

    override fun didSearchTerm(term: String) {}
}
