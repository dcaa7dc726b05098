package app.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.dispatch3.CallbackDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.smartpack.R
import databinding.FragmentNotificationListBottomSheetBinding

/** The notification list; scrolling to its end loads the next page. */
class NotificationsBottomSheet : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: FragmentNotificationListBottomSheetBinding
    @JvmField var loading = false
    @JvmField var lastPage = false
    @JvmField var source: Any? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list_bottom_sheet, container, false)
        source = this
        layoutBottomSheetBinding.nestedScrollView.setOnScrollChangeListener(CallbackDispatcher(this))
        layoutBottomSheetBinding.closeIcon.setOnClickListener { dismiss() }
        return layoutBottomSheetBinding.root
    }

    companion object
}
