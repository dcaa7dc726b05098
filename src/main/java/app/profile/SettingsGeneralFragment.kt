/*
 * Shows the general settings screen. After inflation it makes sure the shared PreferenceStore
 * holds a SharedPreferences file, hides the change-password row when the stored RESTRICT_LOGIN
 * flag is true, and then requests the main settings data. Results come back through view-model
 * LiveData, which is observed on the view lifecycle. onClick routes each click by view id: links
 * open URLs, rows start activities, each of the three switches saves the whole settings set, and
 * delete-account asks for confirmation first. Rx subscriptions are held in the view model's
 * disposables, not in this fragment.
 */
package app.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import analytics.AnalyticsEventBuilder
import app.callbacks2.ResponseObserver
import databinding.FragmentSettingsGeneralTabBinding
import app.observers2.ResponseObserver as ErrorObserver
import app.mapping.ApiResponseMapper
import app.mapping.MultiResponseMapper
import app.mapping.SettingsDataMapper
import app.observers2.ConfirmDialogFragment
import app.observers2.DeleteAccountObserver
import app.ui2.LiveDataObserver
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import profileusecase.ProfileSectionsUseCase
import ui.profile.observers.ProfileSectionsConsumer
import ui.profile.observers.ProfileSettingsConsumer
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.WebSettings
import com.torritra.smartpack.R
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A single onClick handles every view that registers this fragment as its click listener, and it
 * tells them apart by view id.
 */
