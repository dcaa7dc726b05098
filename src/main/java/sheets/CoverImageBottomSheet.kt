package sheets

import com.torritra.models.onboarding.CoverImage

/** Picks a cover image; [imageUrl] and [smallImageUrl] hold the pick that the update sends. */
class CoverImageBottomSheet : BaseSheet() {
    var imageUrl: String? = null
    var smallImageUrl: String? = null
    var listener: Listener? = null

    interface Listener {
        fun onCoverImageUpdated(image: CoverImage)
    }
}
