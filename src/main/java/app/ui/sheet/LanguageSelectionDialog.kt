package app.ui.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.callbacks.ResponseHandler
import app.listeners.ItemClickListener
import app.ui3.AppUtils
import com.google.android.exoplayer2.ui.k_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.models.onboarding.Language
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezone
import com.torritra.models.profile.WebSettings
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import databinding.LayoutSheetBinding

/** Picks the app language; confirm applies it and reports the choice. */
class LanguageSelectionDialog : InjectedSheetBaseH() {
    lateinit var layoutBottomSheetBinding: LayoutSheetBinding
    var listener: SelectionCallback? = null
    var readOnly = false
    var selectedLanguage: Language? = null
    var selectedTimezone: Timezone? = null
    var selectedValue: String? = null
    private var itemClickListener: ItemClickListener? = null
    private var onDismiss: ((String) -> Unit)? = null
    val viewModel: ProfileSectionsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = LayoutSheetBinding.inflate(inflater, container)
        selectedValue = arguments?.getString("SELECTED_LANGUAGE")
        layoutBottomSheetBinding.tvTitle.text = selectedValue
        layoutBottomSheetBinding.cb24HourFormat.visibility = View.VISIBLE
        layoutBottomSheetBinding.confirmButton.visibility = View.VISIBLE
        layoutBottomSheetBinding.confirmButton.setOnClickListener(k_2(this))
        layoutBottomSheetBinding.ivClose.setOnClickListener { dismiss() }
        viewModel.webSettingsLoadResult.observe(this, ResponseHandler(this))
        return layoutBottomSheetBinding.root
    }

    fun applySelection() {
        if (!readOnly) AppUtils.saveLanguage(requireContext(), selectedLanguage)
        itemClickListener?.onItemClick(selectedLanguage)
        // Opened by MainActivity's prompt: the choice is saved, and the saved result applies it.
        if (arguments?.getString("camefrom") != "MainActivity") dismiss()
        else viewModel.saveWebSettingsUseCase(Request(Payload(WebSettings(if (layoutBottomSheetBinding.cb24HourFormat.isChecked) "24" else "12",
            selectedLanguage?.id?.toIntOrNull() ?: 34, selectedTimezone?.name, selectedLanguage?.shortCode))))
    }

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun setOnDismissListener(callback: (String) -> Unit) {
        onDismiss = callback
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke(selectedValue ?: "")
    }

    fun getSheetDialog(): BottomSheetDialog = dialog as BottomSheetDialog

    companion object {
        val TAG: String = LanguageSelectionDialog::class.java.simpleName
    }
}
