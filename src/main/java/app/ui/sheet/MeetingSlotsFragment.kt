package app.ui.sheet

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

    companion object {
        const val TAG = "MeetingSlotsFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_schedule_meeting, container, false)
        return layoutBottomSheetBinding.root
    }
}
