package dialogs

import android.view.ViewGroup
import com.torritra.utils.CalendarView
import sheets.BaseSheet

/** The month calendar, opened from the slots sheet's calendar option. */
class CalendarDialog : BaseSheet() {
    var calendarView: CalendarView? = null

    override fun bind() {
        calendarView = CalendarView(requireContext()).also { (layoutBottomSheetBinding.root as ViewGroup).addView(it) }
    }

    companion object {
        val TAG: String = CalendarDialog::class.java.simpleName
    }
}
