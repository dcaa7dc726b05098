package app.ui

import app.ui.sheet.FilterBottomSheetFragment

/** The lounge filter has no selection step of its own: a change is taken on apply. */
class PrefsManager : FilterBottomSheetFragment.FilterSelectionListener {
    override fun onSelectionChanged(selectedInterestIds: ArrayList<String>) {
    }
}