class SettingsGeneralFragment : FragmentInjectEleven(), View.OnClickListener, RoomFilterApplyListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: FragmentSettingsGeneralTabBinding
    val viewModel by viewModels<ProfileSectionsViewModel>()
    /**
     * These start empty. Support and help clicks do nothing while their URL is still empty.
     */
    var helpUrl = ""
    var supportUrl = ""
    var privacyPolicyLink = ""
    var termsLink = ""
    val showLegalValue = 1
    val mode = 1

    /**
     * Sends the current checked state of all three switches, so toggling one switch also resends
     * the other two. The stream emits Pending first, then the mapped response. A failure is turned
     * into a value by the error handler, so the consumer receives a result instead of an error.
     * The request runs on the io scheduler and the consumer runs on the main thread.
     */
    private fun saveSettings() {

        val settings = WebSettings(
            twoStepProfile = binding.switchTwoStepProfile.isChecked,
            twoStepEveryone = binding.switchTwoStepEveryone.isChecked,
            mentionedOnly = binding.switchMentionedOnly.isChecked
        )
        val model = viewModel
        val request = Request(Payload(settings))
        val useCase = model.useCase
        model.disposables.add(
            useCase.apiService.saveWebSettings(request).toObservable().map(MultiResponseMapper.webSettingsMapper)
                .onErrorReturn(ApiResponseMapper.webSettingsErrorHandler).startWith(ProfileSectionsUseCase.State.Pending)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ProfileSettingsConsumer(model, 0))
        )
    }

    override fun onClick(view: View?) {
        // If the view is null, its id is null and no branch matches, so the click is ignored.
        when (view?.id) {
            binding.support.id -> {
                if (supportUrl.isNotEmpty()) {
                    AppUtils.openUrl(requireActivity(), supportUrl)
                }
            }
            binding.help.id -> {
                if (helpUrl.isNotEmpty()) {
                    AppUtils.openUrl(requireActivity(), helpUrl)
                }
            }
            // The terms and privacy links are opened without the emptiness check used for support
            // and help.
            binding.tvTermsConditions.id -> AppUtils.openUrl(requireActivity(), termsLink)
            binding.tvPrivacyPolicy.id -> AppUtils.openUrl(requireActivity(), privacyPolicyLink)
            binding.changePassword.id -> {
                startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
            }
            binding.blockedUsers.id -> {
                val bundle = Bundle()
                val jsonObject = JSONObject()
                jsonObject.put("source", "settings")
                // The event is logged before the activity starts. It carries an empty Bundle and a
                // JSON object whose source is "settings".
                AnalyticsEventBuilder(11).logEvent(
                    requireActivity(),
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view blocked users",
                    SettingsGeneralFragment::class.java.simpleName,
                    bundle,
                    jsonObject
                )
                startActivity(Intent(requireActivity(), BlockedUsersActivity::class.java))
            }
            // A switch's checked state has already flipped by the time this listener runs, so
            // saveSettings reads the new value.
            binding.switchTwoStepProfile.id -> {
                saveSettings()
            }
            binding.switchMentionedOnly.id -> {
                saveSettings()
            }
            binding.switchTwoStepEveryone.id -> {
                saveSettings()
            }
            binding.deleteAccount.id -> {
                val activity = requireActivity()
                val title = getString(R.string.DELETE_ACCOUNT_CONFIRMATION_TITLE)
                val message = getString(R.string.DELETE_ACCOUNT_CONFIRMATION_MSG)
                val positiveText = getString(R.string.DELETE)
                val negativeText = getString(R.string.CANCEL)
                // The callback receives the user's answer to the dialog. The account is deleted
                // only through that path, and its result arrives via deleteResult.
                val callback = RefreshCallback(this)
                val dialogArguments = Bundle()
                dialogArguments.putString("dialog_title", title)
                dialogArguments.putString("dialog_message", message)
                dialogArguments.putString("dialog_positive_button_text", positiveText)
                dialogArguments.putString("dialog_negative_button_text", negativeText)
                val dialog = ConfirmDialogFragment()
                dialog.arguments = dialogArguments
                // show only commits a fragment transaction, so the listener assigned next is in
                // place before any button can be pressed.
                dialog.show(activity.supportFragmentManager, ConfirmDialogFragment.TAG)
                dialog.listener = callback
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with a null parent and attachToRoot false. Because of this, the root's layout
        // params are not resolved against the container.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_settings_general_tab,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // The shared store is created only when none exists yet, and its preferences are set only
        // on this creation path. An existing instance is reused as it is.
        if (PreferenceStore.instance == null) {
            // Preferences are stored per app name and store suffix.
            PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance
            if (store != null) {
                // The file name joins a prefix, the app name and the store suffix; for example,
                // app name "Demo" and suffix "x" give "TORRITRA_APP_Demo_x". Mode 0 is private to
                // the app.
                store.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.eventType,
                    0
                )
            }
        }

        // This is null when no store exists. The comparison with true below then treats the user
        // as not restricted.
        val restrict = PreferenceStore.instance?.getBoolean("RESTRICT_LOGIN", false)

        if (restrict == true) {
            binding.changePassword.visibility = View.GONE
        }

        binding.changePassword.setOnClickListener(this)
        binding.blockedUsers.setOnClickListener(this)

        // Each observer is bound to viewLifecycleOwner. It is removed when the view is destroyed
        // and added again on the next onViewCreated, so observers do not stack up.
        viewModel.webSettingsSaveResult.observe(viewLifecycleOwner, app.dispatch.ResponseObserver2.SETTINGS_HANDLER)
        viewModel.webSettingsUpdateResult.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this))
        viewModel.deleteResult.observe(viewLifecycleOwner, DeleteAccountObserver(this))
        val model = viewModel
        // The main-data request carries no payload.
        val request = Request<Any>()
        val useCase = model.useCase
        // Follows the same pattern as saveSettings: Pending first, then mapped data or the error
        // handler's result. Each time the view is recreated, a new request is sent.
        model.disposables.add(
            useCase.apiService.getSettingMainData(request).toObservable().map(SettingsDataMapper.mainDataMapper)
                .onErrorReturn(MultiResponseMapper.settingsErrorHandler).startWith(ProfileSectionsUseCase.State.Pending)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ProfileSectionsConsumer(model, 0))
        )
        // The remaining listeners are attached after the data request has started.
        binding.settingsOption.setOnClickListener(this)
        binding.help.setOnClickListener(this)
        binding.support.setOnClickListener(this)
        binding.switchTwoStepProfile.setOnClickListener(this)
        binding.switchTwoStepEveryone.setOnClickListener(this)
        binding.switchMentionedOnly.setOnClickListener(this)
        binding.deleteAccount.setOnClickListener(this)
        binding.tvTermsConditions.setOnClickListener(this)
        binding.tvPrivacyPolicy.setOnClickListener(this)
    }
}
