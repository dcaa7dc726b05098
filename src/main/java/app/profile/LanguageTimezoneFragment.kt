/*
 * Lets the user pick a language and a timezone through two selection dialogs, and sends the
 * choices as WebSettings to the shared ProfileSectionsViewModel when Save is tapped. The view
 * model's result closes the host activity, and its error re-enables the Save button. EventBus
 * delivers two events while the fragment is registered, from onStart to onDestroyView. One sets
 * the language note and whether the language row is clickable. The other fills the timezone label
 * from stored preferences. A lazily created PreferenceStore singleton supplies the 24-hour flag,
 * the stored timezone name and the stored timezone description, all keyed by AppConfig.eventId.
 */
package app.profile

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import config.AppConfig
import databinding.FragmentLanguageandtimezoneBinding
import app.dispatch.ActivityRef
import app.listeners.ItemClickListener
import app.ui.sheet.LanguageSelectionDialog
import app.ui.sheet.TimezoneSelectionDialog
import app.ui3.AppUtils
import app.ui3.DateUtils
import app.ui3.PreferenceStore
import com.torritra.customview.ProgressButton
import com.torritra.di.Store
import com.torritra.models.SupportedLanguage
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.Timezone
import com.torritra.models.profile.WebSettings
import com.torritra.smartpack.R
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.TimeZone

class LanguageTimezoneFragment : FragmentInjectFive(), View.OnClickListener {
    /**
     * Set only by the dialog callbacks in onClick; while null, the save path falls back to the
     * app's stored language and timezone values.
     */
    var selectedLanguage: Language? = null
    var selectedTimezone: Timezone? = null
    lateinit var binding: FragmentLanguageandtimezoneBinding
    val viewModel: ProfileSectionsViewModel by viewModels()

    companion object {
        const val ZERO = 0
    }

