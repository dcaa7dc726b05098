package feed

import android.content.Intent
import android.os.Looper
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui3.PreferenceStore
import com.torritra.di.Store
import com.torritra.models.feeds.FeedsItem
import com.torritra.smartpack.R
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.idleUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {
    @Test
    fun feedTabListsTheEventPostsPagesOnScrollRefreshesAndOpensAPost() {
        Store.baseUrl = backend.Server.start(0)
        val server = backend.Server.backend
        PreferenceStore.instance = null
        val prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication())
        prefs.putString("AccessToken", server.login(server.users[0])["accessToken"] as String)
        prefs.putBoolean("IsLoggedIn", true)
        repeat(8) { server.posts += server.newPost("id" to "p$it", "userId" to "102", "feedType" to "DISCUSSION", "info" to "Post $it", "createdAt" to it.toLong()) }
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        var next: Intent? = null
        idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil { activity.filteredTabs.any { it.tabOrignalName == "EVENT_FEED" } }
        activity.selectTabByName("EVENT_FEED", null)
        val feed = activity.eventFeedFragment
        fun ids() = feed.feedAdapter?.items?.map { (it as FeedsItem).id }
        val firstPage = listOf(null, "f4", "f3", "f2", "f1", "p7", "p6", "p5", "p4", "p3", "p2")
        idleUntil { ids() == firstPage }
        assertEquals(firstPage, ids())

        feed.requireView().findViewById<NestedScrollView>(R.id.feedScroll).scrollTo(0, 100_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        idleUntil { ids() == listOf("p1", "p0") }
        assertEquals(listOf("p1", "p0") to false, ids() to feed.hasMore)

        val refresh = feed.binding!!.refreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idleUntil { ids() == firstPage }
        assertEquals(firstPage, ids())

        val adapter = feed.feedAdapter!!
        adapter.createViewHolder(feed.fragmentLayoutBinding.rvFeeds, 1).also { adapter.bindViewHolder(it, 1) }.itemView.performClick()
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FeedDetailActivity::class.java.name to "f4", detail.component!!.className to (detail.getSerializableExtra("FeedsItem") as FeedsItem).id)
    }
}
