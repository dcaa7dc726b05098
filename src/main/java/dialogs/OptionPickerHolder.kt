/*
 * A bottom sheet that shows a titled list of string options from its arguments and reports the one
 * tapped. onCreateView reads the arguments, wraps each option with a flag for whether it matches
 * the current choice, and hands them to OptionsListAdapter, whose click callback calls
 * optionListener and then closes the sheet.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.sessions.OptionsListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.onboarding.Gender
import com.torritra.smartpack.R
import databinding.LayoutPhoneCodeBottomSheetBinding
import surveyform.OptionSelectedListener

/** Lists a dropdown question's "options" with "option_name" marked; the tapped one goes to optionListener. */
class OptionPickerHolder : BottomSheetDialogFragment() {
    /**
     * Set by the caller before a tap; while it is null, a tap just closes the sheet.
     */
    var optionListener: OptionSelectedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<LayoutPhoneCodeBottomSheetBinding>(
            inflater, R.layout.layout_phone_code_bottom_sheet, container, false
        )
        val args = requireArguments()
        val current = args.getString("option_name", "")
        @Suppress("UNCHECKED_CAST")
        val options = (args.getSerializable("options") as ArrayList<String>?).orEmpty()
        binding.tvTitle.text = args.getString("TITLE", "")
        binding.btnClose.setOnClickListener { dismiss() }
        // Matching ignores case: with option_name "male", the option "Male" is the one marked.
        binding.rvOptions.adapter = OptionsListAdapter(
            ArrayList(options.map { Gender(it, it.equals(current, true)) }),
            requireActivity(), requireContext(), binding.relEmptyScreen
        ) {
            // A null pick is passed on as an empty string.
            optionListener?.onOptionSelected(it ?: "")
            dismiss()
        }
        binding.rvOptions.hideShimmerAdapter()
        return binding.root
    }
}
