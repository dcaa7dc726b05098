package app.exhibitors

import app.ui.sheet.FilterBottomSheetFragment
import com.torritra.models.feeds.Tags

/**
 * Takes the category ids the filter sheet reports into the store and its selected tab.
 */
class SettingsTagListener(private val store: SettingsStore) : FilterBottomSheetFragment.FilterSelectionListener {
    override fun onSelectionChanged(selectedInterestIds: ArrayList<String>) {
        store.categoryIds.clear()
        store.categoryIds.addAll(selectedInterestIds.map { Tags(it, true, it) })
        store.selectedTab?.categoryIds()?.run {
            clear()
            addAll(selectedInterestIds.map { Tags(it, true, it) })
        }
    }
}
