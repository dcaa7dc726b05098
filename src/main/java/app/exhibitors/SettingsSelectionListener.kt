package app.exhibitors

import app.ui.sheet.FilterBottomSheetFragment

/**
 * Takes the tag ids the filter sheet reports into the store and its selected tab.
 */
class SettingsSelectionListener(private val store: SettingsStore) : FilterBottomSheetFragment.TagFilterListener {
    override fun onTagsUpdated(selectedIndustryIds: ArrayList<String>) {
        store.tagIds.clear()
        store.tagIds.addAll(selectedIndustryIds)
        store.selectedTab?.tagIds()?.run {
            clear()
            addAll(selectedIndustryIds)
        }
    }
}