    /**
     * The inflater and group given by the framework are not used; the layout is inflated from the
     * context with no parent and is not attached.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_languageandtimezone,
            null,
            false
        )
        return (binding).root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Only host activities that implement ActivityRef are configured with the event id and
        // this fragment's class name as the screen name.
        if (requireActivity() is ActivityRef<*>) {
            (requireActivity() as ActivityRef<*>).configure(
                requireContext(),
                eventId = AppConfig.eventId,
                screenName = LanguageTimezoneFragment::class.java.simpleName
            )
        }
        (binding).timezoneDropdownContainerSettingsLt.setOnClickListener(this)
        (binding).languageContainerSettingsLt.setOnClickListener(this)
        (binding).backImageviewSettingsLt.setOnClickListener(this)
        (binding).saveButtonSettingsLt.setOnClickListener(this)
        (binding).selectedLanguageTextviewSettingsLt.text = AppUtils.getDefaultLanguageName(requireContext())
        (binding).selectedLanguageTextviewSettingsLt.text = AppUtils.getDefaultLanguageName(requireContext())
        // The Save button starts enabled and without a spinner; it only enters the loading state
        // in the Save branch of onClick.
        setButtonLoading((binding).saveButtonSettingsLt, false)
        // Any save result stops the spinner and finishes the host activity, so a completed save
        // leaves the screen.
        viewModel.webSettingsLoadResult.observe(viewLifecycleOwner) {
            setButtonLoading((binding).saveButtonSettingsLt, false)
            requireActivity().finish()
        }
        // An error only clears the loading state, which keeps the user on this screen with Save
        // usable again.
        viewModel.error.observe(viewLifecycleOwner) {
            setButtonLoading((binding).saveButtonSettingsLt, false)
        }
        viewModel.webSettingsLoadResult.observe(viewLifecycleOwner, app.observers2.ResponseObserver(this))
        viewModel.error.observe(viewLifecycleOwner, app.callbacks2.ResponseObserver(this))
    }

    /**
     * Dispatches on the id of the clicked view, comparing it against the four views that
     * onViewCreated registered with this listener.
     */
    override fun onClick(view: View?) {
        val sb = StringBuilder()
        sb.append("")
        val str = sb.toString()
        if (view?.id == (binding).timezoneDropdownContainerSettingsLt.id) {
            // Passes the currently shown timezone text to the dialog; if the text is null, the
            // empty string built above is used.
            val timezoneCode = ((binding)
                .selectedTimezoneTextviewSettingsLt.text ?: str).toString()
            val arguments = Bundle()
            arguments.putString("timezone_code", timezoneCode)
            val timezoneDialog = TimezoneSelectionDialog()
            timezoneDialog.arguments = arguments
            val fragmentActivity = activity as FragmentActivity
            timezoneDialog.show(fragmentActivity.supportFragmentManager, TimezoneSelectionDialog.TAG)
            // The listener is attached after show(); a pick stores the Timezone and shows its
            // description, and this dialog is not dismissed here.
            timezoneDialog.itemClickListener = object : ItemClickListener {
                override fun onItemClick(selectedItem: Any?) {
                    selectedTimezone = selectedItem as Timezone?
                    (binding).selectedTimezoneTextviewSettingsLt.text = selectedTimezone?.description
                }
            }
        } else if (view?.id == (binding).languageContainerSettingsLt.id) {
            val newInstance = LanguageSelectionDialog()
            val fragmentActivity = activity as FragmentActivity
            val arguments = Bundle()
            arguments.putString("camefrom", LanguageTimezoneFragment::class.java.simpleName)
            arguments.putString("SELECTED_LANGUAGE", (binding).selectedLanguageTextviewSettingsLt.text.toString())
            newInstance.arguments = arguments
            newInstance.show(fragmentActivity.supportFragmentManager, LanguageSelectionDialog.TAG)
            // Unlike the timezone dialog, this callback dismisses the dialog itself after storing
            // the pick and showing its native name.
            newInstance.setItemClickListener(object : ItemClickListener {
                override fun onItemClick(selectedItem: Any?) {
                    selectedLanguage = selectedItem as Language?
                    (binding).selectedLanguageTextviewSettingsLt.text = selectedLanguage?.nativeName ?: ""
                    newInstance.dismiss()
                }
            })
        } else if (view?.id == (binding).backImageviewSettingsLt.id) {
            requireActivity().onBackPressed()
        } else if (view?.id == (binding).saveButtonSettingsLt.id) {
            // Reads the per-event 24-hour flag; if the store or the key is missing, the result is
            // false and hourFormat becomes "12".
            val z = preferenceStore(requireContext())
                ?.getBoolean("IS_24_HOUR_FORMAT_${AppConfig.eventId}", false) ?: false
            // A selected language id is only used when it is numeric; otherwise the default language applies
            val language = if (selectedLanguage?.id.isNullOrEmpty() ||
                selectedLanguage?.id?.let { TextUtils.isDigitsOnly(it) } != true
            ) {
                // For example, a selected id "abc" fails the digits check, so the app's stored
                // language id is used; if that is null or not numeric, the value is 34. A selected
                // id "12" yields 12.
                AppUtils.getLanguageId(requireContext())?.toIntOrNull() ?: 34
            } else {
                selectedLanguage?.id?.toIntOrNull() ?: 34
            }
            // Fallback order is the selected timezone name, then the per-event stored name, then
            // the device's current zone id when the stored name is empty.
            val timezoneName: String? = if (selectedTimezone?.name.isNullOrEmpty()) {
                var storedName = ""
                val store = preferenceStore(requireContext())
                if (store != null) {
                    storedName = store.getString("TimeZoneName_${AppConfig.eventId}", "")
                }
                if (storedName.isEmpty()) {
                    storedName = DateUtils.getCurrentTimeZone(requireContext()).id
                }
                storedName
            } else {
                selectedTimezone?.name
            }
            // The selected language's short code is used when it is present; otherwise the app's
            // current language code is sent.
            val shortCode: String? = if (selectedLanguage?.shortCode.isNullOrEmpty())
                AppUtils.getLanguageCode(requireContext())
            else selectedLanguage?.shortCode
            val settings = WebSettings(
                hourFormat = if (z) "24" else "12",
                languageId = language,
                timezoneName = timezoneName,
                shortCode = shortCode
            )
            // Save stays disabled with a spinner until the webSettingsLoadResult or error observer
            // clears it.
            setButtonLoading((binding).saveButtonSettingsLt, true)
            viewModel.saveWebSettingsUseCase(Request(Payload(settings)))
        }
    }

