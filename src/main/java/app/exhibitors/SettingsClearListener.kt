package app.exhibitors

import app.ui.sheet.FilterBottomSheetFragment

/**
 * After the filter sheet is applied or a tab of it cleared, drops the names of the list that is now empty and reloads the booths.
 */
class SettingsClearListener(private val store: SettingsStore) : FilterBottomSheetFragment.FilterClearListener {
    override fun onClearRequested() {
        if (store.categoryIds.isEmpty()) store.categoryNames.clear()
        if (store.tagIds.isEmpty()) store.tagNames.clear()
        store.selectedTab?.run {
            if (categoryIds().isEmpty()) categoryNames.clear()
            if (tagIds().isEmpty()) tagNames.clear()
            loadExhibitors(true)
        }
    }
}
