/*
 * Bottom sheet dialog that inflates the schedule-meeting layout through data binding and keeps a
 * locationRequired flag, set through setLocationRequired.
 */
package sheets

import android.content.Context
import com.torritra.smartpack.R
import databinding.LayoutScheduleMeetingBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Requests a meeting with a person; a location the person requires shows its notice. */
class PeopleDetailSheet : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: LayoutScheduleMeetingBinding
    /**
     * The property setter gets a different JVM name, because setLocationRequired(Boolean) would
     * otherwise clash with it.
     */
    @set:JvmName("assignLocationRequired")
    var locationRequired = false
    /**
     * Both getters throw unless the sheet is attached and its dialog exists as a
     * BottomSheetDialog.
     */
    val hostContext: Context get() = requireContext()
    val bottomSheet: BottomSheetDialog get() = dialog as BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment adds the returned root itself.
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_schedule_meeting, container, false)
        return layoutBottomSheetBinding.root
    }

    fun setLocationRequired(required: Boolean) {
        locationRequired = required
    }
}
