package app.ui.sheet

import android.view.View

class FilterClickListener(private val sheet: FilterBottomSheetFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val map = sheet.selectedOptionsMap ?: HashMap()
        sheet.mSelectePeopleOptionsListener.onOptionsSelected(map, map.values.sumOf { it.count { tag -> tag.isSelected } }, "", "")
        sheet.dismiss()
    }
}
