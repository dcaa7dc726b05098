package app.exhibitors

import app.virtualbooth.ExhibitorListFragment
import com.torritra.models.feeds.Tags
import com.torritra.models.virtualBooth.ExhibitorListRequest

/**
 * One tab of the exhibitor settings screen: its booths, and the categories and tags chosen in the filter sheet.
 */
class SettingsSelectionFragment : ExhibitorListFragment() {
    val categoryNames = ArrayList<String>()
    val tagNames = ArrayList<String>()
    private val selectedCategoryIds = ArrayList<Tags>()
    private val selectedTagIds = ArrayList<Tags>()

    fun categoryIds() = selectedCategoryIds

    fun tagIds() = selectedTagIds

    override fun exhibitorListRequest() = ExhibitorListRequest(categoryIds = selectedCategoryIds.map { it.id!! }, tagIds = selectedTagIds.map { it.id!! })
}

/** The tab the store shows now, or null when it has none at that position. */
val SettingsStore.selectedTab get() = fragments.getOrNull(selectedPosition)?.fragment as? SettingsSelectionFragment
