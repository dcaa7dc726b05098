/*
 * A confirmation dialog built entirely from its arguments: the message text, the icon resource and
 * the positive button's label. requireArguments throws if the dialog was shown without a Bundle.
 * The positive button closes the dialog and then calls the callback if one is set.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.callbacks.ConfirmCallback
import com.torritra.smartpack.R
import databinding.DialogConfirmationBinding

class InfoDialogFragment : DialogFragment() {
    lateinit var binding: DialogConfirmationBinding
    /**
     * The caller sets this after creating the dialog. It is a plain field, not an argument, so it
     * is not kept when the system recreates the fragment.
     */
    var callback: ConfirmCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirmation, container, false)
        val args = requireArguments()
        binding.tvMessage.text = args.getString("desc")
        binding.imgIcon.setImageResource(args.getInt("resource_id"))
        binding.btnPositive.text = args.getString("dialog_positive_button_text")
        binding.btnPositive.setOnClickListener {
            // The dialog closes first. The callback runs afterwards, and when it is null the tap
            // only closes the dialog.
            dismiss()
            callback?.onConfirm()
        }
        return binding.root
    }
}
