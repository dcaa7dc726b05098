package com.torritra.ui.activity.onboarding

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.RegionsItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.smartpack.R
import config.AppConfig
import databinding.LayoutOnboardingBinding
import app.observers2.ConfirmDialogFragment
import network.NetworkUtils
import listeners.ItemClickListener
import listeners.OnOptionSelectListener
import listeners.OnProfileFieldListener
import app.onboarding.listeners.BaseActivity
import app.onboarding.listeners.IndustrySelectCallback
import app.onboarding.listeners.ProfileRefreshCallback
import org.greenrobot.eventbus.Subscribe
import app.ui.sheet.CountryPickerDialog
import app.ui.sheet.OptionPickerSheet
import app.ui.sheet.PhoneCodePickerDialog
import theme.ThemeColors
import app.ui3.AppUtils

/**
 * Onboarding screen that walks through profile sections by index, handling pickers, profile photo
 * options and the final submit.
 */
class OnBoardingActivity : BaseActivity(), View.OnFocusChangeListener,
    View.OnClickListener, OnOptionSelectListener, OnProfileFieldListener {

    var isDataLoaded: Boolean = false
    var isEditing: Boolean = false
    lateinit var navigationHelper: Lazy<*>
    var profileSettingResponse: ProfileSettingResponse? = null
    lateinit var binding: LayoutOnboardingBinding
    var profilePicUrl: String? = null
    var stateCallResponse: StateCallResponse? = null

    var lookingfor: String? = null
    var offering: String? = null

    var selectedCountry: CountryStateItem? = null
    var selectedRegion: RegionsItem? = null

    var cityNames: ArrayList<String> = ArrayList()

    var finalHashmap: HashMap<String, String>? = null

    var dateField: UserProfileFieldsItem? = null
    /**
     * Index of the open section; Continue at lastStepIndex submits instead of advancing.
     */
    var currentStep: Int = 0
    var lastStepIndex: Int = 0

    var genders: ArrayList<Gender?> = ArrayList<Gender?>()
    var filteredGenders: ArrayList<Gender?> = ArrayList<Gender?>()

    var industries: ArrayList<IndustryItem?> = ArrayList<IndustryItem?>()
    var filteredIndustries: ArrayList<IndustryItem?> = ArrayList<IndustryItem?>()

    var continueLabel: String? = ""

    var isFinish: Boolean = false

    var isCoverImageSet: Boolean = false

    // Name of the last onboarding section
    var cachedUrl: String? = null

    var fieldLabel: String = ""


    override fun onClick(view: View) {
        hideKeyboard(view)

        when (view.id) {
            R.id.frmCancel -> {
                val title = getString(R.string.LOGOUT_CONFIRMATION_TITLE)
                val message = getString(R.string.LOGOUT_CONFIRMATION_MSG)
                val positiveText = getString(R.string.LOGOUT)
                val negativeText = getString(R.string.CANCEL)
                val profileRefreshCallback = ProfileRefreshCallback(this@OnBoardingActivity)

                val bundle = Bundle()
                bundle.putString("dialog_title", title)
                bundle.putString("dialog_message", message)
                bundle.putString("dialog_positive_button_text", positiveText)
                bundle.putString("dialog_negative_button_text", negativeText)
                val confirmDialogFragment = ConfirmDialogFragment()
                confirmDialogFragment.arguments = bundle
                confirmDialogFragment.show(supportFragmentManager, ConfirmDialogFragment.TAG)
                // The listener is set right after show(); show() only commits a fragment
                // transaction, so the listener is in place before any button can be tapped.
                confirmDialogFragment.listener = profileRefreshCallback
            }

            R.id.edtOffering -> {

                val filteredGenderss = ArrayList<Gender>()
                // Each option is marked selected only when its name matches the field text
                // exactly, case included.
                for (gender in filteredGenders) {
                    filteredGenderss.add(
                        Gender(
                            gender?.name,
                            binding.edtOffering.text.toString() == gender?.name
                        )
                    )
                }

                val optionPickerSheet = OptionPickerSheet
                    .newInstance(
                        getString(R.string.OFFERING),
                        filteredGenderss,
                        binding.edtOffering.text.toString()
                    )

                optionPickerSheet.show(
                    supportFragmentManager,
                    OptionPickerSheet.TAG
                )

                optionPickerSheet.selectionListener = object : ItemClickListener {
                    override fun onItemClick(item: Any?) {
                        profileSettingResponse?.lookingfor = item.toString()
                        binding.edtOffering.setText(item.toString())
                    }
                }
            }

            R.id.edtLookingFor -> {

                val filteredGenderss = java.util.ArrayList<Gender>()
                // Built from the full genders list, not filteredGenders.
                for (gender in genders) {
                    filteredGenderss.add(
                        Gender(
                            gender?.name,
                            binding.edtLookingFor.text.toString() == gender?.name
                        )
                    )
                }

                val optionPickerSheet = OptionPickerSheet
                    .newInstance(
                        getString(R.string.LOOKING_FOR),
                        filteredGenderss,
                        binding.edtLookingFor.text.toString()
                    )

                optionPickerSheet.show(
                    supportFragmentManager,
                    OptionPickerSheet.TAG
                )

                optionPickerSheet.selectionListener = object : ItemClickListener {
                    override fun onItemClick(item: Any?) {
                        profileSettingResponse?.lookingfor = item.toString()
                        binding.edtLookingFor.setText(item.toString())
                    }

                }
            }

            R.id.txtContinue -> {
                if (NetworkUtils.isNetworkAvailable(this@OnBoardingActivity)) {
                    // On the last step the finish state is set before the section-specific submit
                    // runs, so each submit sees isFinish as true.
                    if (currentStep == lastStepIndex) {

                        continueLabel = "Finish"
                        isFinish = true

                        if (cachedUrl.equals("Cover", true))
                            submitProfileUpdate()
                        else if (cachedUrl.equals("Social", true))
                            validateAndSubmit2()
                        else if (cachedUrl.equals("Looking", true)) {
                            validateAndSubmit()
                        } else if (cachedUrl.equals("Interest", true)) {
                            val socialArray = ArrayList<String>()
                            for (item in industries) {
                                if (item?.isSelected == true)
                                    // A selected item with a null name is sent as an empty string.
                                    socialArray.add(item.name ?: "")
                            }

                            // Interest is mandatory only when isInterestMandatory equals "YES",
                            // ignoring case. An empty selection then resets the finish state and
                            // shows a message for 3000 ms instead of submitting.
                            if (stateCallResponse?.isInterestMandatory?.equals("YES", true) == true && socialArray.isEmpty()) {
                                continueLabel = ""
                                isFinish = false
                                AppUtils.showSnackbar(
                                    this@OnBoardingActivity,
                                    getString(R.string.PLEASE_SELECT_AN_OPTION),
                                    window.decorView as ViewGroup, 3000
                                )
                            } else {
                                showLoader(this@OnBoardingActivity)
                                val profileUpdateRequest = ProfileUpdateRequest(
                                    interesIDs = socialArray,
                                    isCompleted = isFinish
                                )
                                getViewModel().updateProfile(
                                    Request(Payload(profileUpdateRequest))
                                )
                            }
                        }
                    } else {
                        continueLabel = ""
                        // Not the last step: advance by exactly one and open that section.
                        currentStep = currentStep.plus(1)
                        openSection(getScreenName(currentStep), currentStep)
                    }
                }
            }

            R.id.txtPrevious -> {
                if (NetworkUtils.isNetworkAvailable(this@OnBoardingActivity)) {
                    // Only these four sections step back one index; any other screen closes this
                    // activity and those below it in the task with the same affinity.
                    if (getScreenName(currentStep).equals("Interest", true)) {
                        currentStep = currentStep.minus(1)
                        openSection(getScreenName(currentStep), currentStep)
                    } else if (getScreenName(currentStep).equals("Looking for/Offering", true)) {
                        currentStep = currentStep.minus(1)
                        openSection(getScreenName(currentStep), currentStep)
                    } else if (getScreenName(currentStep).equals("Social Networking", true)) {
                        currentStep = currentStep.minus(1)
                        openSection(getScreenName(currentStep), currentStep)
                    } else if (getScreenName(currentStep).equals("Add Cover Image", true)) {
                        currentStep = currentStep.minus(1)
                        openSection(getScreenName(currentStep), currentStep)
                    } else {
                        finishAffinity()
                    }
                }
            }

            binding.edtCountry.editTextView?.id -> {
                val countryPickerDialog = CountryPickerDialog.newInstance(this@OnBoardingActivity)
                val bundle = Bundle()
                bundle.putSerializable("cameFrom", "Country")
                countryPickerDialog.arguments = bundle
                // The field stays disabled for 300 ms so a quick second tap cannot open a second
                // picker.
                view.isEnabled = false

                countryPickerDialog.show(
                    supportFragmentManager,
                    CountryPickerDialog.TAG
                )
                Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, 300)
            }

            binding.edtState.editTextView?.id -> {
                val countryPickerDialog = CountryPickerDialog.newInstance(this@OnBoardingActivity)
                val bundle = Bundle()
                bundle.putSerializable("cameFrom", "State")
                bundle.putSerializable("SelectedCountry", selectedCountry)
                countryPickerDialog.arguments = bundle
                view.isEnabled = false
                countryPickerDialog.show(
                    supportFragmentManager,
                    CountryPickerDialog.TAG
                )
                Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, 300)
            }


            R.id.txtPhoneCode -> {
                val phoneCodePickerDialog = PhoneCodePickerDialog()
                phoneCodePickerDialog.listener = this
                val bundle = Bundle()
                phoneCodePickerDialog.arguments = bundle
                phoneCodePickerDialog.show(supportFragmentManager, PhoneCodePickerDialog.TAG)

            }


            R.id.imgEdit -> {
                isCoverImageSet = true
                // Disabled until the popup is dismissed, so repeated taps cannot stack popups.
                view.isEnabled = false

                val popWindow = PopupWindow(view.context)
                val layoutInflater: LayoutInflater =
                    view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val popupView = layoutInflater.inflate(R.layout.layout_popup_edit_profile, null)

                popWindow.isFocusable = true
                popWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popWindow.isOutsideTouchable = true
                popWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popWindow.contentView = popupView

                val position = IntArray(2)
                binding.profileImageContainer.getLocationInWindow(position)
                // x holds index 1, the vertical window coordinate of the image container.
                val x = position[1]

                val displayMetrics = resources.displayMetrics
                val isTablet = resources.getBoolean(R.bool.isTablet)
                // Threshold is 2.2/3 of the screen height on phones (2.4/3 on tablets); e.g. 1920
                // px tall phone gives 1408.
                var mid =
                    if (isTablet) (2.4 * displayMetrics.heightPixels / 3).toInt() else (2.2 * displayMetrics.heightPixels / 3).toInt()


                val yOffset = binding.profileImageContainer.height - 20
                popWindow.contentView.measuredHeight

                // When the container's bottom is below the threshold, the popup is lifted by a
                // fixed 400 px (300 on tablets). Otherwise it is lifted by the container height
                // minus 20, so it overlaps the image.
                if ((x + binding.profileImageContainer.height) > mid) {
                    if (isTablet)
                        popWindow.showAsDropDown(binding.profileImageContainer, 0, -300)
                    else
                        popWindow.showAsDropDown(binding.profileImageContainer, 0, -400)
                } else {
                    popWindow.showAsDropDown(binding.profileImageContainer, 0, -yOffset)
                }

                // The popup's decor view sits one level higher from API 23 on
                val container: View = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    popWindow.contentView.parent.parent as View
                } else {
                    popWindow.contentView.parent as View
                }


                val windowManager =
                    view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // The popup's window exists only after showAsDropDown, so these params must be
                // changed after showing it. FLAG_DIM_BEHIND with dimAmount 0.3 dims everything
                // behind the popup by 30%.
                val p = container.layoutParams as WindowManager.LayoutParams
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                p.dimAmount = 0.3f
                windowManager.updateViewLayout(container, p)

                val menuTakeProfilePic = popWindow.contentView.findViewById(R.id.menuTakeProfilePic) as LinearLayout
                val menuSelectProfilePic = popWindow.contentView.findViewById(R.id.menuSelectProfilePic) as LinearLayout
                val menuRemoveProfilePic = popWindow.contentView.findViewById(R.id.menuRemoveProfilePic) as LinearLayout

                // Remove is hidden only when the URL is exactly empty.
                if (profilePicUrl.equals("", true)) {
                    menuRemoveProfilePic.visibility = View.GONE
                } else {
                    menuRemoveProfilePic.visibility = View.VISIBLE
                }

                menuTakeProfilePic.setOnClickListener {
                    popWindow.dismiss()
                    permissionInit(
                        this@OnBoardingActivity,
                        binding.clMain,
                        1
                    )
                }

                menuSelectProfilePic.setOnClickListener {
                    popWindow.dismiss()
                    permissionInit(
                        this@OnBoardingActivity,
                        binding.clMain,
                        2
                    )
                }

                menuRemoveProfilePic.setOnClickListener {
                    popWindow.dismiss()
                    // Only the stored URL is cleared here; no request is sent.
                    profilePicUrl = ""
                }

                popWindow.setOnDismissListener {
                    view.isEnabled = true
                }
            }

            R.id.edtIndustry -> {
                val filteredGenderss = ArrayList<Gender>()
                for (gender in filteredIndustries) {
                    filteredGenderss.add(
                        Gender(
                            gender?.name,
                            binding.edtIndustry.text.toString() == gender?.name
                        )
                    )
                }

                val optionPickerSheet = OptionPickerSheet
                    .newInstance(
                        fieldLabel,
                        filteredGenderss,
                        binding.edtIndustry.text.toString()
                    )

                optionPickerSheet.show(
                    supportFragmentManager,
                    OptionPickerSheet.TAG
                )

                // Selection from this sheet is handled by IndustrySelectCallback rather than an
                // inline listener.
                optionPickerSheet.selectionListener = IndustrySelectCallback(this@OnBoardingActivity)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // isEditing is updated first so it already holds the new orientation when
        // applyOrientationLayout runs.
        isEditing = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        applyOrientationLayout()

        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        this.window.statusBarColor = ThemeColors.getStatusBarColor(this)

        // Only a result below 0.5 clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so status bar icons are
        // drawn light; otherwise they are drawn dark. The status bar colour is set first because
        // this line reads it back. Before API 23 the flag does not exist and the flags are left as
        // they were.
        val flag: Boolean = c0.c_2.b(this.window.statusBarColor) < 0.5
        val decor = window.decorView
        var flags = decor.systemUiVisibility // get current flag
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (flag) {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

            } else {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            flags
        }

        decor.systemUiVisibility = flags
        binding = DataBindingUtil.setContentView(
            this, R.layout.layout_onboarding
        )

        setupScreen("onCreate")
        initActivity(this, config = AppConfig.current(), screenName = "OnBoardingActivity")
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (view.id) {
            R.id.edtPhone -> {
                if (hasFocus)
                    AppUtils.setFieldState(this, binding.linPhone, 3)
                else {
                    // On losing focus the text is trimmed in place; a view that is not an EditText
                    // counts as blank. Blank gives field state 0, otherwise 1.
                    val isBlankText = if (view is EditText) {
                        view.setText(view.text.toString().trim())
                        view.text.isBlank()
                    } else true
                    if (isBlankText) {
                        AppUtils.setFieldState(this, binding.linPhone, 0)
                    } else {
                        AppUtils.setFieldState(this, binding.linPhone, 1)

                    }
                }
            }
            else -> {
                // The picker field's inner edit text is excluded from focus styling.
                if (binding.edtPickerField.editTextView?.id != view.id) {
                    if (hasFocus)
                        AppUtils.setFieldState(this, view, 3)
                    else {
                        AppUtils.setFieldState(this, view, 1)
                    }
                }
            }
        }

        // Visible views scroll to 30 px above their top, others to 100 px; e.g. a visible view
        // with top 500 scrolls to 470. The scroll is posted 200 ms later rather than run at once.
        var scrollOffset = 100

        if (view.isShown)
            scrollOffset = 30

        binding.scrollView.postDelayed({
            binding.scrollView.scrollTo(0, view.top - scrollOffset)
        }, 200)
    }

    @Subscribe
    fun onEvent(event: String) {
        when {
            // Markers are checked in this order, so an event holding "Phone code = " is never
            // treated as the others. split()[1] takes the text after the first marker, up to a
            // second one if present; e.g. "Phone code = +44" sets "+44".
            event.contains("Phone code = ") -> {
                binding.txtPhoneCode.setText(event.split("Phone code = ")[1])
            }
            event.contains("LookingFor = ") -> {
                binding.edtLookingFor.setText(event.split("LookingFor = ")[1])
            }
            event.contains("Offering = ") -> {
                binding.edtOffering.setText(event.split("Offering = ")[1])
            }
        }
    }
}
