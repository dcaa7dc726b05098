/*
 * Four filter-sheet callbacks that change nothing but RoomFilterFragment's selectedIds. Tag and
 * category updates replace its contents with the sheet's ids, a clear request empties it, and a
 * selection change does nothing. None of them starts a new room fetch.
 */
package app.ui

import app.ui.sheet.FilterBottomSheetFragment

/** The organisations chosen in the rooms' filter sheet become the fragment's selection. */
class RoomFilterApplyListener(private val fragment: RoomFilterFragment) : FilterBottomSheetFragment.TagFilterListener {
    override fun onTagsUpdated(selectedIndustryIds: ArrayList<String>) {
        // Clearing first makes the sheet's list the whole selection rather than an addition to the
        // old one.
        fragment.selectedIds.clear()
        fragment.selectedIds.addAll(selectedIndustryIds)
    }
}

class RoomFilterResetListener : FilterBottomSheetFragment.FilterSelectionListener {
    override fun onSelectionChanged(selectedInterestIds: ArrayList<String>) {}
}

class RoomFilterDismissListener(private val fragment: RoomFilterFragment) : FilterBottomSheetFragment.CategoryFilterListener {
    override fun onCategoriesUpdated(selectedTags: ArrayList<String>) {
        fragment.selectedIds.clear()
        fragment.selectedIds.addAll(selectedTags)
    }
}

class RoomFilterSelectListener(private val fragment: RoomFilterFragment) : FilterBottomSheetFragment.FilterClearListener {
    override fun onClearRequested() {
        fragment.selectedIds.clear()
    }
}
