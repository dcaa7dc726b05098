/*
 * Tests the event feed's filter sheet and the post creation flow, with the media picker, camera
 * capture and link preview. openSheet opens the filter sheet from the feed, and
 * showImagesAndVideos picks the second chip and applies it; the tests read the result through
 * ids(), the feed adapter's item ids, whose first item has a null id. The create test follows the
 * intent the feed started into a separately built FeedCreateActivity and gives it a gallery
 * picture, a camera result and a small local web page. It then checks the stored post on the
 * backend and the feed after a refresh.
 */
package app.ui.feed

import adapters.FilterTagsAdapter
import adapters.MediaPickerAdapter
import android.Manifest
import android.app.Activity
import android.provider.MediaStore
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Server
import com.torritra.ui.activity.feed.FeedCreateActivity
import feed.EventFeedFragment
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
import org.robolectric.annotation.Config
import android.graphics.drawable.BitmapDrawable
import com.sun.net.httpserver.HttpServer
import com.torritra.di.Store
import java.net.InetSocketAddress
import testutil.fingerTap
import testutil.devicePicture
import testutil.idleUntil
import testutil.openTab
import testutil.signIn
import testutil.writeMedia

@RunWith(RobolectricTestRunner::class)
class FeedActionListenerTest {
    /**
     * Clicks the feed's filter button and waits until the sheet is in the feed's parent fragment
     * manager and has a view.
     */
    private fun openSheet(feed: EventFeedFragment): FilterBottomSheetFragment {
        feed.requireView().findViewById<View>(R.id.filterButton).performClick()
        var sheet: FilterBottomSheetFragment? = null
        idleUntil { sheet = feed.parentFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?; sheet?.view != null }
        return sheet!!
    }

    /**
     * Binds a fresh holder to chip position 1, clicks it and applies; the tests read this choice
     * back as the Images & videos chip and the PHOTO,VIDEO filter text.
     */
    private fun showImagesAndVideos(feed: EventFeedFragment) {
        val sheet = openSheet(feed)
        val chips = sheet.requireView().findViewById<RecyclerView>(R.id.rvFilterList).adapter as FilterTagsAdapter
        chips.createViewHolder(sheet.requireView().findViewById(R.id.rvFilterList), 0).also { chips.bindViewHolder(it, 1) }.itemView.performClick()
        sheet.requireView().findViewById<TextView>(R.id.tvApply).performClick()
    }

