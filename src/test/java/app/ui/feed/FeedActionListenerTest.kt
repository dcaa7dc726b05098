package app.ui.feed

import adapters.FilterTagsAdapter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.sheet.FilterBottomSheetFragment
import com.torritra.models.feeds.FeedsItem
import com.torritra.smartpack.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.signIn
import testutil.openMain

@RunWith(RobolectricTestRunner::class)
class FeedActionListenerTest {
    @Test
    fun feedFilterSheetAppliesTheChosenPostTypeAndResetsToAllPosts() {
        signIn().putBoolean("IsLoggedIn", true)
        val activity = openMain()
        idleUntil { activity.filteredTabs.any { it.tabOrignalName == "EVENT_FEED" } }
        activity.selectTabByName("EVENT_FEED", null)
        val feed = activity.eventFeedFragment
        fun ids() = feed.feedAdapter?.items?.map { (it as FeedsItem).id }
        val all = listOf(null, "f4", "f3", "f2", "f1")
        idleUntil { ids() == all }
        fun openSheet(): FilterBottomSheetFragment {
            feed.requireView().findViewById<View>(R.id.filterButton).performClick()
            var sheet: FilterBottomSheetFragment? = null
            idleUntil { sheet = feed.parentFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?; sheet?.view != null }
            return sheet!!
        }
        var sheet = openSheet()
        var chips = sheet.requireView().findViewById<RecyclerView>(R.id.rvFilterList).adapter as FilterTagsAdapter
        chips.createViewHolder(sheet.requireView().findViewById(R.id.rvFilterList), 0).also { chips.bindViewHolder(it, 1) }.itemView.performClick()
        sheet.requireView().findViewById<TextView>(R.id.tvApply).performClick()
        idleUntil { ids() == listOf(null, "f4", "f2") }
        assertEquals(listOf(null, "f4", "f2") to "PHOTO,VIDEO", ids() to feed.filterText)

        sheet = openSheet()
        chips = sheet.requireView().findViewById<RecyclerView>(R.id.rvFilterList).adapter as FilterTagsAdapter
        assertEquals(listOf("Images & videos"), chips.items.filter { it.isSelected }.map { it.title })
        sheet.requireView().findViewById<TextView>(R.id.tvResetAll).performClick()
        idleUntil { ids() == all }
        assertEquals(all to "", ids() to feed.filterText)
    }
}
