/*
 * A yes/no dialog whose title, message and button labels come from its arguments; it reports the
 * user's choice to listener.
 */
package app.observers2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.callbacks.ConfirmCallback
import com.torritra.smartpack.R
import databinding.CommonYesNoDialogBinding

class ConfirmDialogFragment : DialogFragment() {
    lateinit var binding: CommonYesNoDialogBinding
    @JvmField
    var listener: ConfirmCallback? = null

    companion object {
        const val TAG = "ConfirmDialogFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_yes_no_dialog, container, false)
        // requireArguments throws if the dialog was shown without arguments, and a missing key
        // yields null text.
        val args = requireArguments()
        binding.tvTitle.text = args.getString("dialog_title")
        binding.tvMessage.text = args.getString("dialog_message")
        binding.btnPositive.text = args.getString("dialog_positive_button_text")
        binding.btnNegative.text = args.getString("dialog_negative_button_text")
        // Each button dismisses the dialog first and then calls listener. With no listener set, a
        // click only closes the dialog.
        binding.btnPositive.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        binding.btnNegative.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        return binding.root
    }
}