    @Test
    fun feedFilterSheetAppliesTheChosenPostTypeAndResetsToAllPosts() {
        signIn().putBoolean("IsLoggedIn", true)
        val activity = openTab("EVENT_FEED")
        val feed = activity.eventFeedFragment
        fun ids() = feed.feedAdapter?.items?.map { (it as FeedsItem).id }
        // The unfiltered order: the null-id first item, then f4 down to f1.
        val all = listOf(null, "f4", "f3", "f2", "f1")
        idleUntil { ids() == all }
        showImagesAndVideos(feed)
        // Only f4 and f2 remain under the photo and video filter.
        idleUntil { ids() == listOf(null, "f4", "f2") }
        assertEquals(listOf(null, "f4", "f2") to "PHOTO,VIDEO", ids() to feed.filterText)

        val sheet = openSheet(feed)
        val chips = sheet.requireView().findViewById<RecyclerView>(R.id.rvFilterList).adapter as FilterTagsAdapter
        // Reopening the sheet shows the applied chip still selected.
        assertEquals(listOf("Images & videos"), chips.items.filter { it.isSelected }.map { it.title })
        // Reset all brings back every post and clears the filter text.
        sheet.requireView().findViewById<TextView>(R.id.tvResetAll).performClick()
        idleUntil { ids() == all }
        assertEquals(all to "", ids() to feed.filterText)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun createPostRowOpensThePostScreenWhosePostWithItsPickedMediaIsInTheFeedAfterRefresh() {
        signIn().putBoolean("IsLoggedIn", true)
        val activity = openTab("EVENT_FEED")
        val feed = activity.eventFeedFragment
        fun ids() = feed.feedAdapter?.items?.map { (it as FeedsItem).id }
        idleUntil { ids()?.size == 5 }
        val adapter = feed.feedAdapter!!
        // Clicking the first, null-id item starts the post screen, whose intent is taken from
        // nextStartedActivity below.
        adapter.createViewHolder(feed.fragmentLayoutBinding.rvFeeds, 0).also { adapter.bindViewHolder(it, 0) }.itemView.performClick()
        val app = RuntimeEnvironment.getApplication()
        // Grants camera permission and places a device picture with bytes 1, 2, 3 for the gallery
        // to offer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        devicePicture("stage.jpg", byteArrayOf(1, 2, 3))
        // Builds the post screen from the intent the feed started, so it gets that intent's
        // extras.
        val create = Robolectric.buildActivity(FeedCreateActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var row: RecyclerView.ViewHolder? = null
        idleUntil { row = create.binding.rvGallery.findViewHolderForAdapterPosition(0); row != null }
        // Picks the gallery picture as the first media item.
        row!!.itemView.performClick()
        // A local HTTP server on a free port answers every path with one og:image meta tag
        // pointing at a backend file, which feeds the link preview.
        val page = "<meta property=\"og:image\" content=\"${Store.baseUrl}files/sponsor-1.png\">".toByteArray()
        val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { createContext("/") { it.sendResponseHeaders(200, page.size.toLong()); it.responseBody.use { o -> o.write(page) } }; start() }
        create.binding.etPost.setText("Meet us at ten.\nhttp://127.0.0.1:${site.address.port}/keynote")
        // The preview image has to load before the site is stopped.
        idleUntil { create.binding.imgLinkPreview.drawable is BitmapDrawable }
        site.stop(0)
        // Opens the picker sheet with a real tap.
        fingerTap(create.binding.btnPhoto)
        var sheet: MediaPickerAdapter? = null
        idleUntil { sheet = create.supportFragmentManager.fragments.filterIsInstance<MediaPickerAdapter>().firstOrNull(); sheet?.view != null }
        assertEquals(true, create.binding.imgLinkPreview.drawable is BitmapDrawable && sheet != null)
        sheet!!.requireView().findViewById<View>(R.id.txtCamera).performClick()
        // The camera option starts an image capture for result; its output URI gets bytes 4, 5
        // before RESULT_OK is delivered.
        val camera = shadowOf(create).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        writeMedia(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!, byteArrayOf(4, 5))
        shadowOf(create).receiveResult(camera, Activity.RESULT_OK, null)
        // The text field is wider than the post button, the link title stays hidden, and the
        // picked item is narrower than the gallery.
        assertEquals(listOf(true, false, true), listOf(create.binding.etPost.width > create.binding.btnPost.width, create.binding.tvLinkTitle.isShown,
            row!!.itemView.width < create.binding.rvGallery.width))
        create.binding.etPost.setText("See you at the keynote")
        create.binding.btnPost.performClick()
        // Waits for the post screen to finish after posting.
        idleUntil { create.isFinishing }
        val post = Server.backend.posts.last()
        // The stored media are the gallery bytes, then the camera bytes, in pick order, each read
        // back from the backend's files.
        assertEquals(listOf("See you at the keynote", "IMAGE", "101", listOf(listOf(1, 2, 3), listOf(4, 5))),
            listOf(post["info"], post["feedType"], post["userId"], (post["media"] as List<*>).map { Server.backend.files[it]!!.map { b -> b.toInt() } }))
        val refresh = feed.binding!!.refreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The new post appears right after the null-id first item.
        idleUntil { ids()?.getOrNull(1) == post["id"] }
        assertEquals(post["id"], ids()!![1])
        showImagesAndVideos(feed)
        idleUntil { feed.filterText == "PHOTO,VIDEO" && ids()?.size == 4 }
        // As an image post it passes the photo and video filter and sits ahead of f4.
        assertEquals(listOf(null, post["id"], "f4", "f2"), ids())
    }

    @Test
    fun thePickerComesBackOfferingTheSameMediaWhenThePostScreenIsRecreated() {
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val create = Robolectric.buildActivity(FeedCreateActivity::class.java).setup()
        // The video button opens the picker, then recreate rebuilds the activity from its saved
        // state.
        create.get().binding.btnVideo.performClick()
        idleUntil { create.get().supportFragmentManager.fragments.any { it is MediaPickerAdapter } }
        create.recreate()
        var sheet: MediaPickerAdapter? = null
        idleUntil { sheet = create.get().supportFragmentManager.fragments.filterIsInstance<MediaPickerAdapter>().firstOrNull(); sheet?.view != null }
        sheet!!.requireView().findViewById<View>(R.id.txtCamera).performClick()
        // The restored picker still has to start a video capture, not an image one.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(create.get()).nextStartedActivityForResult.intent.action)
    }
}
