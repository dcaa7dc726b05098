package app.exhibitors

import app.ui.sheet.FilterBottomSheetFragment

/**
 * After a tab of the filter sheet is cleared, drops the names of the list that is now empty.
 */
class SettingsClearListener(private val store: SettingsStore) : FilterBottomSheetFragment.FilterClearListener {
    override fun onClearRequested() {
        if (store.categoryIds.isEmpty()) store.categoryNames.clear()
        if (store.tagIds.isEmpty()) store.tagNames.clear()
        store.selectedTab?.run {
            if (categoryIds().isEmpty()) categoryNames.clear()
            if (tagIds().isEmpty()) tagNames.clear()
        }
    }
}
