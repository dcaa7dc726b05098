package app.ui

import app.ui.sheet.FilterBottomSheetFragment

/** After the lounge filter closes, the sheet is not opened again until asked for. */
class OrganisationFilterDismissCallback(private val fragment: ListFragmentComponentBuilder) :
    FilterBottomSheetFragment.FilterClearListener {
    override fun onClearRequested() {
        fragment.showFilter = false
    }
}
