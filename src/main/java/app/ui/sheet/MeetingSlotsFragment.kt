package app.ui.sheet

import adapters.TimeSlotAdapter
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.usermeeting.UserMeetingResponse
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.LayoutScheduleMeetingBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MeetingSlotsFragment : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: LayoutScheduleMeetingBinding

    var userId: String = ""
    var slot: QuickSlotsItem? = null
    var meetingDate: String = ""
    var timezone: String = ""
    var meetingId: String = ""
    var source: String = ""
    var slotListener: TimeSlotAdapter.SlotListener? = null
    @JvmField var startTimeMillis: String = ""
    @JvmField var endTimeMillis: String = ""
    var meetingDetail = UserMeetingResponse()
    val meetingRequest get() = meetingDetail
    var firstValidDate: java.util.Date? = null
    var lastValidDate: java.util.Date? = null
    var allSlotDatesList = ArrayList<com.torritra.models.MeetingDates>()
    var needsLocation = true

    fun setLocationRequired(required: Boolean) {
        needsLocation = required
    }

    companion object {
        const val TAG = "MeetingSlotsFragment"

        @JvmStatic
        fun newInstance(userId: String, slot: QuickSlotsItem?, meetingDate: String, timezone: String, meetingId: String, source: String, slotListener: TimeSlotAdapter.SlotListener?) =
            MeetingSlotsFragment().also {
                it.userId = userId
                it.slot = slot
                it.meetingDate = meetingDate
                it.timezone = timezone
                it.meetingId = meetingId
                it.source = source
                it.slotListener = slotListener
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_schedule_meeting, container, false)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutBottomSheetBinding.etMessage.addTextChangedListener(CommentTextWatcher(this))
        layoutBottomSheetBinding.ivClose.setOnClickListener(com.google.android.exoplayer2.ui.e_2(this))
    }
}
