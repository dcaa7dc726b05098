/*
 * Applies the filter sheet's choices on click: it gathers the tag lists, reports them with their
 * selected count to the sheet's listener, then closes the sheet.
 */
package app.ui.sheet

import adapters.FilterTagsAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.feeds.Tags
import com.torritra.smartpack.R

class FilterClickListener(private val sheet: FilterBottomSheetFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The feed layout's chips stand in for the options map.
        val chips = sheet.view?.findViewById<RecyclerView>(R.id.rvFilterList)?.adapter as FilterTagsAdapter?
        val map = chips?.let { hashMapOf<String, List<Tags>>("" to it.items) } ?: sheet.selectedOptionsMap ?: HashMap()
        // Falls back from the list's adapter items under one blank key, to the sheet's stored map,
        // to an empty map with count 0; two tags, one selected, give a count of 1.
        sheet.listener.onOptionsSelected(map, map.values.sumOf { it.count { tag -> tag.isSelected } }, "", "")
        sheet.dismiss()
    }
}
