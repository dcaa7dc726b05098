package app.exhibitors

import app.ui.sheet.FilterBottomSheetFragment

/**
 * Takes the category ids the filter sheet reports into the store and its selected tab.
 */
class SettingsTagListener(private val store: SettingsStore) : FilterBottomSheetFragment.FilterSelectionListener {
    override fun onSelectionChanged(selectedInterestIds: ArrayList<String>) {
        store.categoryIds.clear()
        store.categoryIds.addAll(selectedInterestIds)
        store.selectedTab?.categoryIds()?.run {
            clear()
            addAll(selectedInterestIds)
        }
    }
}
