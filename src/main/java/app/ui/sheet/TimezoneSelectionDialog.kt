/*
 * Fills a timezone list in onCreateView from the activity-scoped timezone view model, so it shows
 * what the host screen loaded; the sheet starts no fetch itself. A tap stores the timezone, the
 * positive button reports it to itemClickListener and closes, and the close and negative buttons
 * go to listener objects built with this fragment. filter writes into the search field, and
 * requireListener returns the set listener or a fallback that clears the choice.
 */
package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.TimezoneAdapter
import app.dispatch.ActivityRef
import app.dispatch.TimezoneObserver
import app.listeners.ItemClickListener
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.Timezones
import com.torritra.viewmodels.user.UserTimeZoneViewModel
import databinding.LayoutSheetBinding
import kotlin.jvm.internal.Ref

/** Picks a timezone from the screen's loaded list; the search text filters the shown one, and reset reports the saved one. */
class TimezoneSelectionDialog : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: LayoutSheetBinding
    var itemClickListener: ItemClickListener? = null
    var listener: SelectionCallback? = null
    var selectedTimezone: Timezone? = null
    /**
     * Shared with the host activity, so a list it already fetched is reused.
     */
    private val timezoneViewModel: UserTimeZoneViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = LayoutSheetBinding.inflate(inflater, container)
        layoutBottomSheetBinding.tvTitle.text = arguments?.getString("timezone_code")
        layoutBottomSheetBinding.ivClose.setOnClickListener(ScreenClickListener(this))
        layoutBottomSheetBinding.btnNegative.visibility = View.VISIBLE
        layoutBottomSheetBinding.btnNegative.setOnClickListener(ScreenActionClickListener(this))
        layoutBottomSheetBinding.btnPositive.visibility = View.VISIBLE
        layoutBottomSheetBinding.btnPositive.setOnClickListener {
            // With nothing picked the sheet just closes, reporting nothing.
            selectedTimezone?.let { itemClickListener?.onItemClick(it) }
            dismiss()
        }
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        layoutBottomSheetBinding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        val adapter = TimezoneAdapter(ArrayList()) { selectedTimezone = it }
        layoutBottomSheetBinding.rvItems.adapter = adapter
        // The cast throws ClassCastException if the host isn't an ActivityRef.
        timezoneViewModel.timezonesResponse.observe(this, TimezoneObserver(Ref.ObjectRef<Timezones>(), adapter, requireActivity() as ActivityRef<*>))
        return layoutBottomSheetBinding.root
    }

    fun filter(text: String) {
        // Lets other code drive the search field as typing would.
        layoutBottomSheetBinding.etInput.setText(text)
    }

    /**
     * With no listener set, each call returns a new fallback that shows the value as title,
     * unmarks the current timezone and redraws the whole list.
     */
    fun requireListener(): SelectionCallback = listener ?: object : SelectionCallback {
        override fun onSelected(value: String?) {
            layoutBottomSheetBinding.tvTitle.text = value
            // Unmarked before the reference is dropped so the redraw shows it unselected.
            selectedTimezone?.isSelected = false
            selectedTimezone = null
            layoutBottomSheetBinding.rvItems.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        val TAG: String = TimezoneSelectionDialog::class.java.simpleName
    }
}
