/*
 * onCreateView picks the list's content from the "camefrom" argument: from MainActivity it fetches
 * timezones through the timezone view model, otherwise it loads supported languages from a state
 * call off the main thread. Adapter taps only store the pick in selectedTimezone or
 * selectedLanguage; applySelection later saves and reports it. The Rx subscription lives in
 * disposables and is cleared in onDestroyView, and onDismiss passes selectedValue to the dismiss
 * callback.
 */
package app.ui.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import adapters.LanguageAdapter
import adapters.TimezoneAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResponseHandler
import app.dispatch.ActivityRef
import app.dispatch.TimezoneObserver
import app.mapping.StateCallRepository
import app.listeners.ItemClickListener
import app.ui3.AppUtils
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.models.onboarding.Language
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.Timezones
import com.torritra.models.profile.WebSettings
import com.torritra.smartpack.R
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.UserTimeZoneViewModel
import databinding.LayoutSheetBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/** Picks a timezone for MainActivity's prompt, else the app language; confirm applies it and reports the choice. */
class LanguageSelectionDialog : InjectedSheetBaseH() {
    /**
     * Assigned in onCreateView; touching it earlier throws.
     */
    lateinit var layoutBottomSheetBinding: LayoutSheetBinding
    var listener: SelectionCallback? = null
    /**
     * When true, applySelection reports the language without saving it.
     */
    var readOnly = false
    var selectedLanguage: Language? = null
    var selectedTimezone: Timezone? = null
    /**
     * Read from the SELECTED_LANGUAGE argument, shown as the title and handed to the dismiss
     * callback.
     */
    var selectedValue: String? = null
    private var itemClickListener: ItemClickListener? = null
    private var onDismiss: ((String) -> Unit)? = null
    /**
     * Its web settings result is observed through ResponseHandler, and saveWebSettingsUseCase
     * sends the MainActivity choice.
     */
    val viewModel: ProfileSectionsViewModel by viewModels()
    private val timezoneViewModel: UserTimeZoneViewModel by viewModels()
    /**
     * Holds the language load so onDestroyView can stop it.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = LayoutSheetBinding.inflate(inflater, container)
        selectedValue = arguments?.getString("SELECTED_LANGUAGE")
        layoutBottomSheetBinding.tvTitle.text = selectedValue
        layoutBottomSheetBinding.cb24HourFormat.visibility = View.VISIBLE
        layoutBottomSheetBinding.confirmButton.visibility = View.VISIBLE
        layoutBottomSheetBinding.confirmButton.setOnClickListener(ScreenActionClickListener(this))
        layoutBottomSheetBinding.ivClose.setOnClickListener { dismiss() }
        // Observed with the fragment, not the view, as lifecycle owner.
        viewModel.webSettingsLoadResult.observe(this, ResponseHandler(this))
        layoutBottomSheetBinding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        // This branch decides both the list content and which path applySelection takes later.
        if (arguments?.getString("camefrom") == "MainActivity") {
            // Starts empty; the timezone response is observed with this adapter, and a tap only
            // records the timezone.
            val adapter = TimezoneAdapter(ArrayList()) { selectedTimezone = it }
            layoutBottomSheetBinding.rvItems.adapter = adapter
            // requireActivity is cast to ActivityRef, so a host activity of another type throws
            // ClassCastException.
            timezoneViewModel.timezonesResponse.observe(this, TimezoneObserver(Ref.ObjectRef<Timezones>(), adapter, requireActivity() as ActivityRef<*>))
            timezoneViewModel.fetchTimezones()
        } else {
            val adapter = LanguageAdapter(ArrayList()) { selectedLanguage = it }
            layoutBottomSheetBinding.rvItems.adapter = adapter
            // The call runs on the IO scheduler and delivers on the main thread, where the adapter
            // may be changed; a null language list adds nothing.
            disposables.add(StateCallRepository().loadStateCall().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.languages.addAll(it.supportedLanguages.orEmpty()); adapter.notifyDataSetChanged() },
                    { Toast.makeText(requireContext(), R.string.SOMETHING_WENT_WRONG, Toast.LENGTH_SHORT).show() }))
        }
        return layoutBottomSheetBinding.root
    }

    /**
     * On the MainActivity path the request carries "24" or "12" from the checkbox, the language id
     * as an int, or 34 when it is missing or not numeric, plus the timezone name and language
     * short code, either possibly null; an id "7" sends 7, while "en" sends 34.
     */
    fun applySelection() {
        if (!readOnly) AppUtils.saveLanguage(requireContext(), selectedLanguage)
        // Reached even with nothing picked, passing null.
        itemClickListener?.onItemClick(selectedLanguage)
        // Opened by MainActivity's prompt: the choice is saved, and the saved result applies it.
        if (arguments?.getString("camefrom") != "MainActivity") dismiss()
        else viewModel.saveWebSettingsUseCase(Request(Payload(WebSettings(if (layoutBottomSheetBinding.cb24HourFormat.isChecked) "24" else "12",
            selectedLanguage?.id?.toIntOrNull() ?: 34, selectedTimezone?.name, selectedLanguage?.shortCode))))
    }

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    /**
     * The callback runs on each dismissal with selectedValue.
     */
    fun setOnDismissListener(callback: (String) -> Unit) {
        onDismiss = callback
    }

    /**
     * Stops a pending language load so its callbacks don't reach a destroyed view; clear leaves
     * the container usable for a later view.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // An absent value is passed as an empty string.
        onDismiss?.invoke(selectedValue ?: "")
    }

    /**
     * Throws if the dialog isn't created yet or isn't a BottomSheetDialog.
     */
    fun getSheetDialog(): BottomSheetDialog = dialog as BottomSheetDialog

    companion object {
        val TAG: String = LanguageSelectionDialog::class.java.simpleName
    }
}
