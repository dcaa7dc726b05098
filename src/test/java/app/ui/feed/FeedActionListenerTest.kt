package app.ui.feed

import adapters.FilterTagsAdapter
import adapters.GalleryImagesAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Server
import com.google.android.exoplayer2.ui.o_2
import com.torritra.models.GalleryPicture
import com.torritra.ui.activity.feed.FeedCreateActivity
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
import testutil.openTab
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class FeedActionListenerTest {
    @Test
    fun feedFilterSheetAppliesTheChosenPostTypeAndResetsToAllPosts() {
        signIn().putBoolean("IsLoggedIn", true)
        val activity = openTab("EVENT_FEED")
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

    @Test
    fun createPostRowOpensThePostScreenWhosePostWithItsPickedMediaIsInTheFeedAfterRefresh() {
        signIn().putBoolean("IsLoggedIn", true)
        val activity = openTab("EVENT_FEED")
        val feed = activity.eventFeedFragment
        fun ids() = feed.feedAdapter?.items?.map { (it as FeedsItem).id }
        idleUntil { ids()?.size == 5 }
        val adapter = feed.feedAdapter!!
        adapter.createViewHolder(feed.fragmentLayoutBinding.rvFeeds, 0).also { adapter.bindViewHolder(it, 0) }.itemView.performClick()
        val create = Robolectric.buildActivity(FeedCreateActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val photo = File(create.cacheDir, "stage.jpg").also { it.writeBytes(byteArrayOf(1, 2, 3)) }
        o_2(GalleryPicture(photo.path), GalleryImagesAdapter(create, arrayListOf())).onClick(null)
        create.binding.etPost.setText("See you at the keynote")
        create.binding.btnPost.performClick()
        idleUntil { create.isFinishing }
        val post = Server.backend.posts.last()
        assertEquals(listOf("See you at the keynote", "DISCUSSION", "101", listOf(1, 2, 3)),
            listOf(post["info"], post["feedType"], post["userId"], Server.backend.files[(post["media"] as List<*>).single()]!!.toList().map { it.toInt() }))
        val refresh = feed.binding!!.refreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { ids()?.getOrNull(1) == post["id"] }
        assertEquals(post["id"], ids()!![1])
    }
}
