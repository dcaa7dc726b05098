package sheets

import com.torritra.models.onboarding.CoverImage

class HeaderSheet : BaseSheet() {
    val coverImages = ArrayList<CoverImage>()
}
