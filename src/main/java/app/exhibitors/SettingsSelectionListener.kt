package app.exhibitors

import app.ui.sheet.FilterBottomSheetFragment
import com.torritra.models.feeds.Tags

/**
 * Takes the tag ids the filter sheet reports into the store and its selected tab.
 */
class SettingsSelectionListener(private val store: SettingsStore) : FilterBottomSheetFragment.TagFilterListener {
    override fun onTagsUpdated(selectedIndustryIds: ArrayList<String>) {
        store.tagIds.clear()
        store.tagIds.addAll(selectedIndustryIds.map { Tags(it, true, it) })
        store.selectedTab?.tagIds()?.run {
            clear()
            addAll(selectedIndustryIds.map { Tags(it, true, it) })
        }
    }
}
