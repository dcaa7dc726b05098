/*
 * Observes one of two streams for the filter sheet, chosen by kind: kind 0 carries an interests
 * response that fills the sheet's tags, and any other kind carries an error to show.
 */
package app.ui.sheet

import androidx.lifecycle.Observer
import app.ui3.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.onboarding.IndustryListResponse

class FilterSheetObserver(private val sheet: FilterBottomSheetFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            val data = (value as CommonResponse<*>?)?.success?.data as IndustryListResponse?
            sheet.filterType = "INTERESTS_LIST"
            // A null response or missing list still calls populateSelectedTags, with an empty
            // list.
            sheet.populateSelectedTags(data?.interests ?: ArrayList<Any>())
        } else if (value != null && sheet.isAdded) {
            // isAdded guards requireActivity, which throws once the sheet is detached.
            AppUtils.showError(sheet.requireActivity(), value as Error, "", false)
        }
    }
}
