package app.exhibitors

import app.ui.sheet.FilterBottomSheetFragment

class SettingsCategoryListener : FilterBottomSheetFragment.CategoryFilterListener {
    /**
     * The settings screen keeps categories through SettingsTagListener; this update is ignored.
     */
    override fun onCategoriesUpdated(selectedTags: ArrayList<String>) {
    }
}