    /**
     * Registration is undone here and redone in onStart; the isRegistered checks keep EventBus
     * from throwing on a duplicate register or an unregister that is not needed.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(language: SupportedLanguage?) {
        // When the list is non-empty, the note names the first supported language; otherwise the
        // note text is cleared.
        if ((language?.supportedLanguages?.size ?: 0) > 0) {
            (binding).noteLanguageActivation.text = requireContext().getString(
                R.string.THIS_EVENT_AVAILABLE_ONLY_IN,
                language?.supportedLanguages?.get(0)?.nativeName
            )
        } else {
            (binding).noteLanguageActivation.text = ""
        }

        // The row is clickable only when more than one language is supported. With zero or one
        // language, the note is shown and the row stays visible but inert. For example, a list
        // with one entry shows that language's name in the note.
        if (language?.supportedLanguages.isNullOrEmpty()) {
            (binding).noteLanguageActivation.visibility = View.VISIBLE
            (binding).languageContainerSettingsLt.isClickable = false
            (binding).languageContainerSettingsLt.visibility = View.VISIBLE
        } else if ((language?.supportedLanguages?.size ?: 0) > 1) {
            (binding).noteLanguageActivation.visibility = View.GONE
            (binding).languageContainerSettingsLt.visibility = View.VISIBLE
            (binding).languageContainerSettingsLt.isClickable = true
        } else {
            (binding).noteLanguageActivation.visibility = View.VISIBLE
            (binding).languageContainerSettingsLt.isClickable = false
            (binding).languageContainerSettingsLt.visibility = View.VISIBLE
        }
    }

    /**
     * A null button is ignored; otherwise the enabled state is set both directly and through
     * AppUtils, and the spinner shows while loading is true.
     */
    fun setButtonLoading(button: ProgressButton?, loading: Boolean) {
        if (button == null) {
            return
        }
        button.isEnabled = !loading
        button.setLoading(loading)
        AppUtils.setButtonEnabled(requireContext(), button, !loading)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeZoneListCalled(value: String?) {
        // Reacts only to string events containing the marker; any other String posted on the bus
        // is ignored.
        if (value?.contains("TIMEZONE_LIST_CALLED") == true) {
            var timezoneDescription = ""
            val store = preferenceStore(requireContext())
            if (store != null) {
                timezoneDescription = store.getString("TimeZoneDesc_${AppConfig.eventId}", "")
            }
            val languageTimzoneFragment = this
            // The host is used only when it is a ProfileSectionsActivity; a null activity also
            // gives null, so the label falls back to the device default zone id.
            val profileSectionsActivity =
                if (languageTimzoneFragment.activity == null || languageTimzoneFragment.activity is ProfileSectionsActivity) languageTimzoneFragment.activity as ProfileSectionsActivity? else null
            val timezones: List<Timezone>? = profileSectionsActivity?.timezoneList


            val selectedTimezone = if (timezones.isNullOrEmpty() || timezoneDescription.isEmpty()) {
                null
            } else {
                // Takes the first timezone whose description or name contains the stored
                // description; no match gives null and the device default id is shown.
                timezones.find { it.description?.contains(timezoneDescription) == true || it.name?.contains(timezoneDescription) == true }
            }

            (binding).selectedTimezoneTextviewSettingsLt.text = selectedTimezone?.description ?: TimeZone.getDefault().id
        }
    }

    // Creates the shared preference store on first use, backed by the app's event preferences file
    private fun preferenceStore(context: Context): PreferenceStore? {
        // Created once per process; later calls return the same instance whatever context is
        // passed. The file name joins the app name and Store.eventType, and mode 0 is
        // Context.MODE_PRIVATE.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance
            if (store != null) {
                store.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.eventType,
                    0
                )
            }
        }
        return PreferenceStore.instance
    }
}
