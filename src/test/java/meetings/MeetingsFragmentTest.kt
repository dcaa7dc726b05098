/*
 * Drives the meetings screen end to end against the test backend. It logs in, opens the meetings
 * list from the third bottom item's sheet, books times through MeetingSlotsFragment sheets, and
 * cancels meetings through CancelReasonSheet. Each result is checked both on screen and in the
 * backend's stored meeting maps. All steps share one activity, one meetings fragment and one
 * backend, so later assertions count on the bookings and cancellations made before them. Every
 * step waits with idleUntil for the asynchronous answer before it asserts.
 */
package meetings

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.ui.sheet.CancelReasonSheet
import app.ui.sheet.MeetingSlotsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.robolectric.shadows.ShadowToast
import com.torritra.smartpack.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testutil.fingerTap
import testutil.idleUntil
import testutil.openMain
import testutil.logIn

@RunWith(RobolectricTestRunner::class)
class MeetingsFragmentTest {
    /**
     * Passing null makes TimeZone read the JVM's default zone again, so the zone set inside the
     * test does not carry over into later tests in the same process.
     */
    @After fun resetZone() = java.util.TimeZone.setDefault(null)

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun meetingsTabListsTheUsersMeetingsBooksASlotAndCancelsAMeetingWithAReason() {
        // logIn signs in by code as user 101, which is why the zone setting below is written for
        // "101".
        logIn()
        // the user's zone runs 25 hours ahead of the device's, so a day read in the wrong zone shows at any hour
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Pacific/Pago_Pago"))
        // This is the user's own zone setting on the backend, kept apart from the device default
        // so dates shown in the sheets must follow one of them on purpose.
        backend.Server.backend.settingsOf("101")["timezoneName"] = "Pacific/Kiritimati"
        // Both zones are set before the screens open, so their first loads already see them.
        val activity = openMain()
        idleUntil { activity.binding.layoutAgendaMeetings.visibility == View.VISIBLE }
        // The third item brings up the bottom sheet collapsed; tapping the meetings entry then
        // hides the sheet and shows the meetings fragment.
        activity.findViewById<View>(R.id.thirdItem).performClick()
        idleUntil { activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED }
        activity.binding.layoutAgendaMeetings.performClick()
        idleUntil { activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN }
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, activity.bottomSheetBehavior.state)
        val meetings = activity.meetingsFragment
        // The wait needs position 1's view holder, so both rows are bound before their names are
        // read.
        idleUntil { meetings.view != null && meetings.binding.rvMeetings.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, meetings.meetingList.size)
        assertEquals(View.VISIBLE, meetings.binding.layoutMeetings.visibility)
        // These row views are kept and used again later, when the first row's Cancel is tapped.
        val rows = (0..1).map { meetings.binding.rvMeetings.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Margaret Hamilton", "Katherine Johnson"), rows.map { it.findViewById<TextView>(R.id.txtName).text.toString() })

        // The first quick slot's data is read before the tap, so the booked start time can be
        // compared with its startMilli.
        val slot = (meetings.binding.rvQuickSlots.adapter as adapters.QuickSlotsAdapter).slots[0]
        meetings.binding.rvQuickSlots.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutSlot).performClick()
        var slots: MeetingSlotsFragment? = null
        // The lambda both assigns and tests, so slots holds the sheet once it is found by tag and
        // its view exists.
        idleUntil { slots = activity.supportFragmentManager.findFragmentByTag(MeetingSlotsFragment.TAG) as MeetingSlotsFragment?; slots?.view != null }
        slots!!.layoutBottomSheetBinding.txtSubmit.performClick()
        // Success is taken as the sheet's meeting detail listing exactly one busy slot, which
        // appears only after the backend answers.
        idleUntil { slots!!.meetingDetail.busySlots?.size == 1 }
        assertEquals("Success", ShadowToast.getTextOfLatestToast())
        // single() also fails if there is not exactly one BUSY meeting at this point.
        val busy = backend.Server.backend.meetings.single { it["status"] == "BUSY" }
        assertEquals(listOf("101", slot.startMilli!!.toLong()), listOf(busy["requestedBy"], busy["meetingStartTime"]))

