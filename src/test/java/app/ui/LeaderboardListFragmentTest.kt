/*
 * Exercises the leaderboard tab against scores computed by the fake backend. The tests cover the
 * three-place podium, the signed-in user's own fourth row, the ranked list below, the profile
 * sheets opened by taps, the sponsor banner, paging, error recovery and pull-to-refresh. The
 * second test adds nine users so the list pages. It then reopens the tab several times: after a
 * refused load, twice plainly, and once while a page's answer is held. Each time, the podium and
 * the list must match the first visit. The third test shrinks the server's answer to two users
 * with a wrapping route placed ahead of the original.
 */
package app.ui

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.ui.sheet.ContestDialogFragment
import android.widget.ImageView
import boothdialogs.BoothDialog
import com.torritra.di.Store
import com.torritra.smartpack.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testutil.HeldAnswer
import testutil.idleUntil
import testutil.fingerTap
import testutil.fingerDrag
import testutil.openTab
import testutil.signIn
import android.app.AlertDialog
import android.os.Looper
import android.view.MotionEvent
import org.robolectric.Shadows.shadowOf
import testutil.dialogsShowing

@RunWith(RobolectricTestRunner::class)
class LeaderboardListFragmentTest {
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun leaderboardTabShowsThePodiumAndTheUsersRank() {
        signIn().putBoolean("IsLoggedIn", true)
        val activity = openTab("LEADERBOARD")
        val board = activity.leaderboardFragment
        // A non-empty rank in the fourth row is used as the sign that the podium and the user's
        // own row have been filled.
        idleUntil { board.view != null && board.binding.txtFourthUserRank.text.isNotEmpty() }
        assertEquals(View.VISIBLE, board.binding.linFirstUser.visibility)
        assertEquals(View.GONE, board.binding.progressBarLoadMore.visibility)
        assertTrue(board.binding.txtFirstUserName.text.isNotEmpty())
        val server = backend.Server.backend
        // First place must show the highest backend score over all users, written as the number
        // followed by " pts".
        assertEquals("${server.users.maxOf { server.score(it["userId"] as String) }} pts", board.binding.txtFirstUserPoints.text.toString())
        assertTrue(board.binding.txtFourthUserName.text.contains(" ("))
        val pictures = board.binding.run { listOf(imgFirstUser, imgSecondUser, imgThirdUser, imgFourthUser) }
        // The pictures load asynchronously, so each ImageView must hold a bitmap before the test
        // checks that it is at least 40 pixels square.
        idleUntil { pictures.all { it.drawable is BitmapDrawable } }
        assertTrue(pictures.all { it.drawable is BitmapDrawable && it.width >= 40 && it.height >= 40 })
        // The list's top in window coordinates must sit at or below the header's bottom, so the
        // header never covers the first row.
        assertTrue(IntArray(2).also { board.binding.leaderboardRecyclerView.getLocationInWindow(it) }[1] >= IntArray(2).also { board.binding.linListHeader.getLocationInWindow(it) }[1] + board.binding.linListHeader.height)
        val name = board.binding.txtFirstUserName
        fingerTap(name)
        var profile: ContestDialogFragment? = null
        idleUntil { profile = activity.supportFragmentManager.findFragmentByTag(ContestDialogFragment.TAG) as ContestDialogFragment?; profile?.peopleDetail != null }
        assertEquals(name.text.toString(), profile!!.layoutBottomSheetBinding.tvTitle.text.toString())
        profile!!.dismiss()
        val third = board.binding.txtThirdUserName
        // A visible rect that exists and matches the view's full size means the view is wholly on
        // screen, not clipped.
        assertTrue(listOf(third, board.binding.linFourthUser).all { Rect().let { r -> it.getGlobalVisibleRect(r) && r.width() == it.width && r.height() == it.height } })
        fingerTap(third)
        idleUntil { profile = activity.supportFragmentManager.findFragmentByTag(ContestDialogFragment.TAG) as ContestDialogFragment?; profile?.peopleDetail != null }
        assertEquals(third.text.toString(), profile!!.layoutBottomSheetBinding.tvTitle.text.toString())
        profile!!.dismiss()
        // The gift frame must have a height, and the points block must start below it, so the two
        // never overlap.
        assertTrue(board.binding.frmGift.height > 0 && board.binding.linPoints.top >= board.binding.frmGift.bottom)
        val banner = board.binding.sponsorAdBanner.viewpagersponsoredBanner
        idleUntil { banner.childCount > 0 }
        // Glide keeps its request as a tag on the target view. The request's model field is read
        // by reflection to get the URL it loaded.
        val request = banner.getChildAt(0).findViewById<ImageView>(R.id.imgBanner).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)!!
        assertEquals(Store.baseUrl + "files/sponsor-1.png", request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request))
        // A click on the first banner page must open the booth dialog.
        banner.getChildAt(0).findViewById<View>(R.id.layoutBanner).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(BoothDialog.TAG) != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(BoothDialog.TAG))
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun leaderboardListsEveryUserWhenTheFirstPageDoesNotFillTheScreen() {
        signIn().putBoolean("IsLoggedIn", true)
        val server = backend.Server.backend
        (1..9).forEach { i -> server.users += HashMap(server.users[3]).apply { put("id", "30$i"); put("userId", "30$i"); put("firstName", "Guest$i") } }
        val main = openTab("LEADERBOARD")
        val board = main.leaderboardFragment
        // The wait holds until the adapter has at least 12 users.
        idleUntil { (board.adapter?.itemCount ?: 0) >= 12 }
        // The list must hold all users by descending score, minus the first three, who sit on the
        // podium.
        assertEquals(server.users.sortedByDescending { server.score(it["userId"] as String) }.drop(3).map { it["userId"] }, board.adapter!!.users.map { it?.userId })
        // The board's last, empty page is asked for once a finger drags the list to its end
        fun pageToEnd() = idleUntil { board.view != null && (board.isLastPage || run { fingerDrag(board.binding.nestedScrollView); false }) }.also { assertTrue(board.isLastPage) }
        pageToEnd()
        // shown is a lambda, so each call reads the current podium names and list ids. first keeps
        // the state after the first complete visit.
        val shown = { board.binding.run { listOf(txtFirstUserName, txtSecondUserName, txtThirdUserName).map { it.text.toString() } } to board.adapter?.users?.map { it?.userId } }
        val first = shown()

        // The board refused shows its error; OK, the server back, and the tab opened again shows none of it
        server.down += "leaderboard"
        main.onBackPressed()
        main.selectTabByName("LEADERBOARD", null)
        idleUntil { dialogsShowing("Service Unavailable").isNotEmpty() }
        // The server comes back and the looper is idled before OK is pressed, so any retry that OK
        // triggers can succeed.
        server.down.clear()
        shadowOf(Looper.getMainLooper()).idle()
        // Every showing error dialog is confirmed, in case more than one request failed.
        dialogsShowing("Service Unavailable").forEach { it.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        main.onBackPressed()
        main.selectTabByName("LEADERBOARD", null)
        idleUntil { board.view != null && board.binding.txtFourthUserRank.text.isNotEmpty() }
        assertEquals(emptyList<AlertDialog>(), dialogsShowing("Service Unavailable"))
        // Back, then the tab again (twice): the podium and the list are the first visit's, each user once, in order, and the list still pages to its end
        pageToEnd()
        repeat(2) {
            main.onBackPressed()
            // The wait holds until the old view is destroyed, so selecting the tab again builds a
            // fresh view instead of reusing the old one.
            idleUntil { board.view == null }
            main.selectTabByName("LEADERBOARD", null)
            pageToEnd()
            assertEquals(first, shown())
        }
        // Also when Back came while the next page was on its way
        val held = HeldAnswer("POST", "leaderboard") { it.i("currentPage") == 1 }
        main.onBackPressed()
        main.selectTabByName("LEADERBOARD", null)
        idleUntil { held.asked }
        main.onBackPressed()
        idleUntil { board.view == null }
        main.selectTabByName("LEADERBOARD", null)
        // The held answer is released only after a second Back and a reopen. It therefore lands on
        // a later visit and must add neither duplicates nor gaps.
        held.release()
        pageToEnd()
        assertEquals(first, shown())
        // The third on the podium posts to the top: the tab opened again shows them first, and a tap on the first place opens their profile
        val third = server.users.sortedByDescending { server.score(it["userId"] as String) }[2]["userId"] as String
        // The number of posts is the top score divided by ten, plus one. With a top score of 95,
        // that is 10 posts.
        repeat(server.users.maxOf { server.score(it["userId"] as String) } / 10 + 1) { server.posts += server.newPost("id" to "top$it", "userId" to third, "feedType" to "TEXT", "info" to "Top") }
        main.onBackPressed()
        idleUntil { board.view == null }
        main.selectTabByName("LEADERBOARD", null)
        // first.first[2] is the third podium name from the first visit, which must now lead.
        idleUntil { board.view != null && board.binding.txtFirstUserName.text.toString() == first.first[2] }
        fingerTap(board.binding.txtFirstUserName)
        var profile: ContestDialogFragment? = null
        idleUntil { profile = main.supportFragmentManager.findFragmentByTag(ContestDialogFragment.TAG) as ContestDialogFragment?; profile?.peopleDetail != null }
        assertEquals(first.first[2], profile!!.layoutBottomSheetBinding.tvTitle.text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun withTwoOnTheBoardTheUsersOwnRowOpensTheirProfileAndASwipeDownReloadsTheBoard() {
        signIn().putBoolean("IsLoggedIn", true)
        val server = backend.Server.backend
        // This finds the original leaderboard route by method and path pattern, so its handler can
        // be reused.
        val route = server.routes.first { it.method == "POST" && it.rx.matches("leaderboard") }
        // Inserted at index 0, this route is matched first. It calls the original handler and
        // keeps only the first two entries of leaderBoardUsers.
        server.routes.add(0, backend.Route("POST", "leaderboard", route.open) { c -> (route.handler(c) as backend.M).apply { put("leaderBoardUsers", (get("leaderBoardUsers") as List<*>).take(2)) } })
        val activity = openTab("LEADERBOARD")
        val board = activity.leaderboardFragment
        idleUntil { board.view != null && board.binding.txtFourthUserRank.text.isNotEmpty() }
        // With only two users on the board, the user's own row must still open that user's
        // profile.
        fingerTap(board.binding.linFourthUser)
        var profile: ContestDialogFragment? = null
        idleUntil { profile = activity.supportFragmentManager.findFragmentByTag(ContestDialogFragment.TAG) as ContestDialogFragment?; profile?.peopleDetail != null }
        assertEquals("Ada Lovelace", profile!!.layoutBottomSheetBinding.tvTitle.text.toString())
        profile!!.dismiss()
        // The second posts to the top; a finger drags the board down, and it comes back with them first and its spinner gone
        val second = board.binding.txtSecondUserName.text.toString()
        // The second podium name is mapped back to a userId by comparing full names.
        val secondId = server.users.first { "${it["firstName"]} ${it["lastName"]}" == second }["userId"] as String
        repeat(server.users.maxOf { server.score(it["userId"] as String) } / 10 + 1) { server.posts += server.newPost("id" to "top$it", "userId" to secondId, "feedType" to "TEXT", "info" to "Top") }
        val shown = Rect().also { board.binding.swipeRefreshLayout.getGlobalVisibleRect(it) }
        // Nine events 20 ms apart: a down event 10 pixels below the layout's top, seven moves,
        // then an up event. Each step goes down by one sixteenth of the height, so the finger
        // travels half the layout. On a 640 pixel layout that is 40 pixels a step and 320 in all.
        for (i in 0..8) activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, if (i == 0) MotionEvent.ACTION_DOWN else if (i == 8) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE,
            shown.exactCenterX(), shown.top + 10 + i * shown.height() / 16f, 0))
        // The test's looper runs the spinner's settling animation but not the view's own end call, which a drawn frame makes
        val spinner = board.binding.swipeRefreshLayout.run { (0 until childCount).map { getChildAt(it) }.first { it is ImageView } }
        idleUntil { spinner.animation == null }
        // Reflection is needed because View.onAnimationEnd is protected. It is called only after
        // the animation has cleared.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        idleUntil { !board.binding.swipeRefreshLayout.isRefreshing && board.binding.txtFirstUserName.text.toString() == second }
        assertEquals(listOf(false, second), listOf(board.binding.swipeRefreshLayout.isRefreshing, board.binding.txtFirstUserName.text.toString()))
    }
}
