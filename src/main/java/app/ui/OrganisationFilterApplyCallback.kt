package app.ui

import app.ui.sheet.FilterBottomSheetFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeRequest

/** The lounge filter's apply: keeps the chosen organisation ids and reloads the tables from page 1. */
class OrganisationFilterApplyCallback(private val fragment: ListFragmentComponentBuilder) :
    FilterBottomSheetFragment.TagFilterListener {
    override fun onTagsUpdated(selectedIndustryIds: ArrayList<String>) {
        fragment.selectedOrganisationIds.clear()
        fragment.selectedOrganisationIds.addAll(selectedIndustryIds)
        fragment.currentPage = 1
        fragment.isLoading = true
        fragment.viewModel.loadLounge(false, Request(Payload(LoungeRequest())))
    }
}