        slots!!.layoutBottomSheetBinding.ivClose.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(MeetingSlotsFragment.TAG) == null }
        // Quick slot 4 may lie off screen, so it is scrolled into view and waited for before the
        // tap.
        meetings.binding.rvQuickSlots.scrollToPosition(4)
        idleUntil { meetings.binding.rvQuickSlots.findViewHolderForAdapterPosition(4) != null }
        meetings.binding.rvQuickSlots.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.layoutSlot).performClick()
        var more: MeetingSlotsFragment? = null
        // The new sheet is ready once its third date row is bound; that row is used for the date
        // format check and for the day pick.
        idleUntil { more = activity.supportFragmentManager.findFragmentByTag(MeetingSlotsFragment.TAG) as MeetingSlotsFragment?; more?.layoutBottomSheetBinding?.rvDates?.findViewHolderForAdapterPosition(2) != null }
        val sheet2 = more!!.layoutBottomSheetBinding
        // The dialog window is laid out at 360 by 740 so the width check below compares real
        // laid-out sizes.
        more!!.dialog!!.window!!.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(740, View.MeasureSpec.EXACTLY)); layout(0, 0, 360, 740) }
        sheet2.run { assertEquals(root.width, etMessage.width) }
        // Before a time is picked, the date row shows a four-digit, two-digit, two-digit
        // dash-separated text; after a pick it shows DateUtils.formatDate instead.
        assertTrue(Regex("\\d{4}-\\d{2}-\\d{2}").matches(sheet2.rvDates.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.txtDate).text))
        sheet2.rvCalendar.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutCalendar).performClick()
        var calendar: dialogs.CalendarDialog? = null
        idleUntil { calendar = activity.supportFragmentManager.findFragmentByTag(dialogs.CalendarDialog.TAG) as dialogs.CalendarDialog?; calendar?.calendarView != null }
        // Child 0 of the calendar view is taken as its header, and that header's child 2 as the
        // next-month control. The month must advance by one, and % 12 wraps December (11) to
        // January (0).
        val month = calendar!!.calendarView!!.calendar.get(java.util.Calendar.MONTH)
        (calendar!!.calendarView!!.getChildAt(0) as android.view.ViewGroup).getChildAt(2).performClick()
        assertEquals((month + 1) % 12, calendar!!.calendarView!!.calendar.get(java.util.Calendar.MONTH))
        // The calendar is dismissed so the slots sheet takes taps again.
        calendar!!.dismiss()

        sheet2.rvDates.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // More than 20 children must exist before child index 20, the 21st time, is read.
        idleUntil { sheet2.rgTimeSlots.childCount > 20 }
        val radio = sheet2.rgTimeSlots.getChildAt(20) as android.widget.RadioButton
        radio.performClick()
        // Each radio button's tag holds its start time in milliseconds, and clicking it copies
        // that value into the sheet's startTimeMillis.
        assertEquals(radio.tag, more!!.startTimeMillis)
        assertEquals(app.ui3.DateUtils.formatDate(radio.tag.toString().toLong(), more!!.requireContext(), false), sheet2.rvDates.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.txtDate).text.toString())
        assertEquals("Hi Ada, I would like to connect with you", sheet2.etMessage.text.toString())
        // The counter shows the characters left out of 300; for example, the 40-character
        // prefilled message gives "260".
        assertEquals((300 - sheet2.etMessage.length()).toString(), sheet2.txtCharCount.text.toString())
        val behavior = (more!!.dialog as com.google.android.material.bottomsheet.BottomSheetDialog).behavior.apply { state = BottomSheetBehavior.STATE_EXPANDED }
        idleUntil { behavior.state == BottomSheetBehavior.STATE_EXPANDED }
        // getGlobalVisibleRect returns true only when some part of the view is on screen, so both
        // buttons must stay reachable once the sheet is expanded.
        assertTrue(listOf(sheet2.txtSubmit, sheet2.ivClose).all { it.getGlobalVisibleRect(android.graphics.Rect()) })
        sheet2.txtSubmit.performClick()
        idleUntil { more!!.meetingDetail.busySlots?.size == 1 }
        val booked = backend.Server.backend.meetings.last()
        // A booking ends 30 minutes after its start: 30 * 60 * 1000 = 1,800,000 ms.
        assertEquals(listOf("BUSY", radio.tag.toString().toLong(), radio.tag.toString().toLong() + 30 * 60 * 1000), listOf(booked["status"], booked["meetingStartTime"], booked["meetingEndTime"]))

        // opens quick slot [n]'s sheet and picks the fourth day's 21st time
        fun quickSlotWithDayTime(n: Int): Pair<MeetingSlotsFragment, Long> {
            // This waits until the previous sheet is gone, so the lookup by tag finds the new
            // sheet and not the old one.
            idleUntil { activity.supportFragmentManager.findFragmentByTag(MeetingSlotsFragment.TAG) == null }
            meetings.binding.rvQuickSlots.findViewHolderForAdapterPosition(n)!!.itemView.findViewById<View>(R.id.layoutSlot).performClick()
            var quick: MeetingSlotsFragment? = null
            // Readiness here needs position 3, the fourth date row, which is the day tapped below.
            idleUntil { quick = activity.supportFragmentManager.findFragmentByTag(MeetingSlotsFragment.TAG) as MeetingSlotsFragment?; quick?.layoutBottomSheetBinding?.rvDates?.findViewHolderForAdapterPosition(3) != null }
            val sheet = quick!!.layoutBottomSheetBinding
            sheet.rvDates.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
            idleUntil { sheet.rgTimeSlots.childCount > 20 }
            // The 21st time is clicked, and its tag, as a Long, is returned with the sheet so the
            // caller can check the booked start.
            return quick!! to sheet.rgTimeSlots.getChildAt(20).apply { performClick() }.tag.toString().toLong()
        }

        // a day's time picked after a quick slot is the one booked, ending half an hour later
        val (quick, dayTime) = quickSlotWithDayTime(1)
        quick.layoutBottomSheetBinding.txtSubmit.performClick()
        idleUntil { quick.meetingDetail.busySlots?.size == 1 }
        assertEquals(listOf(dayTime, dayTime + 30 * 60 * 1000), backend.Server.backend.meetings.last().let { listOf(it["meetingStartTime"], it["meetingEndTime"]) })

        // after "That slot is busy" Submit reads Submit, and the quick slot's own time picked again is booked with its own end; quick slot 1, as its own time never meets the accepted meeting that the backend seeds two hours on
        val again = quickSlotWithDayTime(1).first
        val sheet4 = again.layoutBottomSheetBinding
        sheet4.txtSubmit.performClick()
        // That day time was already booked just above, so a second submit must get the busy toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "That slot is busy" }
        assertEquals("Submit", sheet4.txtSubmit.text.toString())
        val own = again.slot!!.startMilli!!
        // Only the first two date rows are searched, for the one whose text equals the slot's own
        // start formatted as a date; tapping it loads the times that include that start.
        sheet4.rvDates.findViewHolderForAdapterPosition((0..1).first { sheet4.rvDates.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.txtDate).text.toString() == app.ui3.DateUtils.formatDate(own.toLong(), again.requireContext(), false) })!!.itemView.performClick()
        idleUntil { sheet4.rgTimeSlots.children.any { it.tag == own } }
        // Time buttons are matched by a tag equal to the slot's own startMilli.
        sheet4.rgTimeSlots.children.first { it.tag == own }.performClick()
        sheet4.txtSubmit.performClick()
        idleUntil { again.meetingDetail.busySlots?.size == 1 }
        assertEquals(listOf(own.toLong(), own.toLong() + 30 * 60 * 1000), backend.Server.backend.meetings.last().let { listOf(it["meetingStartTime"], it["meetingEndTime"]) })

        (3..14).forEach { backend.Server.backend.meetings += backend.m("meetingId" to "m$it", "requestedBy" to "104", "target" to "101", "status" to "PENDING",
            "meetingStartTime" to System.currentTimeMillis() + (20 + it) * 3_600_000L, "meetingEndTime" to System.currentTimeMillis() + (20 + it) * 3_600_000L + 1_800_000L) }
        // Twelve pending meetings, m3 to m14, were just added from user 104 to user 101. They
        // start 23 to 34 hours ahead ((20 + n) hours) and last 1,800,000 ms each, and they fill
        // the pages checked after this cancel.
        rows[0].findViewById<View>(R.id.btnCancel).performClick()
        var sheet: CancelReasonSheet? = null
        // The cancel sheet belongs to the meetings fragment, so it is found in
        // childFragmentManager, not in the activity's manager.
        idleUntil { sheet = meetings.childFragmentManager.findFragmentByTag(CancelReasonSheet.TAG) as CancelReasonSheet?; sheet?.dialog != null }
        // The content is measured 800 wide with a height of at most 1600, then laid out at its
        // measured height, so Submit must get a height above zero and the reason box the full
        // width.
        sheet!!.layoutBottomSheetBinding.root.run { measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST)); layout(0, 0, 800, measuredHeight) }
        assertTrue(sheet!!.layoutBottomSheetBinding.btnSubmit.height > 0)
        sheet!!.layoutBottomSheetBinding.run { assertEquals(root.width, edtCancelReason.width) }
        sheet!!.layoutBottomSheetBinding.edtCancelReason.setText("Travel clash")
        sheet!!.layoutBottomSheetBinding.btnSubmit.performClick()
        idleUntil { meetings.meetingList[0].status == "CANCELLED" }
        // Row 0 is meeting "2", and the reason typed in the sheet must be stored on it.
        val cancelled = backend.Server.backend.meetings.first { it["meetingId"] == "2" }
        assertEquals("Travel clash", cancelled["reason"])
        assertEquals("CANCELLED", meetings.binding.rvMeetings.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txtStatus).text.toString())

        // 14 meetings, ten to a page: dragging to the end lists all 14 in order, and a finger cancels the last
        idleUntil { meetings.binding.rvMeetings.scrollBy(0, 1000); meetings.meetingList.size == 14 && !meetings.isLoading }
        // The order is the seeded "2" and "1" first, then m3 to m14 in the order they start.
        assertEquals(listOf("2", "1") + (3..14).map { "m$it" }, meetings.meetingList.map { it.meetingId })
        idleUntil { meetings.binding.rvMeetings.scrollBy(0, 1000); meetings.binding.rvMeetings.findViewHolderForAdapterPosition(13) != null }
        // Position 13 is m14, the last meeting in the list.
        fingerTap(meetings.binding.rvMeetings.findViewHolderForAdapterPosition(13)!!.itemView.findViewById(R.id.btnCancel))
        var last: CancelReasonSheet? = null
        idleUntil { last = meetings.childFragmentManager.findFragmentByTag(CancelReasonSheet.TAG) as CancelReasonSheet?; last?.dialog?.isShowing == true }
        last!!.layoutBottomSheetBinding.edtCancelReason.setText("Double booked")
        fingerTap(last!!.layoutBottomSheetBinding.btnSubmit)
        idleUntil { backend.Server.backend.meetings.first { it["meetingId"] == "m14" }["status"] == "CANCELLED" }
        assertEquals(listOf("CANCELLED", "Double booked"), backend.Server.backend.meetings.first { it["meetingId"] == "m14" }.let { listOf(it["status"], it["reason"]) })

        // Back, then My Schedule again: the last visit's answers are not taken for this visit's pages, so dragging lists each meeting once, in order, the last reachable
        idleUntil { meetings.meetingList.size == 10 && !meetings.isLoading }
        activity.onBackPressed()
        // The view is destroyed, but the same fragment object is shown again below, so whatever it
        // kept from the first visit is still there.
        idleUntil { meetings.view == null }
        fingerTap(activity.findViewById(R.id.thirdItem))
        idleUntil { activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED }
        fingerTap(activity.binding.layoutAgendaMeetings)
        idleUntil { meetings.view != null && meetings.meetingList.size == 10 && !meetings.isLoading }
        // Scrolling must reach position 13 again with no load running; the next assertion then
        // checks that no meeting is repeated or missing.
        idleUntil { meetings.binding.rvMeetings.scrollBy(0, 1000); meetings.binding.rvMeetings.findViewHolderForAdapterPosition(13) != null && !meetings.isLoading }
        assertEquals(listOf("2", "1") + (3..14).map { "m$it" }, meetings.meetingList.map { it.meetingId })
    }
}
