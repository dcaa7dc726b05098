/*
 * Casts the clicked item to a CoverImage, copies its name and template flag into the owner's
 * profile settings, then refreshes the owner's UI.
 */
package app.profile

import app.listeners.ItemClickListener
import com.torritra.models.onboarding.CoverImage

class CoverImageCallback(val owner: PersonalInfoFragment) : ItemClickListener {
    override fun onItemClick(selectedItem: Any?) {
        val coverImage = selectedItem as CoverImage
        owner.profileSettings?.coverImage = coverImage.name
        owner.profileSettings?.coverImageType = coverImage.isTemplateType
        owner.updateUi()
    }
}
