package app.ui

import app.ui.sheet.FilterBottomSheetFragment

/** Clearing the lounge filter drops the chosen organisations and applies the empty choice. */
class OrganisationFilterClearCallback(private val fragment: ListFragmentComponentBuilder) :
    FilterBottomSheetFragment.CategoryFilterListener {
    override fun onCategoriesUpdated(selectedTags: ArrayList<String>) {
        OrganisationFilterApplyCallback(fragment).onTagsUpdated(selectedTags)
    }
}
