package app.exhibitors

import app.virtualbooth.ExhibitorListFragment

/**
 * One tab of the exhibitor settings screen: its booths, and the categories and tags chosen in the filter sheet.
 */
class SettingsSelectionFragment : ExhibitorListFragment() {
    val categoryNames = ArrayList<String>()
    val tagNames = ArrayList<String>()
    private val selectedCategoryIds = ArrayList<String>()
    private val selectedTagIds = ArrayList<String>()

    fun categoryIds() = selectedCategoryIds

    fun tagIds() = selectedTagIds
}

/** The tab the store shows now, or null when it has none at that position. */
val SettingsStore.selectedTab get() = fragments.getOrNull(selectedPosition)?.fragment as? SettingsSelectionFragment
