/*
 * Inflates a radio group of temperatures and passes its check changes to a RadioGroupCheckListener
 * built with this sheet; updateTemperature forwards a lead id and temperature to the listener.
 */
package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.common.RadioGroupCheckListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.LayoutTemperatureSheetBinding

/** Rates a scanned lead HOT, WARM or COLD; the pick goes to [listener]. */
class TemperatureSheet : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: LayoutTemperatureSheetBinding
    /**
     * Gets the lead id, possibly null, and the temperature; with no listener set, updates are
     * dropped.
     */
    var listener: ((String?, String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = LayoutTemperatureSheetBinding.inflate(inflater, container)
        layoutBottomSheetBinding.radioTemperature.setOnCheckedChangeListener(RadioGroupCheckListener(this))
        return layoutBottomSheetBinding.root
    }

    fun updateTemperature(leadId: String?, temperature: String) {
        listener?.invoke(leadId, temperature)
    }
}
