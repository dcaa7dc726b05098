package app.onboarding.listeners

import android.content.Intent
import android.view.View
import app.callbacks2.ContestDetailFragment
import app.callbacks2.ContestFragment
import app.contest.ContestFragmentHolder
import app.observers2.ConfirmDialogFragment
import app.ui.sheet.CommentEditDialog
import backend.Server
import com.torritra.models.contest.ContestListItem
import com.torritra.smartpack.R
import com.torritra.ui.activity.ContestNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testutil.idleUntil
import testutil.logIn

@RunWith(RobolectricTestRunner::class)
class DispatchingClickListenerTest {
    @Test
    fun editingAndDeletingTheUsersOwnContestEntry() {
        logIn("katherine@example.com")
        val a = Robolectric.buildActivity(ContestNavigationActivity::class.java, Intent()
            .putExtra("ContestDataItem", ContestListItem(id = "c1", contestName = "Best booth photo", contestType = "ENTRY")).putExtra("SelectedContestType", "ONGOING")).setup().get()
        val contest = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestFragment
        var row: ContestFragmentHolder.ViewHolder? = null
        idleUntil { row = contest.binding.rvResponses.findViewHolderForAdapterPosition(0) as ContestFragmentHolder.ViewHolder?; row != null }
        row!!.binding.imgOptions.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.layoutPin).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val detail = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ContestDetailFragment
        assertEquals("Navy Labs at dawn", detail.binding.tvComment.text.toString())
        a.binding.ivInfo.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val edit = a.supportFragmentManager.findFragmentByTag(CommentEditDialog.TAG) as CommentEditDialog
        edit.layoutBottomSheetBinding.etInput.setText("Navy Labs at noon")
        edit.layoutBottomSheetBinding.updateButton.performClick()
        idleUntil { detail.binding.tvComment.text.toString() == "Navy Labs at noon" }
        assertEquals("Navy Labs at noon", Server.backend.posts.single { it["id"] == "f5" }["info"])
        assertEquals("Your entry was updated", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        a.onBackPressed()
        idleUntil { row = contest.binding.rvResponses.findViewHolderForAdapterPosition(0) as ContestFragmentHolder.ViewHolder?; row?.binding?.txtComment?.text?.toString() == "Navy Labs at noon" }
        row!!.binding.imgOptions.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.layoutDelete).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (a.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment).binding.btnPositive.performClick()
        idleUntil { contest.responseAdapter!!.items.isEmpty() }
        assertTrue(contest.responseAdapter!!.items.isEmpty())
        assertTrue(Server.backend.posts.none { it["id"] == "f5" })
        assertEquals(View.VISIBLE, contest.binding.emptyLayout.visibility)
        assertEquals("Your entry was deleted", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
