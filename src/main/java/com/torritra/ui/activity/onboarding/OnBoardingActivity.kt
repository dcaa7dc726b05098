/*
 * Runs a multi-step profile onboarding wizard. It builds form fields at runtime from the profile
 * settings response, validates them and sends each step's data through
 * ProfileSettingViewModel.updateProfile. setupScreen wires listeners, adapters, LiveData observers
 * and the first fetches. setupSteps maps "Screen1".."ScreenN" to section names in fieldValueMap,
 * and the continue and previous buttons move currentStep, which is the same counter as
 * currentStep2. Opening a section submits the data of the step being left, and a failed validation
 * steps the counter back. Profile pictures, cover images and documents pass through permission
 * requests, onActivityResult, cropping and uploadFile in that order.
 */
package com.torritra.ui.activity.onboarding

import adapters.CoverImageAdapter
import android.Manifest
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.onboarding.listeners.ClickActionListener
import app.onboarding.listeners.DispatchingClickListener
import app.onboarding.listeners.GroupTextWatcher
import app.onboarding.listeners.NumberFieldValidator
import app.onboarding.listeners.ProfileFieldMaxLength
import common.ProfileFocusListener
import app.onboarding.listeners.ProfileTextWatcher
import theme.ThemeColors
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.CountryState
import app.mapping.StateCallRepository
import com.google.gson.Gson
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.GroupOption
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.RegionsItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.smartpack.R
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import main.ui.BaseActivity
import java.util.ArrayList
import java.util.HashMap
import views.createCounterEditText
import views.createEditText
import views.createTextView
import databinding.LayoutOnboardingBinding
import listeners.OnOptionSelectListener
import listeners.OnProfileFieldListener
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.ViewGroup
import app.onboarding.listeners.NoOpIntCallback
import app.onboarding.listeners.ProfileMessageCallback
import com.bumptech.glide.Glide
import com.torritra.enumeration.MediaUploadType
import com.yalantis.ucrop.UCropActivity
import app.dispatch.StringResourceSetter
import app.ui3.AppUtils
import java.io.File
import java.util.Locale
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.onboarding.listeners.FieldClickListener
import adapters.OptionsAdapter
import app.profile.GroupFieldWatcher
import views.LayoutFactory
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import androidx.constraintlayout.motion.widget.RoundedBackground
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.onboarding.listeners.ErrorMessageCallback
import app.onboarding.listeners.NoOpIntListener
import app.onboarding.listeners.ProgressCallback
import app.onboarding.listeners.UploadResultCallback
import keyboard.KeyboardLayoutListener
import listeners.KeyboardVisibilityListener
import network.NetworkUtils.isNetworkAvailable
import utils.FileUtils
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import config.AppConfig
import app.observers2.ConfirmDialogFragment
import network.NetworkUtils
import app.listeners.ItemClickListener
import app.onboarding.listeners.IndustrySelectCallback
import app.onboarding.listeners.ProfileRefreshCallback
import org.greenrobot.eventbus.Subscribe
import app.ui.sheet.CountryPickerDialog
import app.ui.sheet.OptionPickerSheet
import app.ui.sheet.PhoneCodePickerDialog
import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import com.torritra.di.Store
import com.torritra.models.onboarding.CitiesItem
import com.torritra.models.onboarding.GroupValueItem
import config.AppState
import app.callbacks.ConfirmCallback
import app.onboarding.listeners.FieldFocusValidator
import app.onboarding.listeners.ManageStorageCallback
import android.text.InputFilter
import android.view.Gravity
import androidx.core.graphics.drawable.DrawableCompat
import app.onboarding.listeners.AddFieldClickListener
import app.onboarding.listeners.OnBoardingStrings
import app.onboarding.listeners.PairListUtils
import app.onboarding.listeners.TrimFileListAction
import app.onboarding.listeners.TrimPhotoGridAction
import utils.LengthInputFilter
import adapters.CoverImagesListAdapter
import androidx.core.view.isVisible
import com.torritra.models.onboarding.Country
import app.onboarding.listeners.ProfileFieldMinLength
import adapters.InterestsAdapter
import android.app.Activity
import app.onboarding.listeners.OnBoardingObserver
import app.onboarding.listeners.OnBoardingObserver2
import app.onboarding.listeners.ProfileFieldObserver
import com.google.android.exoplayer2.ui.RowClickListener
import org.greenrobot.eventbus.EventBus
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil

/**
 * The activity is itself the focus, click, option-select and profile-field listener. Views
 * registered with setOnClickListener(this) and the picker dialogs therefore call back into the
 * overrides below, and any new view wired this way needs a matching branch in onClick or
 * onFocusChange.
 */
class OnBoardingActivity : BaseActivity<LayoutOnboardingBinding>(), View.OnFocusChangeListener, View.OnClickListener,
    OnOptionSelectListener, OnProfileFieldListener {

    /**
     * True when the bundled country_state_name.json holds at least one entry. openSection uses it
     * for the later sections to choose between validating and sending the social links
     * (validateAndSubmit2) and sending only the cover choice (submitProfileUpdate).
     */
    var isCountryLoaded = false
    /**
     * Set to true by setupSteps once the step list and the interest tab title are in place.
     */
    @JvmField
    var isStateLoaded = false

    private val navigationHelper by viewModels<ProfileSectionsViewModel>()

    /**
     * True in landscape. onConfigurationChanged sets it and applyOrientationLayout reads it,
     * together with the tablet check, to pick the cover grid's span count.
     */
    var isEditing: Boolean = false
    /**
     * Number of wizard steps, set by setupSteps from the step list size. When currentStep equals
     * it, the continue button takes the finish path, and showStep divides by it to get the
     * completion percentage.
     */
    @JvmField
    var lastStepIndex: Int = 0

    val viewModel by viewModels<ProfileSettingViewModel>()
    lateinit var profileSettingApi: Lazy<*>

    /**
     * Event-level flags such as the feature list and which sections are mandatory. It is null when
     * the blocking load in setupScreen fails, and the flag checks below then treat each section as
     * not mandatory.
     */
    var stateCallResponse: StateCallResponse? = null
    /**
     * setupSteps stores the interest tab title here, taken from the INTEREST_TAB_NAME preference
     * or falling back to R.string.INTERESTS.
     */
    @JvmField
    var selectedState = ""

    /**
     * Minimum phone-number length. populateFields keeps the phone field's length.min here and its
     * length.max in lastStep, and builds the phone LengthInputFilter from both values.
     */
    var minFieldLength = 0
    private var maxLength = 20
    var lastStep = 0

    var coverImageAdapter: CoverImageAdapter? = null
    /**
     * Backs getAdapter. setupScreen assigns a CoverImagesListAdapter over coverImages, so as a
     * lateinit it must not be read before setupScreen has run.
     */
    private lateinit var adapter: CoverImageAdapter
    /**
     * Shared with the cover adapter. The cover-images observer clears and refills it on each
     * response and always appends one CUSTOM entry with an empty image as the last tile, so the
     * list is never empty once a response arrives.
     */
    val coverImages = ArrayList<CoverImage>()
    var maxCoverImages = 4
    /**
     * Cover choice sent by submitProfileUpdate. onCoverPicked and setPendingValue write the name,
     * onCoverPicked writes the type, and updateCoverImage builds the preview URL from both.
     */
    @JvmField
    var coverImageName: String? = ""
    @JvmField
    var coverImageType: String? = ""

    /**
     * Set to "Finish" when continue is pressed on the last step; cleared again when continue is
     * pressed on an earlier step or when the mandatory interest check fails.
     */
    @JvmField
    var continueLabel: String? = ""
    /**
     * Text refreshProfileImage shows under the profile image when the cropped file no longer
     * exists at currentImagePath.
     */
    private var errorMessage: String? = null
    /**
     * Chooses the image flow. True, set by the profile-picture menu, crops 1:1 and uploads as
     * PROFILE through refreshProfileImage. False, set by the custom cover tile, crops 43:11 and
     * uploads as COVER_IMAGE straight from onActivityResult.
     */
    var isCoverImageSet: Boolean = false

    // Name of the last onboarding section
    @JvmField
    var cachedUrl: String? = null
    /**
     * Maps "Screen1".."ScreenN" to section names such as "Basic Profile". setupSteps fills it and
     * getScreenName reads it; openSection matches the names ignoring case.
     */
    private var fieldValueMap=HashMap<String,String>()

    /**
     * Replaced on every applyOrientationLayout call and then attached to rvCoverImages, so a
     * rotation always gets a fresh layout manager.
     */
    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Backing store of currentStep. Both names read and write the same value, so decrementing
     * either one after a failed validation rolls the wizard back by one step.
     */
    @JvmField
    var currentStep2 = 0
    // onboarding questions response
    @JvmField
    var profileSettingResponse: ProfileSettingResponse? = null

    /**
     * Read in the Add Cover Image section as the starting value of the form-invalid flag and
     * checked again before sending; while it is true the profile fields are never submitted.
     */
    var hasErrors = false
    @JvmField
    var hasPendingChanges = false
    var isDataLoaded: Boolean = false
    /**
     * Set by setupSteps when the interest step is included. The Interest section then submits the
     * looking-for/offering choices through validateAndSubmit instead of the other two submit
     * paths.
     */
    var isInterestSection = false
    private var isGenderLoaded = false
    private var isIndustryLoaded = false
    var titleTextView : TextView? = null
    private var profileImageView : ImageView? = null
    /**
     * Country chosen in the country dialog. The state dialog receives it as the SelectedCountry
     * argument, and it stays null until a country is picked.
     */
    @JvmField
    var selectedCountry: CountryStateItem? = null
    @JvmField
    var countryEditText: EditText? = null
    @JvmField
    var countryField : UserProfileFieldsItem? = null
    @JvmField
    var countryErrorView : TextView? = null
    /**
     * Region views and field updated by onRegionSelected; onCountrySelected clears the region text
     * whenever a new country is chosen.
     */
    @JvmField
    var regionEditText: EditText? = null
    @JvmField
    var regionField : UserProfileFieldsItem? = null
    @JvmField
    var regionErrorView : TextView? = null
    var selectedRegion: RegionsItem? = null
    /**
     * onCountrySelected writes the chosen country name into this field's value.
     */
    var cityField: UserProfileFieldsItem? = null
    /**
     * onFileUploaded stores the uploaded file name as this field's value.
     */
    var dateField: UserProfileFieldsItem? = null
    private var currentField : UserProfileFieldsItem? = null
    /**
     * Path of the last cropped image, set from the crop result in onActivityResult and read by
     * refreshProfileImage for the preview and the upload.
     */
    private var currentImagePath: String = ""
    /**
     * Only an empty string hides the Remove entry in the profile-picture popup; null compares
     * unequal to "" and leaves the entry visible.
     */
    var profilePicUrl: String? = null

    var lookingfor: String? = null
    var offering: String? = null

    private var selectedValues = ArrayList<String>()
    @JvmField
    var genders: ArrayList<Gender?> = ArrayList<Gender?>()
    @JvmField
    var filteredGenders: ArrayList<Gender?> = ArrayList<Gender?>()
    private var selectedGenders = ArrayList<Gender>()
    private var genderList: ArrayList<Gender>? = null
    /**
     * Backs the interests grid through InterestsAdapter. On the last step the names of its
     * selected items are collected and sent as interest IDs.
     */
    @JvmField
    var industries: ArrayList<IndustryItem?> = ArrayList<IndustryItem?>()
    /**
     * Source list for the industry picker opened from edtIndustry.
     */
    @JvmField
    var filteredIndustries: ArrayList<IndustryItem?> = ArrayList<IndustryItem?>()
    private var selectedIndustries = ArrayList<IndustryItem>()
    lateinit var interestsAdapter: InterestsAdapter

    var finalHashmap: HashMap<String, String>? = null
    /**
     * Industry field title. populateFields uses it for the industry header, hint and error text,
     * and the industry picker uses it as the sheet title.
     */
    var fieldLabel: String = ""

    //(start) variables for image picker
    private val cameraRequestCode = 123
    /**
     * Request code for the camera request from permissionInit, which asks for both storage and
     * camera. cameraPermissionCode below is the storage-only request from checkStoragePermission;
     * onRequestPermissionsResult tells them apart by these values.
     */
    private val cameraPermissionRequestCode = 1
    private val cameraPermissionCode = 102
    /**
     * Request code for ACTION_PICK gallery results, matched in onActivityResult.
     */
    private val imagePickRequestCode = 113
    /**
     * Permissions the camera path needs. permissionInit launches the camera only when every one is
     * granted and otherwise requests all of them together.
     */
    private var fieldNames = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    /**
     * Fixed crop output name in cacheDir, so each crop overwrites the previous result rather than
     * adding files.
     */
    private val cropFileName = "cropped.png"
    /**
     * MediaStore row created by launchCamera for the camera app to write into. onActivityResult
     * reads the file path back from it and passes it to the crop screen.
     */
    var cameraImageUri: Uri? = null
    //(end) variables for image picker
    var cityNames: ArrayList<String> = ArrayList()
    var countError: LinearLayout? = null
    var containerLayout: LinearLayout? = null
    var coverImageView: ImageView? = null
    private var requestParams = HashMap<String, String>()
    var errorTextView: TextView? = null
    private var fieldValue = ""
    /**
     * Request code for the document picker. Its branch in onActivityResult runs for any result
     * code and relies on data being null to do nothing.
     */
    private val documentRequestCode = 1001
    /**
     * Delegates to currentStep2 through a property-reference delegate, so both names share one
     * counter and a change through either is seen by the other.
     */
    var currentStep: Int by this::currentStep2
    /**
     * Sent with each update request. It becomes true only when continue is pressed on the last
     * step and is reset to false when the mandatory interest check fails there.
     */
    var isFinish: Boolean = false

    /**
     * Its constants' toString() values, "YES" and "NO", are what isShow, isUseInOnoarding and
     * isRequired are compared against, mostly ignoring case.
     */
    enum class valueMatch {
        YES,
        NO
    }

    companion object {
        const val NO_SELECTION = 0
        const val REQUEST_CODE = 100
    }
    /**
     * Adds a label, a counter edit text and a hidden error line for one field to containerLayout.
     * mandatory, enable, size, step, visible and isOnboarding go straight to
     * createCounterEditText; populateFields passes an icon resource as mandatory for type 1 and
     * R.drawable.ic_calendar as enable for type 3. The field's errorView is pointed at the new
     * error line so openSection and the watchers can show it later.
     */
    fun addProfileFieldViews(
        userProfileFieldsItem: UserProfileFieldsItem?,
        mandatory: Int,
        enable: Int,
        size: Int,
        step: Int,
        visible: Boolean,
        isOnboarding: Boolean,
        containerLayout: LinearLayout,
        isLastField: Boolean = true
    )
    {
        // isLastField decides whether the character counter shows; the calls in populateFields
        // leave it at its default of true.
        var showCounter = isLastField
        val labelText = fieldLabel(userProfileFieldsItem)
        val textview = createTextView(this, labelText, ThemeColors.getThemeColor(this, getString(R.string.ACCENT_COLOR)), resources.getDimension(R.dimen._10sdp))
        val properties = userProfileFieldsItem?.properties?.isNumber()
        val editText = createCounterEditText(
            this, properties, mandatory, enable, size,
            userProfileFieldsItem?.fieldValue.toString(),
            labelText,
            step,
            visible,
            isOnboarding,
            strokeMargin = resources.getDimension(R.dimen._1sdp)
        )
        val labelMessage = getString(R.string.EDIT_PROFILE_ERROR_PREFIX, labelText)

        val errorView =
            createTextView(
                this,
                labelMessage,
                R.color.color_ef574c,
                0f,
                bottomMargin = 10f,
                marginStart = 0,
                isErrorText = true
            )

        // Add the TextView and EditText to the container LinearLayout
        containerLayout.addView(textview)
        containerLayout.addView(editText)
        containerLayout.addView(errorView)

        // The counter is never shown for the field with default id "11"
        if (userProfileFieldsItem?.defaultFieldId == "11") {
            showCounter = false
        }
        // Clears any existing input filters first. setMaxLength below runs only when the field has
        // a length property, so fields without one end up with no length limit from this method.
        editText.inputEditText?.filters = arrayOf()
        // Without the counter, the end padding shrinks to _6sdp so no room is kept for the hidden
        // counter text.
        if (!showCounter) {
            if (editText.counterText != null) {
                editText.inputEditText!!.setPadding(editText.inputEditText!!.paddingLeft, editText.inputEditText!!.paddingTop, editText.context.resources.getDimension(R.dimen._6sdp).toInt(), editText.inputEditText!!.paddingBottom)
                editText.counterText!!.visibility = View.GONE
            }
        } else {
            editText.counterText!!.visibility = View.VISIBLE
        }
        // The error line starts hidden. Storing it on the field lets watchers and validation
        // toggle it later, and its text is reset to the label-based prefix message.
        errorView.visibility = View.GONE
        userProfileFieldsItem?.errorView = errorView
        userProfileFieldsItem?.errorView?.text =
            getString(R.string.EDIT_PROFILE_ERROR_PREFIX, labelText)

        // Type "3" fields are tapped rather than typed. The view is set up with setDisable(false)
        // and a ClickActionListener, which the named arguments route through the private wrapper
        // at the end of this class.
        if (userProfileFieldsItem?.fieldTypeId.equals("3")) {
            editText.setDisable(false)
            editText.setClickListener(
                ClickActionListener(
                    activity = this,
                    counterEditText = editText,
                    item = userProfileFieldsItem,
                    errorField = errorView
                )
            )
        }


        // Attached before setText below, so the watcher also receives the initial value.
        editText.editTextView!!.addTextChangedListener(
            ProfileTextWatcher(
                item = userProfileFieldsItem,
                errorView,
                this,
                isOnboarding
            )
        )
        editText.setText(userProfileFieldsItem?.fieldValue.toString())
        // The regex string is the DIGITS or CHARACTERS message, chosen by
        // NumberFieldValidator.validateNumber; it is handed to the focus listener along with the
        // field, counter view and error line.
        if (userProfileFieldsItem?.properties != null) {
            var regex = ""
            if (NumberFieldValidator.validateNumber(
                    userProfileFieldsItem,
                    "1", true, 0
                )
            ) {
                regex = getString(R.string.DIGITS)
            } else {
                regex = getString(R.string.CHARACTERS)
            }
            if (userProfileFieldsItem.properties.getLength() != null) {
                // A missing or non-numeric maximum falls back to 10. For example, a max of "abc"
                // gives toIntOrNull() null and a 10-character limit.
                val maxFieldLength: Int =
                    ProfileFieldMaxLength.maxLength(userProfileFieldsItem)?.toIntOrNull() ?: 10
                editText.setMaxLength(maxFieldLength)
                // The focus listener is installed only when a length property exists, so fields
                // without one get no on-blur check from this method.
                editText.editTextView?.onFocusChangeListener = ProfileFocusListener(
                    item = userProfileFieldsItem,
                    activity = this,
                    editText = editText,
                    errorView = errorView,
                    regex = regex
                )

            }

        }
    }

    /**
     * Builds one input inside a group entry. buildGroupLayout passes the group number as fieldSize
     * and the group option id as tag, and both reach the listeners as value and tag, so each edit
     * is tied to the right option of the right group. char is forwarded unchanged as the input
     * type, and the tag is also set on the view.
     */
    fun createProfileEditText(
        fieldName : String,
        fieldLabel : String,
        char : Int,
        fieldType : String,
        mField : UserProfileFieldsItem,
        fieldSize : Int,
        tag: String,
        item : GroupOption,
        isEnable : Boolean = true,
        isOnboarding : Boolean = true
    ) : EditText {
        val editText: EditText = createEditText(
            activity = this,
            mandatory = 0,
            enabled = 0,
            size = 1,
            hintText = fieldLabel,
            text = fieldName,
            inputType = char,
            isEnable,
            isOnboarding = isOnboarding, strokeMargin = resources.getDimension(R.dimen._5sdp))
        // Set tag for the EditText
        editText.tag = tag

        // Only type "3" inputs get the tap handler through DispatchingClickListener; every input
        // gets a GroupTextWatcher with the same field, tag and group number.
        if (fieldType == "3") {
            editText.setOnClickListener(
                DispatchingClickListener(
                    activity = this,
                    editText = editText,
                    field = mField,
                    tag = tag,
                    value = fieldSize
                )
            )
        }
        editText.addTextChangedListener(
            GroupTextWatcher(
                item = mField,
                tag = tag,
                value = fieldSize
            )
        )

        return editText
    }

    /**
     * Sends only the cover choice and the finish flag. openSection calls it when entering Social
     * Networking, and the finish path calls it when cachedUrl is Cover.
     */
    fun submitProfileUpdate() {
        val request = ProfileUpdateRequest(
            coverImageType = coverImageType,
            coverImage = coverImageName,
            isFinish = isFinish
        )
        viewModel.updateProfile(Request(Payload(request)))
    }

    /**
     * Picker callback: records the region, writes its name into the region field's value and hides
     * the region error. It then makes editTextWithCounter focusable, clickable and focusable in
     * touch mode and removes its click listener, so later taps run no click handler.
     */
    override fun onRegionSelected(regionsItem: RegionsItem) {
        selectedRegion = regionsItem
        regionEditText?.setText(regionsItem.name)
        regionField?.fieldValue = selectedRegion?.name
        regionErrorView?.visibility = View.GONE
        binding.editTextWithCounter.editTextView?.isFocusable = true
        binding.editTextWithCounter.editTextView?.isClickable = true
        binding.editTextWithCounter.editTextView?.isFocusableInTouchMode = true
        binding.editTextWithCounter.editTextView?.setOnClickListener(null)
    }

    /**
     * Validates and submits the looking-for/offering choices from genderEditText and
     * industryEditText. Both checks run only when isLookingForMandatory is YES, and each failure
     * shows its error and steps currentStep2 back by one; with both fields empty and currentStep2
     * at 4 it ends at 2. The request carries the gender text as lookingFor and the industry text
     * as offering.
     */
    fun validateAndSubmit() {
        var isGenderValid = true
        if (isSelectionRequired()) {
            if (binding.genderEditText.text.toString().trim().isEmpty()) {
                binding.genderErrorText.text = getString(R.string.PLEASE_SELECT_AN_OPTION)
                binding.genderErrorText.visibility = View.VISIBLE
                currentStep2--
                isGenderValid = false
            }
        }
        var isIndustryValid = true
        if (isSelectionRequired()) {
            if (binding.industryEditText.text.toString().trim().isEmpty()) {
                binding.industryErrorText.text = getString(R.string.PLEASE_SELECT_AN_OPTION)
                currentStep2--
                binding.industryErrorText.visibility = View.VISIBLE
                isIndustryValid = false
            }
        }
        // Only submit when both selections passed validation
        if (isGenderValid && isIndustryValid) {
            // Errors are cleared only on success; on failure the errors that were shown stay
            // visible.
            binding.genderErrorText.visibility = View.GONE
            binding.industryErrorText.visibility = View.GONE
            val gender = binding.genderEditText.text.toString()
            val industry = binding.industryEditText.text.toString()
            val request = ProfileUpdateRequest(
                isFinish = isFinish,
                lookingFor = gender,
                offering = industry
            )
            viewModel.updateProfile(Request(Payload(request)))
        }
    }

    // Validates the visible link fields (type "7") and submits the profile update
    fun validateAndSubmit2() {
        // isValid gathers every failure, so all bad links show their errors in one pass rather
        // than stopping at the first.
        var isValid = true
        // Every shown type "7" field goes into the map keyed by id, including empty ones, and the
        // map is sent as fields.
        val map = HashMap<String, String?>()

        profileSettingResponse?.userProfileFields?.forEach { item ->
            if (item.isShow?.equals(valueMatch.YES.toString(), true) == true) {
                if (item.fieldTypeId == "7") {

                    map[item.id] = item.fieldValue


                    // isRequired is matched case-sensitively here, while isShow above is compared
                    // ignoring case.
                    if (item.isRequired == "YES" && item.fieldValue.isNullOrEmpty()) {
                        item.errorView?.visibility = View.VISIBLE
                        isValid = false
                    }
                    if (!item.fieldValue.isNullOrEmpty()) {
                        val valid = if (item.isDefault == "YES") {

                            val url = item.fieldValue ?: ""
                            if (item.defaultFieldId.equals("13")) {
                                // The message is set before the result is known; it only becomes
                                // visible when valid comes out false.
                                item.errorView?.text = getString(
                                    R.string.MUST_BE_VALID_LINK,
                                    item.fieldName
                                )
                                item.fieldValue?.contains("facebook", true) == true && url.lowercase(Locale.ROOT).matches(
                                    Patterns.WEB_URL.toRegex()
                                )
                            } else if (item.defaultFieldId.equals("14")) {
                                item.errorView?.text = getString(
                                    R.string.MUST_BE_VALID_LINK,
                                    item.fieldName
                                )
                                item.fieldValue?.contains(
                                    "linkedin",
                                    true
                                ) == true && url.lowercase(Locale.ROOT).matches(Patterns.WEB_URL.toRegex())
                            } else if (item.defaultFieldId.equals("15")) {
                                item.errorView?.text = getString(
                                    R.string.MUST_BE_VALID_LINK,
                                    item.fieldName
                                )
                                item.fieldValue?.contains(
                                    "twitter",
                                    true
                                ) == true && url.lowercase(Locale.ROOT).matches(Patterns.WEB_URL.toRegex())
                            } else if (item.defaultFieldId.equals("16")) {
                                item.errorView?.text = getString(
                                    R.string.MUST_BE_VALID_LINK,
                                    item.fieldName
                                )
                                item.fieldValue?.contains(
                                    "instagram",
                                    true
                                ) == true && url.lowercase(Locale.ROOT).matches(Patterns.WEB_URL.toRegex())
                            } else if (item.defaultFieldId.equals("12")) {
                                item.errorView?.text = getString(
                                    R.string.MUST_BE_VALID_LINK,
                                    item.fieldName
                                )
                                url.lowercase(Locale.ROOT).matches(Patterns.WEB_URL.toRegex())
                            } else {
                                // Other default fields use INVALID_WEBSITE_URL with only the URL
                                // match, the same as non-default fields below.
                                item.errorView?.text = getString(R.string.INVALID_WEBSITE_URL)
                                url.lowercase(Locale.ROOT).matches(Patterns.WEB_URL.toRegex())
                            }
                        } else {
                            item.errorView?.text = getString(R.string.INVALID_WEBSITE_URL)
                            // The value is lower-cased with Locale.ROOT before matching, so case
                            // never decides validity.
                            item.fieldValue?.lowercase(Locale.ROOT)
                                ?.matches(Patterns.WEB_URL.toRegex()) == true
                        }
                        if (!valid) {
                            item.errorView?.visibility = View.VISIBLE
                            isValid = false
                        }
                    }
                }
            }
        }

        // A failure steps currentStep back, undoing the increment the continue button made before
        // openSection ran, and a snackbar tells the user to resolve the errors.
        if (!isValid) {
            currentStep--
            val msg = getString(R.string.THERE_ARE_ERRORS_IN_THE_FORM_RESOLVE_BEFORE_SUBMITTING)
            AppUtils.showSnackbar(
                this, msg, window.decorView as ViewGroup, 3000
            )
            return
        } else {

            // The link URLs are read from profileSettingResponse, while the edited field values
            // travel in fields.
            val request = ProfileUpdateRequest(
                facebookUrl = profileSettingResponse?.facebookUrl,
                instagramUrl = profileSettingResponse?.instagramLink,
                linkedinUrl = profileSettingResponse?.linkdinUrl,
                twitterUrl = profileSettingResponse?.twitterUrl,
                websiteUrl = profileSettingResponse?.website, isFinish = isFinish,
                fields = map
            )
            val payload = Payload(request)
            val req = Request(payload)
            viewModel.updateProfile(req)
        }
    }

    /**
     * Shows the Basic Profile step: progress for this step, the greeting with the first name, 33
     * on progressBar, the continue button enabled and relabelled CONTINUE, skip hidden, and only
     * the features and industry sections visible among the sections listed.
     */
    fun bindProfileViews() {
        // showStep adds one back, so its dots and percentage reflect currentStep itself.
        showStep(currentStep - 1)
        binding.stepLayout.visibility = View.VISIBLE
        for (layout in listOf(binding.coverLayout, binding.socialLayout, binding.lookingLayout, binding.interestLayout)) layout.visibility = View.GONE
        binding.headerContainer.visibility = View.VISIBLE
        binding.contentContainer.visibility = View.VISIBLE

        val helloText = "${resources.getString(R.string.HELLO)} ${profileSettingResponse?.firstName}"
        val desc = resources.getString(R.string.ON_BOARDING_SUB_HEADING)
        binding.helloTextView.text = helloText
        binding.titleTextView.text = desc
        binding.progressBar.setProgress(33)

        binding.skipButton.visibility = View.GONE
        AppUtils.setButtonEnabled(this, binding.continueButton, true)
        StringResourceSetter.setStringResource(this, R.string.CONTINUE, binding.continueButton)

        binding.interestSection.visibility = View.GONE
        binding.genderSection.visibility = View.GONE
        binding.citySection.visibility = View.GONE
        binding.dateSection.visibility = View.GONE

        binding.featuresSection.visibility = View.VISIBLE
        binding.industrySection.visibility = View.VISIBLE

        // The industry block is revealed only if some feature's type contains "industry" in any
        // case and its isActive is YES. The loop stops at the first match, and without one the
        // block keeps whatever visibility it already had.
        if (!stateCallResponse?.features.isNullOrEmpty()) {
            for (i in 0 until stateCallResponse?.features!!.size) {
                if (stateCallResponse?.features!!.get(i)?.type?.contains(
                        "industry",
                        true
                    )!! && stateCallResponse?.features!!.get(i)?.isActive?.equals(
                        "YES",
                        true
                    ) == true
                ) {
                    binding.industryContainer.visibility = View.VISIBLE
                    binding.industryHeader.visibility = View.VISIBLE
                    binding.industryNote.visibility = View.VISIBLE
                    break
                }
            }
        }
    }

    /**
     * Stores a cover image name without refreshing the preview; updateCoverImage must run for the
     * new name to show.
     */
    fun setPendingValue(value: String) {
        coverImageName = value
    }

    fun updateLayoutManager(layoutManager: GridLayoutManager) {
        gridLayoutManager = layoutManager
    }

    /** Launches uCrop for the image, square when [isPublic] is set, otherwise as a wide banner */
    fun startImageCrop(source: Uri, isPublic: Boolean) {
        // The crop always writes to the same cache file, and onActivityResult reads that path back
        // from the OutputUri extra.
        val destUri = Uri.fromFile(File(this.cacheDir, cropFileName))
        val uCropIntent = Intent()
        val options = Bundle()
        options.putParcelable("com.yalantis.ucrop.InputUri", source)
        options.putParcelable("com.yalantis.ucrop.OutputUri", destUri)

        // Square crops are limited to 200x200. Banners use 43:11 with an 860x220 cap, which keeps
        // the same ratio (43 and 11 times 20).
        if (isPublic) {
            options.putFloat("com.yalantis.ucrop.AspectRatioX", 1f)
            options.putFloat("com.yalantis.ucrop.AspectRatioY", 1f)
            options.putInt("com.yalantis.ucrop.MaxSizeX", 200)
            options.putInt("com.yalantis.ucrop.MaxSizeY", 200)
        } else {
            options.putFloat("com.yalantis.ucrop.AspectRatioX", 43f)
            options.putFloat("com.yalantis.ucrop.AspectRatioY", 11f)

            options.putInt("com.yalantis.ucrop.MaxSizeX", 860)
            options.putInt("com.yalantis.ucrop.MaxSizeY", 220)
        }

        // Display options go in a second bundle and are merged with putAll, so one extras bundle
        // carries input, output, ratio, size limits and styling.
        val option2 = Bundle()
        option2.putBoolean("com.yalantis.ucrop.HideBottomControls", true)
        option2.putInt(
            "com.yalantis.ucrop.ToolbarColor", ThemeColors.getColor(
                this, getString(R.string.PRIMARY_COLOR)
            )
        )
        option2.putInt(
            "com.yalantis.ucrop.StatusBarColor", ThemeColors.getColor(
                this, getString(R.string.PRIMARY_COLOR)
            )
        )
        // Quality 100 saves the crop at full compression quality.
        option2.putInt("com.yalantis.ucrop.CompressionQuality", 100)
        option2.putInt(
            "com.yalantis.ucrop.UcropToolbarWidgetColor", ThemeColors.getColor(
                this, getString(R.string.ACCENT_COLOR)
            )
        )
        option2.putBoolean("com.yalantis.ucrop.ShowCropGrid", false)


        options.putAll(option2)

        // The crop screen is started by class name with the uCrop extra keys. Request code 69 is
        // what onActivityResult treats as the crop result.
        uCropIntent.setClassName(this, "com.yalantis.ucrop.UCropActivity")
        uCropIntent.putExtras(options)

        startActivityForResult(uCropIntent, 69)
    }

    /**
     * Previews the cropped profile picture with Glide and uploads it as PROFILE with
     * ProfileMessageCallback. If the file at currentImagePath is gone, it shows errorMessage
     * instead and uploads nothing.
     */
    fun refreshProfileImage() {
        val file = File(currentImagePath)
        if (file.exists()) {
            binding.uploadErrorText.visibility = View.GONE
            Glide.with(this).load(currentImagePath).into(binding.profileImageView)
            uploadFile(
                File(currentImagePath),
                "image/png",
                MediaUploadType.PROFILE.toString(),
                ProfileMessageCallback(this),
                NoOpIntCallback(), true
            )
        } else {
            binding.uploadErrorText.visibility = View.VISIBLE
            binding.uploadErrorText.text = errorMessage
        }
    }

    fun openDocumentPicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, cityNames.toTypedArray())

        startActivityForResult(intent, documentRequestCode)

    }

    /**
     * Adds a dropdown-style field: a header, a non-editable select box, a hidden free-text Other
     * box and a hidden error line. Tapping the box lists the options as Gender items, each a name
     * plus a selected flag. They are built from the localized or plain options, with optional None
     * and Other entries appended.
     */
    fun addSingleChoiceField(
        field: UserProfileFieldsItem?, rootLayout: LinearLayout, isEditable: Boolean,
    ) {

        val label = fieldLabel(field)


        val headerLabel = LayoutFactory.createLabel(
            context = this@OnBoardingActivity,
            text = label,
            textColor = ThemeColors.parseColor(this@OnBoardingActivity, getString(R.string.ACCENT_COLOR)),
            textSize = resources.getDimension(R.dimen._1sdp)
        )

        // Default fields 9, 10 and 11 get the globe icon on the left; every other field gets none.
        val isLocation = when (field?.defaultFieldId) {
            "9",
            "10",
            "11" -> {
                R.drawable.ic_globe
            }
            else -> {
                0
            }
        }

        // Created disabled but focusable, so it cannot be typed into and only reacts to its click
        // listener.
        val selectField =
            LayoutFactory.createEditText(
                context = this@OnBoardingActivity,
                leftDrawable = isLocation,
                rightDrawable = R.drawable.ic_down_arrow,
                maxLines = 1,
                value = field?.fieldValue.toString(),
                label = label,
                inputType = 1,
                enabled = false,
                focusable = true,
                bottomMargin = 0f
            )

        // Other Layout
        val otherField =
            LayoutFactory.createEditText(
                context = this@OnBoardingActivity,
                leftDrawable = 0,
                rightDrawable = 0,
                maxLines = 1,
                value = field?.fieldValue.toString(),
                label = label,
                inputType = 1,
                enabled = true,
                focusable = true,
                bottomMargin = 10f
            ).apply {
                // The Other box starts empty and hidden; only an unmatched saved value below fills
                // and reveals it.
                setText("")
                visibility = View.GONE
            }


        val errorView = LayoutFactory.createLabel(
            context = this,
            text = getString(
                R.string.EDIT_PROFILE_ERROR_PREFIX,
                label
            ),
            textColor = R.color.color_ef574c,
            textSize = 0f,
            isError = true
        )

        // Only the first selected option is taken over
        if (field?.selectedOptions?.isNotEmpty() == true) {
            for (values in field.selectedOptions.indices) {
                selectField.setText(field.selectedOptions[values])

                field.fieldValue = field.selectedOptions[values]
                break
            }
        }

        // Field "10" is only added when field "9" exists and is shown.
        if (field?.defaultFieldId == "10") {
            // This check runs after selectedOptions has been copied into fieldValue, so field 10
            // keeps that value even when it returns here without adding any views or an error
            // line.
            val countryData = profileSettingResponse?.userProfileFields?.firstOrNull {
                it?.defaultFieldId == "9"
            }
            if (countryData == null || countryData.isShow.equals(valueMatch.NO.toString(), true)) return
        }

        rootLayout.addView(headerLabel)
        rootLayout.addView(selectField)
        rootLayout.addView(otherField)
        rootLayout.addView(errorView)

        errorView.visibility = View.GONE

        field?.errorView = errorView

        // Only editable fields get ClickActionListener. A field with options later gets
        // FieldClickListener through setOnClickListener, which replaces it, so isEditable only
        // decides the handler for fields without options.
        if (isEditable) selectField.setOnClickListener(
            ClickActionListener(
                this,
                field,
                selectField,
                errorView
            )
        )

        if (!field?.options.isNullOrEmpty()) {

            val currentLanguageCode = AppUtils.getLanguageCode(this)

            val options: ArrayList<Gender> = ArrayList()

            // Localized option names are used when optionsLang has entries and a language code is
            // set; each missing translation falls back to that option's plain name.
            if (!field?.optionsLang.isNullOrEmpty() && currentLanguageCode.isNotEmpty()) {

                field?.optionsLang?.indices?.forEach {
                    val option = Gender()
                    option.name =
                        field?.optionsLang?.get(it)?.nameLang?.get(currentLanguageCode)
                            ?: field?.optionsLang?.get(it)?.name
                    // Matching against fieldValue is exact and case-sensitive, so a saved value
                    // differing only in case is treated as unmatched below.
                    if (field?.fieldValue == option.name) option.selected = true
                    options.add(option)
                }
            } else {
                field?.options?.indices?.forEach {
                    val option = Gender()
                    option.name = field.options?.get(it).toString()
                    if (field.fieldValue == option.name) option.selected = true
                    options.add(option)
                }
            }

            // With both includeBlank and includeOtherOption set, an unmatched saved value ends on
            // Other. For example, options Red and Blue with saved Green first select None; the
            // Other check then also finds no match, since None is not Green. It clears every flag,
            // selects Other, puts Green into the Other box and shows it.
            field?.properties?.let { properties ->
                // Checking None Option
                if (properties.includeBlank == "1") {
                    val option = Gender().apply { name = getString(R.string.NONE) }

                    if (!field.fieldValue.isNullOrEmpty() && options.firstOrNull { it.name == field.fieldValue } == null) {
                        // Selecting None
                        option.selected = true
                        // Unselecting all other
                        options.forEach { it.selected = false }
                        // Setting text view
                        selectField.setText(getString(R.string.NONE))
                    }


                    // None is appended after the real options whether or not it was selected.
                    options.add(option)
                }

                // Checking Other Option
                if (properties.includeOtherOption == "1") {
                    val option = Gender().apply { name = getString(R.string.OTHER) }


                    if (!field.fieldValue.isNullOrEmpty() && options.firstOrNull { it.name == field.fieldValue } == null) {
                        // Selecting Last Option
                        option.selected = true
                        // Unselecting all other
                        options.forEach { it.selected = false }
                        //Setting Value in Sub header field
                        otherField.setText(field.fieldValue)
                        //Setting text view
                        selectField.setText(getString(R.string.OTHER))
                        // Showing OtherField
                        otherField.visibility = View.VISIBLE
                    }


                    // Other is always the last entry, after None when both are enabled.
                    options.add(option)
                }
            }

            // FieldClickListener gets the full option list including None and Other, plus both
            // boxes and the error line, so one handler serves the whole field.
            val onOptionSelect = FieldClickListener(
                label,
                options,
                field,
                this,
                selectField,
                errorView,
                otherField
            )


            selectField.setOnClickListener(onOptionSelect)

            // The Other box gets a ValueTextWatcher bound to the same field.
            val inputTextWatcher = ValueTextWatcher(field)
            otherField.addTextChangedListener(inputTextWatcher)


        }

    }

    /**
     * Uses the activity's InputMethodManager with this view's window token. onClick calls it
     * before handling any tap.
     */
    fun View.hideKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    // isSingleChoice: a single value is kept in fieldValue, otherwise the values go to fieldValueArray
    fun addMultiChoiceField(
        field: UserProfileFieldsItem?, isSingleChoice: Boolean, rootLayout: LinearLayout,
    ) {

        // Works like addSingleChoiceField, but the options show in a RecyclerView list.
        // populateFields uses it with isSingleChoice true for type "6" and false for type "5".
        val label = fieldLabel(field)

        val headerLabel = LayoutFactory.createLabel(
            context = this@OnBoardingActivity,
            text = label,
            textColor = ThemeColors.parseColor(this@OnBoardingActivity, getString(R.string.ACCENT_COLOR)),
            textSize = resources.getDimension(R.dimen._12sdp)
        )

        val selectField = LayoutFactory.createRecyclerView(
            context = this@OnBoardingActivity
        )

        val otherField = LayoutFactory.createEditText(
            context = this@OnBoardingActivity,
            leftDrawable = 0,
            rightDrawable = 0,
            maxLines = 1,
            value = field?.fieldValue.toString(),
            label = getString(R.string.OTHER),
            inputType = 1,
            enabled = true,
            focusable = true,
            bottomMargin = resources.getDimension(R.dimen._5sdp),
            topMargin = resources.getDimension(R.dimen._16sdp)
        ).apply {
            setText("")
            visibility = View.GONE
        }


        val errorView = LayoutFactory.createLabel(
            context = this,
            text = getString(
                R.string.EDIT_PROFILE_ERROR_PREFIX,
                label
            ),
            textColor = R.color.color_ef574c,
            textSize = 0f,
            isError = true
        )

        rootLayout.addView(headerLabel)
        rootLayout.addView(selectField)
        rootLayout.addView(otherField)
        rootLayout.addView(errorView)

        errorView.visibility = View.GONE

        field?.errorView = errorView

        if (!field?.options.isNullOrEmpty()) {

            val currentLanguageCode = AppUtils.getLanguageCode(this)

            val options: ArrayList<Gender> = ArrayList()

            if (!field?.optionsLang.isNullOrEmpty() && currentLanguageCode.isNotEmpty()) {

                field?.optionsLang?.indices?.forEach {
                    val option = Gender()
                    option.name =
                        field.optionsLang?.get(it)?.nameLang?.get(currentLanguageCode)
                            ?: field.optionsLang?.get(it)?.name

                    // In the localized branch, multi choice marks names found in fieldValueArray
                    // and single choice marks the one equal to fieldValue.
                    if (!isSingleChoice) {
                        field.fieldValueArray?.let { list ->
                            if (list.contains(option.name)) {
                                option.selected = true
                            }
                        }
                    } else {
                        if (field.fieldValue == option.name) {
                            option.selected = true
                        }
                    }
                    options.add(option)

                }
            } else {
                // list lives outside the loop, so fieldValueArray ends with every option matched
                // in selectedOptions, in options order and with the options' spelling. Options A,
                // B, C and selectedOptions c, a give [A, C].
                val list : ArrayList<String?> = arrayListOf()
                field?.options?.indices?.forEach {
                    val option = Gender()
                    option.name = field.options?.get(it).toString()
                    val selectedOptions = field.selectedOptions


                    if (!isSingleChoice) {
                        if (selectedOptions != null && selectedOptions.isNotEmpty()) {
                            for (values in selectedOptions.indices) {
                                if (selectedOptions[values].equals(option.name, true)) {
                                    option.selected = true
                                    list.add(option.name)


                                }
                            }

                            field.fieldValueArray = list
                        }
                    } else {
                        // Single choice keeps the first case-insensitive match as fieldValue,
                        // using the option's spelling.
                        if (selectedOptions != null && selectedOptions.isNotEmpty()) {
                            for (values in selectedOptions.indices) {
                                if (selectedOptions[values].equals(option.name, true)) {
                                    option.selected = true
                                    field.fieldValue = option.name
                                    break
                                }
                            }
                        }
                    }
                    options.add(option)
                }
            }



            // Only includeOtherOption is checked here; this list has no None entry.
            field?.properties?.let { prop ->
                // Checking Other Option
                if (prop.includeOtherOption == "1") {
                    val option = Gender().apply { name = getString(R.string.OTHER) }

                    // For multi choice, only the first stored value is checked. If it is not an
                    // option name, Other is selected and its text shown while other selections
                    // stay. Single choice clears all others, as in addSingleChoiceField.
                    if (!isSingleChoice) {
                        field.fieldValueArray?.let { list ->
                            if (list.isNotEmpty() && options.firstOrNull { it.name == list.firstOrNull()?.toString() } == null) {
                                // Selecting Last Option
                                option.selected = true
                                //Setting Value in Sub header field
                                otherField.setText(list.firstOrNull()?.toString())
                                // Showing OtherField
                                otherField.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        if (!field.fieldValue.isNullOrEmpty() && options.firstOrNull { it.name == field.fieldValue } == null) {
                            // Selecting Last Option
                            option.selected = true
                            // Unselecting all other
                            options.forEach { it.selected = false }
                            //Setting Value in Sub header field
                            otherField.setText(field.fieldValue.toString())
                            // Showing OtherField
                            otherField.visibility = View.VISIBLE
                        }
                    }

                    options.add(option)
                }
            }

            // The same options list is passed to the callback, the adapter and the watcher, so a
            // selected flag changed through one is seen by the others.
            val onOptionSelectCallback = OptionSelectCallback(
                isSingleChoice,
                this,
                otherField,
                field,
                errorView,
                options
            )

            val adapterCallback =
                OptionsAdapter(this, options, isSingleChoice, onOptionSelectCallback)


            val multiSelectTextWatcher = InputTextWatcher(
                isSingleChoice,
                field,
                options,
                errorView
            )
            otherField.addTextChangedListener(multiSelectTextWatcher)

            selectField.adapter = adapterCallback


        }

    }

    /**
     * Updates the completion text and the step dots. percentage is the step number × 100 /
     * lastStepIndex minus a width set by the step count. With 5 steps, step 1 gives 100/5 − 20 = 0
     * and step 5 gives 80; with 3 steps, step 1 gives 33.3 − 33, formatted with no decimals. Dots
     * up to index currentStep take the accent colour and the rest the primary colour.
     */
    fun showStep(currentStep: Int) {
        // currentStep here is zero-based, so cStep is the one-based step number.
        val cStep: Int = (currentStep + 1)
        val tStep = lastStepIndex

        var width = 50
        width = when (lastStepIndex) {
            5 -> 20
            4 -> 25
            3 -> 33
            2 -> 50
            else -> 20
        }

        val percentage = ((cStep * 100) / tStep.toDouble()) - width

        val text = AppUtils.formatPercentage(percentage, 0, 0)
        binding.textProfileCompletion.text = text + "% " + resources.getString(R.string.PROFILE_COMPLETE)

        val childCount = binding.llProgressContainer.childCount
        if (childCount > 0) {
            var i = 0
            // The do-while is reached only after the childCount check, so an empty container is
            // skipped.
            do {
                val iTemp = i
                val view =
                    binding.llProgressContainer.getChildAt(i)

                var colorFilled = ThemeColors.getColor(this, getString(R.string.PRIMARY_COLOR))
                if (i <= currentStep) {
                    colorFilled = ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR))
                }

                val bg =
                    RoundedBackground.drawable(colorFilled, resources.getDimension(R.dimen._500sdp), 0, colorFilled, 0)
                view.background = bg

                i = iTemp + 1
            } while (i < childCount)
        }
    }

    /**
     * Span count for the cover grid: 8 on tablets in landscape, 6 on tablets in portrait, 4 on
     * phones in landscape and 2 on phones in portrait. The four branches cover every combination.
     */
    fun applyOrientationLayout() {
        when {
            AppUtils.isTablet(this) && isEditing -> updateLayoutManager(GridLayoutManager(this, 8))
            AppUtils.isTablet(this) && !isEditing -> updateLayoutManager(GridLayoutManager(this, 6))
            !AppUtils.isTablet(this) && isEditing -> updateLayoutManager(GridLayoutManager(this, 4))
            !AppUtils.isTablet(this) && !isEditing -> updateLayoutManager(GridLayoutManager(this, 2))
        }

        binding.rvCoverImages.layoutManager = gridLayoutManager
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE. If it is denied, it requests it with
     * cameraPermissionCode, and the grant handler in onRequestPermissionsResult then opens the
     * image picker whatever shouldOpenPicker was.
     */
    fun checkStoragePermission(shouldOpenPicker: Boolean) {
        val writeExtStoragePermission = ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        if (writeExtStoragePermission == PackageManager.PERMISSION_DENIED) {
            val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ActivityCompat.requestPermissions(this, permissions, cameraPermissionCode)
        } else {
            if (shouldOpenPicker) {
                openDocumentPicker()
            } else {
                openImagePicker()
            }
        }
    }


    /**
     * Offline, it hides the form, top bar and action buttons and shows the no-internet message.
     * Online, it shows the form; only for the "onCreate" call it adds a keyboard listener to the
     * root view. That listener hides the top bar and buttons while the keyboard is up or the
     * network is gone, and shows them otherwise.
     */
    fun checkInternetConnection(fromWhere: String) {
        if (!isNetworkAvailable(this)) {
            binding.svMain.visibility = View.GONE
            binding.rlTopBar.visibility = View.GONE
            binding.rlActionBtns.visibility = View.GONE
            binding.rlNoDataContainer.visibility = View.VISIBLE
            binding.noInternetLayout.emptyTitle.text =
                getString(R.string.NO_INTERNET_CONNECTION)
            binding.noInternetLayout.emptySubTitle.text =
                getString(R.string.NO_INTERNET_DESCRIPTION)
            binding.noInternetLayout.emptyImage.setImageResource(R.drawable.ic_no_internet)
        } else {
            binding.svMain.visibility = View.VISIBLE
            if (fromWhere == "onCreate") {
                val keyboardVisibilityListener: KeyboardVisibilityListener =
                    object : KeyboardVisibilityListener {
                        override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
                            if (keyboardVisible || !isNetworkAvailable(this@OnBoardingActivity)) {
                                binding.rlTopBar.visibility = View.GONE
                                binding.rlActionBtns.visibility = View.GONE
                            } else {
                                binding.rlTopBar.visibility = View.VISIBLE
                                binding.rlActionBtns.visibility = View.VISIBLE
                            }
                        }
                    }

                val activityRootView = findViewById<View>(android.R.id.content)!!
                activityRootView.viewTreeObserver.addOnGlobalLayoutListener(
                    KeyboardLayoutListener(
                        activityRootView, keyboardVisibilityListener
                    )
                )
            }
            binding.rlNoDataContainer.visibility = View.GONE
        }

    }

    /**
     * adapter is lateinit, so this throws if called before setupScreen assigns it.
     */
    fun getAdapter(): CoverImageAdapter {
        return adapter
    }

    /**
     * Handles four results: the crop (69), the camera capture, the gallery pick and the document
     * pick. Camera and gallery images are checked for existence and non-zero size, then sent to
     * startImageCrop. The crop result is uploaded as PROFILE or COVER_IMAGE depending on
     * isCoverImageSet, and documents under 50 MB are uploaded as USER_PROFILE_FIELD.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var filePath = ""
        // 69: result of the image crop screen
        if (resultCode == RESULT_OK && requestCode == 69) {
            val resultUri = data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
            if (resultUri != null) {
                val path = resultUri.path!!
                currentImagePath = path
                // isCoverImageSet true means the profile-picture menu started this crop, so the
                // result goes through refreshProfileImage.
                if (isCoverImageSet) {
                    refreshProfileImage()
                } else {
                    uploadFile(
                        File(path), "image/png",
                        MediaUploadType.COVER_IMAGE.toString(), ErrorMessageCallback(this),
                        NoOpIntListener(), true
                    )
                }
            } else {
                AppUtils.showSnackbar(
                    this@OnBoardingActivity,
                    resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG),
                    this.window.decorView as ViewGroup, 3000
                )
            }

        } else if (resultCode == 96) {
            // Crop errors are ignored
        } else if (resultCode == RESULT_OK && requestCode == cameraRequestCode) {
            cameraImageUri?.let {
                if (cameraImageUri?.path != null) {
                    // The MediaStore "_data" column gives the file path of the inserted row. It is
                    // used only for the size check; the crop itself reads the content Uri.
                    val projection = arrayOf("_data")
                    val cursor: Cursor? = contentResolver.query(cameraImageUri!!, projection, null, null, null)
                    val filePath: String?
                    if (cursor == null) {
                        filePath = null
                    } else {
                        val columnIndex = cursor.getColumnIndexOrThrow("_data")
                        cursor.moveToFirst()
                        filePath = cursor.getString(columnIndex)
                        cursor.close()
                    }
                    val file = File(filePath)
                    // A missing or zero-length file shows ZERO_BYTE_IMAGE_ERR_MSG instead of
                    // cropping.
                    if (file.exists() && file.length() > 0) {
                        startImageCrop(cameraImageUri!!, isCoverImageSet)
                    } else {
                        AppUtils.showSnackbar(
                            this@OnBoardingActivity,
                            resources.getString(R.string.ZERO_BYTE_IMAGE_ERR_MSG),
                            this.window.decorView as ViewGroup, 3000
                        )
                    }
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == imagePickRequestCode) {
            if (data != null && data.data != null) {
                val uri = data.data
                if (uri != null) {
                    val imagePath = AppUtils.getFilePath(this, uri)
                    // An empty path from getFilePath ends this branch with no message and no crop.
                    if (!imagePath.equals("", true)) {
                        val file = File(imagePath!!)
                        if (file.exists() && file.length() > 0) {
                            startImageCrop(uri, isCoverImageSet)
                        } else {
                            AppUtils.showSnackbar(
                                this@OnBoardingActivity,
                                resources.getString(R.string.ZERO_BYTE_IMAGE_ERR_MSG),
                                this.window.decorView as ViewGroup, 3000
                            )
                        }
                    }
                } else {
                    AppUtils.showSnackbar(
                        this@OnBoardingActivity,
                        resources.getString(R.string.PLEASE_TRY_SELECTING_ANOTHER_IMG),
                        this.window.decorView as ViewGroup, 3000
                    )
                }
            }
        } else if (requestCode == documentRequestCode) {

            // From API 24 the read permission on the picked Uri is persisted before its path is
            // resolved; older releases resolve the path through FileUtils.getRealPathFromUri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        this.contentResolver?.takePersistableUriPermission(
                            uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        filePath = "${AppUtils.getFilePath(this, uri)}"
                    }
                }
            } else if (data != null) {
                filePath = "${FileUtils.getRealPathFromUri(this, data.data!!)}"
            }

            // A cancelled pick leaves data null, so filePath stays empty and nothing is uploaded.
            if (filePath.isNotEmpty()) {

                // Size is in decimal megabytes: 49,999,999 bytes is about 49.99 and is uploaded,
                // while 52,000,000 bytes is 52 and gets the size message. The 50 matches the limit
                // text populateFields shows.
                val fileSizeInMB = File(filePath).length() / 1e6
                if (fileSizeInMB < 50) {
                    val fileName = File(filePath).name
                    uploadFile(File(filePath), "application/vnd.ms-powerpoint",
                            MediaUploadType.USER_PROFILE_FIELD.toString(), UploadResultCallback(this),
                    ProgressCallback(this), true)
                } else {
                    val msg = getString(R.string.FILE_SIZE_HIGH_UPLOAD_LESSER_SIZE_FILE)
                    AppUtils.showSnackbar(this, msg, this.window.decorView as ViewGroup, 3000, true)
                }

            }
        }
        // The superclass still receives every result after this handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back is blocked on the first step (currentStep2 0 or 1) with a message; otherwise it replays
     * a tap on btnBack.
     */
    override fun onBackPressed() {
        if (currentStep2 == 1 || currentStep2 == 0) {
            val message = resources.getString(R.string.ONBOARDING_INCOMPLETE_MSG)
            AppUtils.showSnackbar(
                this@OnBoardingActivity, message, this.window?.decorView as ViewGroup, 3000
            )
        } else {
            binding.btnBack.performClick()
        }
    }

    /**
     * Central click handler for the views setupScreen registers. It hides the keyboard first and
     * then branches on the view id; the country and state entries compare against the inner
     * edit-text ids.
     */
    override fun onClick(view: View) {
        view.hideKeyboard()

        when (view.id) {
            // Cancel asks for logout confirmation in a ConfirmDialogFragment built from bundle
            // arguments.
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
                // The listener is assigned right after show(), and ProfileRefreshCallback receives
                // the dialog's answer.
                confirmDialogFragment.listener = profileRefreshCallback
            }

            R.id.edtOffering -> {

                // A fresh Gender list is built on each tap, and the entry whose name equals the
                // current text is marked selected, so the current text decides the preselected
                // entry.
                val filteredGenderss = ArrayList<Gender>()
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

                // The pick is stored both in profileSettingResponse.offering and in the field
                // text.
                optionPickerSheet.selectionListener = object : ItemClickListener {
                    override fun onItemClick(item: Any?) {
                        profileSettingResponse?.offering = item.toString()
                        binding.edtOffering.setText(item.toString())
                    }
                }
            }

            R.id.edtLookingFor -> {

                val filteredGenderss = java.util.ArrayList<Gender>()
                // Looking For lists all of genders, while Offering lists filteredGenders.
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

            // Continue does nothing offline. On the last step it marks the update as finishing and
            // submits according to cachedUrl. On other steps it advances currentStep and calls
            // openSection, which submits the step being left; going from step 1 to 2 opens Add
            // Cover Image, which validates and sends the basic profile fields.
            R.id.txtContinue -> {
                if (NetworkUtils.isNetworkAvailable(this@OnBoardingActivity)) {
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
                            // Interest names come from industries, the list behind the interests
                            // grid; a selected item with a null name is sent as an empty string.
                            val socialArray = ArrayList<String>()
                            for (item in industries) {
                                if (item?.isSelected == true)
                                    socialArray.add(item.name ?: "")
                            }

                            // A mandatory interest step with nothing selected undoes the finish
                            // label and flag, so the next press runs the same check again.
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
                                viewModel.updateProfile(
                                    Request(Payload(profileUpdateRequest))
                                )
                            }
                        }
                    } else {
                        continueLabel = ""
                        currentStep = currentStep.plus(1)
                        openSection(getScreenName(currentStep), currentStep)
                    }
                }
            }

            R.id.txtPrevious -> {
                if (NetworkUtils.isNetworkAvailable(this@OnBoardingActivity)) {
                    // Each later section steps back and reopens the previous one through
                    // openSection, which also reruns that section's submission. Basic Profile or
                    // an unknown name closes the task with finishAffinity.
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

            // The picker view is disabled while the dialog opens and re-enabled 300 ms later, so a
            // second quick tap does not open another dialog.
            binding.edtCountry.editTextView?.id -> {
                val countryPickerDialog = CountryPickerDialog.newInstance(this@OnBoardingActivity)
                val bundle = Bundle()
                bundle.putSerializable("cameFrom", "Country")
                countryPickerDialog.arguments = bundle
                view.isEnabled = false

                countryPickerDialog.show(
                    supportFragmentManager,
                    CountryPickerDialog.TAG
                )
                Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, 300)
            }

            // The state picker also receives selectedCountry, which is null until a country has
            // been picked.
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


            // The activity itself is set as the dialog's listener, and an empty bundle is passed
            // as its arguments.
            R.id.txtPhoneCode -> {
                val phoneCodePickerDialog = PhoneCodePickerDialog()
                phoneCodePickerDialog.listener = this
                val bundle = Bundle()
                phoneCodePickerDialog.arguments = bundle
                phoneCodePickerDialog.show(supportFragmentManager, PhoneCodePickerDialog.TAG)

            }


            R.id.imgEdit -> {
                // Marks the profile-picture flow, so the later crop is square and the result goes
                // through refreshProfileImage. The button stays disabled until the popup is
                // dismissed.
                isCoverImageSet = true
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
                // x holds the vertical window position, index 1 of the location array.
                val x = position[1]

                val displayMetrics = resources.displayMetrics
                val isTablet = resources.getBoolean(R.bool.isTablet)
                // mid is 2.4/3 of the screen height on tablets and 2.2/3 on phones; on a 2400 px
                // phone it is 1760. If the container's top plus its height passes mid, the menu
                // opens 300 or 400 px up, otherwise height − 20 px up over the image.
                var mid =
                    if (isTablet) (2.4 * displayMetrics.heightPixels / 3).toInt() else (2.2 * displayMetrics.heightPixels / 3).toInt()


                val yOffset = binding.profileImageContainer.height - 20
                popWindow.contentView.measuredHeight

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


                // FLAG_DIM_BEHIND with dimAmount 0.3 is set on the popup window's layout params
                // and applied through WindowManager.updateViewLayout.
                val windowManager =
                    view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val p = container.layoutParams as WindowManager.LayoutParams
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                p.dimAmount = 0.3f
                windowManager.updateViewLayout(container, p)

                val menuTakeProfilePic = popWindow.contentView.findViewById<LinearLayout>(R.id.menuTakeProfilePic)!!
                val menuSelectProfilePic = popWindow.contentView.findViewById<LinearLayout>(R.id.menuSelectProfilePic)!!
                val menuRemoveProfilePic = popWindow.contentView.findViewById<LinearLayout>(R.id.menuRemoveProfilePic)!!

                if (profilePicUrl.equals("", true)) {
                    menuRemoveProfilePic.visibility = View.GONE
                } else {
                    menuRemoveProfilePic.visibility = View.VISIBLE
                }

                // Type 1 goes through the camera permission path and type 2 through the storage
                // check to the gallery.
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

                // Remove only clears profilePicUrl; nothing is uploaded or sent from this handler.
                menuRemoveProfilePic.setOnClickListener {
                    popWindow.dismiss()
                    profilePicUrl = ""
                }

                popWindow.setOnDismissListener {
                    view.isEnabled = true
                }
            }

            // The industry picker is titled with fieldLabel and built from filteredIndustries, and
            // IndustrySelectCallback handles the chosen item.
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

                optionPickerSheet.selectionListener = IndustrySelectCallback(this@OnBoardingActivity)
            }
        }
    }

    /**
     * Only landscape counts as isEditing. The cover grid is rebuilt before the superclass handles
     * the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        isEditing = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        applyOrientationLayout()

        super.onConfigurationChanged(newConfig)
    }

    /**
     * Colours the status bar and picks light or dark status-bar icons, then inflates the layout
     * through DataBindingUtil. Only then does it call setupScreen, which reads binding throughout,
     * and finally initActivity.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        this.window.statusBarColor = ThemeColors.getStatusBarColor(this)

        // Luminance below 0.5 counts as a dark bar, so the light-status-bar flag is cleared and
        // the icons stay light; black (0.0) clears it and white (1.0) sets it. Before API 23 the
        // flags are left unchanged.
        val flag: Boolean = ColorUtils.calculateLuminance(this.window.statusBarColor) < 0.5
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

    /**
     * Sets field states on focus change through AppUtils.setFieldState (3 on focus, 0 or 1 after)
     * and then scrolls the view into place.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (view.id) {
            R.id.edtPhone -> {
                if (hasFocus)
                    AppUtils.setFieldState(this, binding.linPhone, 3)
                else {
                    // On leaving the phone field its text is trimmed in place before the blank
                    // check, so text made only of spaces counts as empty and is cleared.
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
                // The picker field is left out, so focus does not change its state.
                if (binding.edtPickerField.editTextView?.id != view.id) {
                    if (hasFocus)
                        AppUtils.setFieldState(this, view, 3)
                    else {
                        AppUtils.setFieldState(this, view, 1)
                    }
                }
            }
        }

        // After 200 ms the scroll view moves to the view's top minus 30 px when the view is shown,
        // or minus 100 px otherwise; a shown view at top 500 scrolls to 470.
        var scrollOffset = 100

        if (view.isShown)
            scrollOffset = 30

        binding.scrollView.postDelayed({
            binding.scrollView.scrollTo(0, view.top - scrollOffset)
        }, 200)
    }

    /**
     * Receives string events while registered between onStart and onStop. The first matching
     * prefix wins, and the text after that prefix goes into the matching field, so "Phone code =
     * +44" sets +44.
     */
    @Subscribe
    fun onEvent(event: String) {
        when {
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

    /**
     * Handles the camera request, which asked for storage and camera, and the storage-only
     * request. A denial shows a dialog whose confirm opens this app's settings page and whose
     * cancel does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == cameraPermissionRequestCode) {
            // Both grants in this result launch the camera. Otherwise a fresh check of both
            // permissions can still launch it, as long as the result array is not empty.
            if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                launchCamera()
            } else if (grantResults.isNotEmpty() && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                launchCamera()
            } else {
                // The requested permission names are joined with newlines. Any name containing
                // CAMERA chooses the camera message; otherwise the storage message is shown.
                var permissionName = ""
                permissions.forEach {
                    permissionName = "$permissionName\n$it"
                }

                if (permissionName.contains("CAMERA")) {
                    AppUtils.showConfirmDialog(this@OnBoardingActivity,
                        this@OnBoardingActivity,
                        resources.getString(R.string.PERMISSION_TITLE),
                        resources.getString(R.string.CAMERA_PERMISSION_MSG),
                        resources.getString(R.string.SETTINGS),
                        resources.getString(R.string.CANCEL),

                        object : ConfirmCallback {
                            override fun onConfirm() {
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri: Uri = Uri.fromParts("package", packageName, null)
                                intent.data = uri
                                startActivity(intent)
                            }

                            override fun onCancel() {

                            }
                        })
                } else {
                    AppUtils.showConfirmDialog(this@OnBoardingActivity,
                        this@OnBoardingActivity,
                        resources.getString(R.string.PERMISSION_TITLE),
                        resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                        resources.getString(R.string.SETTINGS),

                        resources.getString(R.string.CANCEL),

                        object : ConfirmCallback {
                            override fun onConfirm() {
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri: Uri = Uri.fromParts("package", packageName, null)
                                intent.data = uri
                                startActivity(intent)
                            }

                            override fun onCancel() {

                            }
                        })
                }



            }
        } else if (requestCode == cameraPermissionCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // From API 30 the picker also needs all-files access; without it, a dialog with
                // ManageStorageCallback is shown instead of the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API level 30
                    if (Environment.isExternalStorageManager()) {

                        openImagePicker()
                    } else {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                            AppUtils.showConfirmDialog(this,
                                this,
                                resources.getString(R.string.PERMISSION_TITLE),
                                getString(R.string.NEED_FILE_STORAGE_PERMISSION),
                                resources.getString(R.string.SETTINGS),
                                resources.getString(R.string.CANCEL),
                                ManageStorageCallback(this))
                        }
                    }
                } else {
                    openImagePicker()
                }

            } else {

                AppUtils.showConfirmDialog(this,
                    this,
                    resources.getString(R.string.PERMISSION_TITLE),

                    resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),

                    resources.getString(R.string.SETTINGS),

                    resources.getString(R.string.CANCEL),


                    object : ConfirmCallback {
                        override fun onConfirm() {

                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri: Uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Registering in onStart and unregistering in onStop limits onEvent to the started period.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

    }


    /**
     * Returns the localized field name for the current language, falling back to fieldName and
     * then to an empty string. It appends "*" when isRequired is YES in any case, so fieldName
     * City with isRequired "yes" gives "City*".
     */
    fun fieldLabel(item: UserProfileFieldsItem?): String {
        val fieldName = AppUtils.getLanguageCode(this)
        var label = if (fieldName.isNotEmpty()) {
            item?.fieldNameLang?.get(fieldName) ?: item?.fieldName ?: ""
        } else {
            item?.fieldName ?: ""
        }
        if (item?.isRequired.equals(valueMatch.YES.toString(), ignoreCase = true)) {
            label = "$label*"
        }
        return label
    }

    // Builds one group entry: a header with an optional delete icon, then a label,
    // an input and a hidden error text for each of the group's options.
    fun buildGroupLayout(
        item: UserProfileFieldsItem?,
        i: Int,
        errorList: ArrayList<GroupValueItem>,
        isElementAdded: Boolean,
        onAddDeleteTap: ((Int) -> Unit)?
    ): LinearLayout {

        // One vertical container per group entry. Its tag is the group number, which delete
        // actions can match against.
        val linearLayout = LayoutFactory.verticalLayout(this, weight = 0f)

        linearLayout.tag = i

        val fieldName = AppUtils.getLanguageCode(this)

        val label = item?.properties?.fieldTypeNameLang?.get(fieldName)
            ?: item?.properties?.fieldTypeName ?: ""

        val subLayout = LayoutFactory.horizontalLayout(this, 0, 0f, 30f)

        // The header text is the localized type name plus the group number; a type name Education
        // with i = 2 reads "Education 2".
        val textView = LayoutFactory.createTextView(
            this,
            "$label ${i}",
            ThemeColors.getThemeColor(
                this,
                getString(R.string.PRIMARY_FONT_COLOR),
                60,
            ),
            0f,
        ).apply {
            this.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                this.weight = 1f
                this.leftMargin = resources.getDimension(R.dimen._10sdp).toInt()
            }
        }
        val imageView = LayoutFactory.createImageView(
            this,
            R.drawable.ic_delete,
            R.drawable.rounded_cirlce_white,
            ThemeColors.getThemeColor(this, getString(R.string.SECONDARY_FONT_COLOR)),
        )

        AppUtils.setImageTint(imageView, ThemeColors.getThemeColor(this, getString(R.string.ACCENT_COLOR)))

        subLayout.addView(textView)

        // The delete icon is attached only when isElementAdded is true. Its click handler is set
        // either way but can only fire once the icon is in the layout.
        if (isElementAdded)
            subLayout.addView(imageView)


        imageView.setOnClickListener {
            onAddDeleteTap?.invoke(i)
        }
        linearLayout.addView(subLayout)
        // Each option's saved value comes from the errorList entry with the same id and a team
        // equal to this group number. populateFields passes groupValueArray here for saved groups
        // and an empty list for new ones.
        item?.groupOptions?.forEach { groupValueItem ->
            val foundError = errorList.firstOrNull {
                it.id == groupValueItem.id && it.team == i
            }
            var findField = groupValueItem.fieldName
            // A case-sensitive YES adds a * to the option's label and error text.
            if (groupValueItem.isRequired == "YES")
                findField = "$findField*"
            val label = LayoutFactory.createTextView(
                this,
                findField ?: "",
                ThemeColors.getThemeColor(
                    this@OnBoardingActivity,
                    getString(R.string.ACCENT_COLOR),
                ),
                20f,
            )
            val messageLabel = LayoutFactory.createTextView(
                this,
                getString(
                    R.string.EDIT_PROFILE_ERROR_PREFIX,
                    findField,
                ),
                R.color.color_ef574c,
                0f,
                maxLines = 3,
            )
            messageLabel.visibility = View.GONE

            linearLayout.addView(label)
            // The field type code selects the input type of the edit text
            val field: EditText? = when ("${groupValueItem.fieldType}") {
                "1" -> {
                    createProfileEditText(
                        groupValueItem.fieldName ?: "", foundError?.fieldValue ?: "", 1,
                        "${groupValueItem.fieldType}",
                        item, i, groupValueItem.id, groupValueItem
                    )
                }

                "7" -> {
                    createProfileEditText(
                        groupValueItem.fieldName ?: "", foundError?.fieldValue ?: "", 160,
                        "${groupValueItem.fieldType}",
                        item, i, groupValueItem.id, groupValueItem
                    )
                }


                "10" -> {
                    createProfileEditText(
                        groupValueItem.fieldName ?: "", foundError?.fieldValue ?: "", 2,
                        "${groupValueItem.fieldType}",
                        item, i, groupValueItem.id, groupValueItem
                    )
                }

                "9" -> {
                    createProfileEditText(
                        groupValueItem.fieldName ?: "",
                        foundError?.fieldValue ?: "",
                        32,
                        "${groupValueItem.fieldType}",
                        item, i, groupValueItem.id, groupValueItem
                    )
                }

                "3" -> {
                    createProfileEditText(
                        groupValueItem.fieldName ?: "",
                        foundError?.fieldValue ?: "",
                        1,
                        "${groupValueItem.fieldType}",
                        item, i, groupValueItem.id, groupValueItem,
                        false
                    )
                }

                else -> null
            }
            // Unknown field types still get a label and an error line, but no input.
            field?.let { linearLayout.addView(it) }
            linearLayout.addView(messageLabel)
            // Each input gets a GroupFieldWatcher in addition to the GroupTextWatcher from
            // createProfileEditText. FieldFocusValidator receives the option, the input and
            // messageLabel.
            field?.addTextChangedListener(GroupFieldWatcher(item, groupValueItem.id, i))
            field?.onFocusChangeListener =
                FieldFocusValidator(groupValueItem, field, messageLabel, this)
        }

        return linearLayout
    }


    /**
     * Missing keys give an empty string, which matches no section in openSection. Past the last
     * step, e.g. Screen6 with five steps, nothing is opened.
     */
    fun getScreenName(nextPage: Int): String {
        return if (fieldValueMap.containsKey("Screen$nextPage")) fieldValueMap["Screen$nextPage"]!! else ""
    }

    /**
     * A null flag counts as not required, since String?.equals with a null receiver and "YES"
     * returns false.
     */
    fun isSelectionRequired(): Boolean {
        return stateCallResponse?.isLookingForMandatory.equals("YES", ignoreCase = true)
    }

    override fun onCitySelected(city: CitiesItem) {

        binding.locationInput.getEditTextView()?.setText(city.name)

    }

    /**
     * An empty name hides the preview. DEFAULT covers load from Store.baseUrl +
     * "cover_image/default/" + name, so a.jpg gives baseUrl + cover_image/default/a.jpg. Any other
     * type clears the list selection and loads from AppState.coverImagePath.
     */
    fun updateCoverImage() {
        if (coverImageName.isNullOrEmpty()) {

            binding.coverContainer.visibility = View.GONE

        } else {
            var coverImageUrl: String
            binding.coverContainer.visibility = View.VISIBLE
            if (coverImageType == "DEFAULT") {
                coverImageUrl =
                    Store.baseUrl + "cover_image/default/" + coverImageName
            } else {
                clearCoverSelection()
                coverImageUrl =
                    Store.baseUrl + AppState.coverImagePath + coverImageName
            }

            AppUtils.loadImage(
                this@OnBoardingActivity,
                binding.imgCover,
                null,
                coverImageUrl
            )
        }

    }

    /**
     * Picking a country records it, clears the region text, stores the country name in cityField's
     * value and puts the globe icon on locationInput.
     */
    override fun onCountrySelected(country: CountryStateItem) {
        selectedCountry = country
        countryEditText?.setText(country.countryName)
        regionEditText?.setText("")
        cityField?.fieldValue = selectedCountry?.countryName
        errorTextView?.visibility = View.GONE
        binding.locationInput.getEditTextView()?.let {
            AppUtils.setEditTextDrawable(
                this@OnBoardingActivity,
                it,
                R.drawable.ic_globe,
                0
            )
        }

    }

    /**
     * Creates an empty MediaStore image row titled with the current time in milliseconds and asks
     * the camera to write into it. The Uri is kept in cameraImageUri for onActivityResult.
     */
    fun launchCamera() {
        val captureIntent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val timeStamp = System.currentTimeMillis()
        val fileName = "$timeStamp.jpg"


        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, fileName)
        }

        cameraImageUri =
            contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        startActivityForResult(captureIntent, cameraRequestCode)
    }

    /**
     * Opens the gallery for any image type. From API 23 it needs WRITE_EXTERNAL_STORAGE granted
     * and otherwise only shows a snackbar. Any exception from starting the picker is caught and
     * dropped, so a failure shows nothing.
     */
    fun openImagePicker() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    val intent = Intent(Intent.ACTION_PICK).apply {
                        type = "image/*"
                    }
                    startActivityForResult(intent, imagePickRequestCode)
                } else {
                    val errorMessage =
                        resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                    AppUtils.showSnackbar(
                        this,
                        errorMessage,
                        this.window!!.decorView as ViewGroup,
                        3000
                    )
                }
            } else {

                val intent = Intent(Intent.ACTION_PICK).apply {
                    type = "image/*"
                }
                startActivityForResult(intent, imagePickRequestCode)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the onboarding form from the field list. Only fields with isUseInOnoarding and isShow
     * YES are shown; default fields go into defaultFieldsLayout and others into
     * customFieldsLayout, and each fieldTypeId picks a builder. The phone field, default 4, is
     * handled after the type dispatch for its row visibility and length filter.
     */
    fun populateFields(onboardingfields: List<UserProfileFieldsItem?>?) {
        binding.stepLayout.visibility = View.VISIBLE


        // The industry header and error text get a * when the event marks industry mandatory; the
        // hint never does.
        if (stateCallResponse?.isIndustryMandatory.equals("YES", true)) {
            binding.industryHeader.text = "$fieldLabel*"
            binding.edtIndustry.hint = "$fieldLabel"
            binding.industryErrorView.text =
                resources.getString(
                    R.string.EDIT_PROFILE_ERROR_PREFIX,
                    "$fieldLabel*"
                )
        } else {
            binding.industryHeader.text = fieldLabel
            binding.edtIndustry.hint = fieldLabel
            binding.industryErrorView.text =
                resources.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldLabel)
        }

        if (!onboardingfields.isNullOrEmpty()) {
            // singleOrNull gives null when there is no field 9 or more than one, and then field 10
            // is never added.
            val participantOrgNameField =
                onboardingfields.singleOrNull { it?.defaultFieldId == "9" }
            var isParticipantOrgNameEnabled =
                participantOrgNameField?.isShow?.equals(valueMatch.YES.toString(), true) == true

            val lastIndex = onboardingfields.size - 1

            for (i in 0..lastIndex) {

                if (onboardingfields[i]?.isUseInOnoarding?.equals(valueMatch.YES.toString(), true) == true &&
                    onboardingfields[i]?.isShow?.equals(valueMatch.YES.toString(), true) == true) {
                    binding.noFieldsView.visibility = View.GONE

                    val containerToUse = if (onboardingfields[i]?.isDefault?.equals(valueMatch.YES.toString(), true) == true) {
                        binding.defaultFieldsLayout
                    } else {
                        binding.customFieldsLayout
                    }
                    if (onboardingfields[i]?.fieldTypeId.equals("1")) {
                        val iconResId = when {
                            // Defaults 1 and 2 get the smiley icon, and default 1 also fills the
                            // greeting with its value.
                            onboardingfields[i]?.defaultFieldId == "1" || onboardingfields[i]?.defaultFieldId == "2" -> {
                                if (onboardingfields[i]?.defaultFieldId == "1") {
                                    val helloWelcomeHeading = "${resources.getString(R.string.HELLO)} ${onboardingfields[i]?.fieldValue.toString()}"
                                    val onBoardingSubHeading = OnBoardingStrings.getStringResource(this, R.string.ON_BOARDING_SUB_HEADING, "resources.getString(R.string.ON_BOARDING_SUB_HEADING)")

                                    binding.helloTextView.text = helloWelcomeHeading
                                    binding.titleTextView.text = onBoardingSubHeading
                                }
                                R.drawable.ic_smily
                            }

                            onboardingfields[i]?.defaultFieldId == "7" -> R.drawable.ic_postcard
                            onboardingfields[i]?.defaultFieldId == "8" -> R.drawable.ic_organization // Organization

                            else -> 0
                        }
                        // Type 1 passes the icon as mandatory. Type 2 passes false for
                        // isOnboarding, and type 3 passes ic_calendar as enable, step 4 and
                        // visible false.
                        addProfileFieldViews(
                            onboardingfields[i], iconResId, 0, 1, 1, true, true,
                            containerToUse
                        )
                    } else if (onboardingfields[i]?.fieldTypeId.equals("2")) {
                        addProfileFieldViews(
                            onboardingfields[i], 0, 0, 1, 1, true, false, containerToUse
                        )
                    } else if (onboardingfields[i]?.fieldTypeId.equals("3")) {
                        addProfileFieldViews(
                            onboardingfields[i], 0, R.drawable.ic_calendar, 1, 4, false, true,
                            containerToUse
                        )
                    } else if (onboardingfields[i]?.fieldTypeId.equals("6")) {

                       addMultiChoiceField(onboardingfields[i], true, containerToUse)

                    } else if (onboardingfields[i]?.fieldTypeId.equals("5")) {

                        addMultiChoiceField(onboardingfields[i], false, containerToUse)

                    } else if (onboardingfields[i]?.fieldTypeId.equals("4")) {

                        // Only default fields get the tap handler inside addSingleChoiceField.
                        val defaultFieldSelect = onboardingfields[i]?.isDefault?.equals(valueMatch.YES.toString(), true) == true
                        if (onboardingfields[i]?.defaultFieldId.equals("10")) {
                            if (isParticipantOrgNameEnabled) {
                              addSingleChoiceField(onboardingfields[i], containerToUse, defaultFieldSelect)
                            }
                        } else {
                          addSingleChoiceField(onboardingfields[i], containerToUse, defaultFieldSelect)

                        }
                    } else if (onboardingfields[i]?.fieldTypeId.equals("8")) {

                        val fieldName = fieldLabel(onboardingfields[i])

                        if (onboardingfields[i]?.properties != null) {
                            // maxLimit holds the parsed length.min and maxValue the parsed
                            // length.max; each is 0 when missing or not numeric.
                            val maxLimit = onboardingfields[i]?.properties?.length?.min?.toIntOrNull() ?: 0
                            val maxValue = onboardingfields[i]?.properties?.length?.max?.toIntOrNull() ?: 0

                            val groupHeaderTextView = LayoutFactory.createTextView(this,
                                fieldName, ThemeColors.getColor(this, getString(R.string.PRIMARY_FONT_COLOR)),
                                18f, 20f, R.font.circular_std_bold
                            )
                            val verticalLayout = LayoutFactory.verticalLayout(this, marginTop = 10f)

                            val groupButtonLabel = onboardingfields[i]?.properties?.buttonLabelLang?.get(AppUtils.getLanguageCode(this))
                                ?: onboardingfields[i]?.properties?.buttonLabel ?: ""

                            val addGroupButton = LayoutFactory.createIconButton(this, groupButtonLabel,
                               ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)), R.color.white,
                                resources.getDimension(R.dimen._10sdp),
                                strokeColor = R.drawable.round_rect_border_blue_shape, iconDrawableResId = R.drawable.ic_add)

                            addGroupButton.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER_HORIZONTAL
                            }

                            // Tints the add button's first compound drawable, the icon set through
                            // iconDrawableResId.
                            DrawableCompat.wrap(addGroupButton.compoundDrawables[0]).setTint(ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)))
                            val validationMsg = if (onboardingfields[i]?.properties != null) {
                                getString(R.string.PROFILE_GROUP_VALIDATION_MSG,
                                    AppUtils.formatCount(maxLimit), onboardingfields[i]?.properties?.fieldTypeName)
                            } else {
                                getString(R.string.EDIT_PROFILE_ERROR_PREFIX, onboardingfields[i]?.fieldName)
                            }

                            val errorTextView = LayoutFactory.createTextView(this, validationMsg,
                                ContextCompat.getColor(this, R.color.color_ef574c), textSize = 0f, isErrorEnabled = true)

                            binding.customFieldsLayout.addView(groupHeaderTextView)
                            binding.customFieldsLayout.addView(errorTextView)
                            binding.customFieldsLayout.addView(verticalLayout)
                            binding.customFieldsLayout.addView(addGroupButton)

                            errorTextView.visibility = View.GONE
                            onboardingfields[i]?.errorView = errorTextView

                            // Saved groups with a team above 0 show max(highest team, maxLimit)
                            // entries, and those past maxLimit get a delete icon. With maxLimit 2
                            // and saved teams up to 4, groups 1 to 4 show and 3 and 4 are
                            // deletable. Otherwise maxLimit empty groups are drawn without delete
                            // icons.
                            val maxTeamField = onboardingfields[i]?.groupValueArray?.maxByOrNull { it?.team ?: 0 }

                            // show every saved group, and at least the minimum number of groups
                            if (onboardingfields[i]?.groupValueArray != null &&
                                (onboardingfields[i]?.groupValueArray?.size ?: 0) > 0
                                    && maxTeamField != null && (maxTeamField.team ?: 0) > 0) {

                                val randomValue = if (maxTeamField.team!! > maxLimit) maxTeamField.team!! else maxLimit

                                for (j in 1..randomValue) {
                                    val isMaxReached = j > maxLimit
                                    verticalLayout.addView(buildGroupLayout(onboardingfields[i],
                                        j, onboardingfields[i]?.groupValueArray!!, isMaxReached,  TrimPhotoGridAction(verticalLayout, maxLimit, addGroupButton)))
                                }
                            } else {                                // create views
                                for (j in 1..maxLimit) {
                                    verticalLayout.addView(buildGroupLayout(onboardingfields[i],
                                        j, arrayListOf(), false,  TrimFileListAction(verticalLayout, maxLimit, addGroupButton)))
                                }
                            }

                            // The add button's listener receives the error line, the group
                            // container, the field, both limits and the button itself.
                            addGroupButton.setOnClickListener(AddFieldClickListener(errorTextView, verticalLayout, this, onboardingfields[i], maxValue, addGroupButton, maxLimit ))

                        }

                    } else if (onboardingfields[i]?.fieldTypeId.equals("11")) {
                        val fieldName = fieldLabel(onboardingfields[i])

                        val groupHeaderTextView = LayoutFactory.createTextView(this,
                            fieldName, ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)), textSize = resources.getDimension(R.dimen._10sdp))

                        var notselectFile: LinearLayout? = null
                        var selectFileTextView: TextView? = null
                        var cameraCaptureLayout: LinearLayout? = null
                        var cameraCaptureImageView: ImageView? = null

                        // createFilePickerView hands back its inner views through the four
                        // callbacks, which store them in the local vars used below.
                        val verticalLayout = LayoutFactory.createFilePickerView(this,
                            { selectFileTextView = it }, { cameraCaptureLayout = it }, { notselectFile = it }, { cameraCaptureImageView = it })

                        val errorTextView = LayoutFactory.createTextView(this,
                            getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldName), ContextCompat.getColor(this, R.color.color_ef574c),
                            textSize = 0f, isErrorEnabled = true
                        )

                        val maxFileSizeMessage = LayoutFactory.createTextView(this,
                            fieldName, ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR), alpha = 50), textSize = 0f,
                            spacingTop = 2, spacingLeft = 0
                        )

                        val supportedFileMessage = LayoutFactory.createTextView(this,
                            fieldName, ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR), alpha = 50), textSize = 0f,
                            spacingTop = 2, spacingLeft = 10
                        )

                        binding.customFieldsLayout.addView(groupHeaderTextView)
                        binding.customFieldsLayout.addView(verticalLayout)
                        binding.customFieldsLayout.addView(maxFileSizeMessage)
                        binding.customFieldsLayout.addView(supportedFileMessage)
                        binding.customFieldsLayout.addView(errorTextView)

                        errorTextView.visibility = View.GONE
                        onboardingfields[i]?.errorView = errorTextView

                        // A saved value shows the chosen-file row; otherwise the choose row is
                        // shown.
                        val fieldValue = onboardingfields[i]?.fieldValue
                        if (!fieldValue.isNullOrEmpty()) {
                            cameraCaptureLayout?.visibility = View.VISIBLE
                            notselectFile?.visibility = View.GONE
                        } else {
                            cameraCaptureLayout?.visibility = View.GONE
                            notselectFile?.visibility = View.VISIBLE
                        }

                        // The clear icon resets the value to null and swaps back to the choose
                        // row.
                        cameraCaptureImageView?.setOnClickListener {
                            notselectFile?.visibility = View.VISIBLE
                            cameraCaptureLayout?.visibility = View.GONE
                            onboardingfields[i]?.fieldValue = null
                        }

                        cameraCaptureLayout?.setOnClickListener {
                            onFilePickGroup(onboardingfields[i])
                        }

                        selectFileTextView?.text = onboardingfields[i]?.fieldValue
                        AppUtils.setFieldState(this, verticalLayout, 1)


                        // mimeTypes is filled after FieldClickListener receives it. The listener
                        // holds the same list object, so it sees the types added below.
                        val mimeTypes = mutableListOf<String>()
                        notselectFile?.setOnClickListener(
                            FieldClickListener(
                                activity = this,
                                cameraCaptureImageView = cameraCaptureImageView,
                                selectFileTextView = selectFileTextView,
                                cameraCaptureLayout = cameraCaptureLayout,
                                notselectFile = notselectFile,
                                field = onboardingfields[i],
                                mimeTypes = mimeTypes
                            )
                        )

                        if (onboardingfields[i]?.properties != null) {
                            val maxSize = onboardingfields[i]?.properties?.length

                            if (onboardingfields[i]?.properties?.fileTypes != null) {
                                val extensions = mutableListOf<String>()
                                // Only enabled file types add their MIME types and extensions;
                                // names other than IMAGE, EXCEL, PDF, PPT and DOC add nothing.
                                onboardingfields[i]?.properties?.fileTypes?.forEach { fileType ->
                                    if (fileType?.value == true) {
                                        when (fileType.name) {
                                            "IMAGE" -> {
                                                mimeTypes.add("image/*")
                                                extensions.add(".png")
                                                extensions.add(".jpg")
                                                extensions.add(".jpeg")
                                            }

                                            "EXCEL" -> {
                                                PairListUtils.addPairs(
                                                    extensions, ".xls", ".xlsx", mimeTypes,
                                                    "application/vnd.ms-excel"
                                                )
                                                mimeTypes.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                                            }

                                            "PDF" -> {
                                                mimeTypes.add("application/pdf")
                                                extensions.add(".pdf")
                                            }

                                            "PPT" -> {
                                                PairListUtils.addPairs(
                                                    extensions, ".ppt", ".pptx", mimeTypes,
                                                    "application/vnd.ms-powerpoint"
                                                )
                                                mimeTypes.add("application/vnd.openxmlformats-officedocument.presentationml.presentation")
                                            }

                                            "DOC" -> {
                                                PairListUtils.addPairs(
                                                    extensions, ".doc", ".docx", mimeTypes,
                                                    "application/msword"
                                                )
                                                mimeTypes.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                                            }
                                        }
                                    }
                                }

                                // Both hint texts are set only when fileTypes is present. The size
                                // text uses 50, the same megabyte limit onActivityResult checks
                                // for documents.
                                supportedFileMessage.text = getString(
                                    R.string.SUPPORTED_FILE_TYPES,
                                    extensions.joinToString(", ")
                                )
                                maxFileSizeMessage.text = getString(
                                    R.string.MAX_FILE_SIZE_INFO,
                                    AppUtils.formatCount(50)
                                )
                            }
                        }

                    }

                    // Phone settings apply whenever this field has defaultFieldId 4, whatever its
                    // fieldTypeId.
                    if (onboardingfields[i]?.defaultFieldId == "4") {
                        if (onboardingfields[i]?.isShow?.equals(valueMatch.YES.toString(), true) == true) {
                            binding.tvPhoneLabel.visibility = View.VISIBLE
                            binding.linPhone.visibility = View.VISIBLE

                            binding.txtPhoneCode.setOnClickListener(this)

                        } else {
                            binding.tvPhoneLabel.visibility = View.GONE
                            binding.linPhone.visibility = View.GONE
                        }
                        binding.tvPhoneLabel.text = onboardingfields[i]?.fieldName
                        // Each filter replacement uses the current minFieldLength and lastStep, so
                        // min 6 and max 12 give LengthInputFilter("6", "12"). A missing min keeps
                        // the previous minFieldLength, which starts at 0.
                        if (onboardingfields[i]?.properties != null) {
                            if (onboardingfields[i]?.properties?.length?.max != null) {
                                lastStep = onboardingfields[i]?.properties?.length?.max!!.toInt()
                                binding.edtPhone.filters = arrayOf<InputFilter>(
                                    LengthInputFilter(
                                        minFieldLength.toString(), lastStep.toString()
                                    )
                                )
                            }
                            if (onboardingfields[i]?.properties?.length?.min != null) {
                                minFieldLength =
                                    onboardingfields[i]?.properties?.length?.min!!.toInt()

                                binding.edtPhone.filters = arrayOf<InputFilter>(
                                    LengthInputFilter(
                                        minFieldLength.toString(), lastStep.toString()
                                    )
                                )

                            }
                        }
                    }
                }
            }
            if (binding.customFieldsLayout.childCount == 0) {
                binding.noFieldsView.visibility = View.GONE
            }
        }
    }

    override fun onDialCodeSelected(country: Country) {
        binding.dialCodeView.text = country.dialCode
    }


    /**
     * Opens the named section and first submits the data tied to that name. Basic Profile only
     * shows its views, Add Cover Image validates and sends every onboarding field, and Social
     * Networking sends the cover choice. The two later sections send the social links, the
     * looking-for/offering data or the cover choice depending on flags. submitButton is made
     * clickable for every name, even an empty one.
     */
    fun openSection(section: String, position: Int) {
        when {
            section.equals("Basic Profile", ignoreCase = true) -> {
                currentStep = position
                bindProfileViews()
            }
            section.equals("Add Cover Image", ignoreCase = true) -> {
                val firstName: String? = profileSettingResponse?.firstName
                val lastName: String? = profileSettingResponse?.lastName
                val aboutMe: String? = profileSettingResponse?.about
                val gender: String? = profileSettingResponse?.gender
                val designation: String? = profileSettingResponse?.designation
                val organisationName: String? = profileSettingResponse?.organisationName
                val selectedCountry: String = countryEditText?.text.toString()
                val regionState: String = regionEditText?.text.toString()
                val phoneNumber: String = binding.phoneField.editTextView?.text.toString().trim()
                val mobileNumber: String = binding.mobileNumberView.text.toString().trim()
                val countryCode: String = binding.dialCodeView.text.toString().trim()
                val industryValue: String = binding.industryView.text.toString().trim()

                // Starts from hasErrors, and each field check below can only raise it.
                var isFormInvalid = hasErrors
                // Industry is checked only when its view is visible and the event marks it
                // mandatory.
                if (binding.industryView.isVisible && stateCallResponse?.isIndustryMandatory.equals("YES", ignoreCase = true) && binding.industryView.text.toString().trim().isEmpty()) {
                    binding.industryErrorView.isVisible = true
                    isFormInvalid = true
                }

                profileSettingResponse?.firstName = firstName
                profileSettingResponse?.lastName = lastName

                val valueMap = HashMap<String?, Any?>()
                val v4Values = HashMap<String?, Any?>()

                profileSettingResponse?.let {
                    // Fields with isUseInOnoarding NO are left out of the request.
                    it.userProfileFields?.forEach { item ->
                        if (item?.isUseInOnoarding.equals("NO", ignoreCase = true)) {
                        } else if (item == null) {
                            // a missing field still leaves an empty entry in the request
                            valueMap[null] = null
                        } else {
                            // Each type stores its value under the field id in valueMap, except 7,
                            // whose links go with the social step, and 8, whose groups go in
                            // v4Values.
                            when (item.fieldTypeId) {
                                "1", "2", "3" -> {
                                    valueMap[item.id] = item.fieldValue

                                    if (item.isRequired == "YES") {
                                        if (item.fieldValue.isNullOrEmpty()) {
                                            val labelName = fieldLabel(item)
                                            item.errorView?.text = getString(R.string.EDIT_PROFILE_ERROR_PREFIX, labelName)
                                            item.errorView?.visibility = View.VISIBLE
                                            isFormInvalid = true
                                        } else if ((item.fieldTypeId == "1" || item.fieldTypeId == "2") && item.properties != null) {
                                            // The length check uses ProfileFieldMaxLength and
                                            // ProfileFieldMinLength. With min 2, max 30 and value
                                            // "A", length 1 is below min and the message shows
                                            // formatCount(2); a non-numeric min shows 3 instead.
                                            val validationMessage = if (NumberFieldValidator.isNumeric(item, "1", false, 2)) {
                                                getString(R.string.DIGITS)
                                            } else {
                                                getString(R.string.CHARACTERS)
                                            }
                                            val inputLength = item.fieldValue!!.length
                                            if (item.properties!!.length != null) {
                                                if (inputLength > ProfileFieldMaxLength.maxLength(item)?.toInt()!! || inputLength < ProfileFieldMinLength.minLength(item)?.toInt()!!) {
                                                    val minParsed = ProfileFieldMinLength.minLength(item)
                                                    val maxParsed = item.properties!!.length!!.max

                                                    item.errorView?.text = getString(
                                                        R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX,
                                                        item.fieldName,
                                                        AppUtils.formatCount(minParsed?.toIntOrNull() ?: 3),
                                                        validationMessage
                                                    )
                                                    item.errorView?.visibility = View.VISIBLE
                                                    isFormInvalid = true
                                                }
                                            }
                                        }
                                    } else if (!item.fieldValue.isNullOrEmpty() && (item.fieldTypeId == "1" || item.fieldTypeId == "2") && item.properties != null) {
                                        // Optional text fields are length-checked only when
                                        // filled.
                                        val validationMessage = if (NumberFieldValidator.isNumeric(item, "1", false, 2)) {
                                            getString(R.string.DIGITS)
                                        } else {
                                            getString(R.string.CHARACTERS)
                                        }
                                        val inputLength = item.fieldValue!!.length
                                        if (item.properties!!.length != null) {
                                            if (inputLength > ProfileFieldMaxLength.maxLength(item)?.toInt()!! || inputLength < ProfileFieldMinLength.minLength(item)?.toInt()!!) {
                                                val minParsed = ProfileFieldMinLength.minLength(item)
                                                val minLimit = minParsed?.toIntOrNull() ?: 3
                                                val maxParsed = ProfileFieldMaxLength.maxLength(item)?.toIntOrNull()
                                                item.errorView?.text = getString(
                                                    R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX,
                                                    item.fieldName,
                                                    AppUtils.formatCount(minLimit),
                                                    validationMessage
                                                )
                                                item.errorView?.visibility = View.VISIBLE
                                                isFormInvalid = true
                                            }
                                        }
                                    }
                                }
                                "4" -> {
                                    valueMap[item.id] = item.fieldValue

                                    // Field 10 is required only while field 9 exists in the
                                    // response.
                                    if (item.defaultFieldId == "10") {
                                        val interestField = profileSettingResponse?.userProfileFields?.find { it?.defaultFieldId == "9" }
                                        if (interestField != null) {
                                            if (item.isRequired == "YES" && item.fieldValue.isNullOrEmpty()) {
                                                item.errorView?.visibility = View.VISIBLE
                                                isFormInvalid = true
                                            }
                                        }
                                    } else if (item.isRequired == "YES") {
                                        if (item.fieldValue.isNullOrEmpty()) {
                                            item.errorView?.visibility = View.VISIBLE
                                            isFormInvalid = true
                                        }
                                    }
                                }
                                "5" -> {
                                    valueMap[item.id] = item.fieldValueArray

                                    if (item.isRequired == "YES") {
                                        if (item.fieldValueArray.isNullOrEmpty()) {
                                            item.errorView?.visibility = View.VISIBLE
                                            isFormInvalid = true
                                        } else {
                                            // Any null or empty entry in the selection array also
                                            // counts as missing.
                                            val hasEmptyValue = item.fieldValueArray!!.any { !(it != null && it.isNotEmpty()) }

                                            if (hasEmptyValue) {
                                                item.errorView?.visibility = View.VISIBLE
                                                isFormInvalid = true
                                            }
                                        }
                                    }
                                }
                                "6" -> {
                                    valueMap[item.id] = item.fieldValue

                                    if (item.isRequired == "YES" && item.fieldValue.isNullOrEmpty()) {
                                        item.errorView?.visibility = View.VISIBLE
                                        isFormInvalid = true
                                    }
                                }
                                "7" -> {}
                                "8" -> {
                                    val key = item.id ?: ""
                                    v4Values[key] = item.groupValueArray

                                    if (item.isRequired == "YES") {
                                        if (item.groupValueArray.isNullOrEmpty()) {
                                            item.errorView?.visibility = View.VISIBLE
                                            isFormInvalid = true
                                        } else if (item.properties?.length != null) {
                                            // A required group needs at least the minimum number
                                            // of entries, and each entry needs a value.
                                            if (item.groupValueArray!!.size >= ProfileFieldMinLength.minLength(item)?.toInt()!!) {
                                                val hasEmptyFieldValue = item.groupValueArray!!.any { it?.fieldValue.isNullOrEmpty() }

                                                if (hasEmptyFieldValue) {
                                                    item.errorView?.visibility = View.VISIBLE
                                                    isFormInvalid = true
                                                }
                                            } else {
                                                item.errorView?.visibility = View.VISIBLE
                                                isFormInvalid = true
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    valueMap[item.id] = item.fieldValue

                                    if (item.isRequired == "YES") {
                                        if (item.fieldValue?.trim().isNullOrEmpty()) {
                                            if (item.defaultFieldId == "10" && binding.interestsView.isVisible) {
                                                // this field shows its error and leaves the form error flag as it is
                                                item.errorView?.visibility = View.VISIBLE
                                            } else {
                                                item.errorView?.visibility = View.VISIBLE
                                                isFormInvalid = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Both the local flag and hasErrors must be clear for the update to be sent.
                if (!isFormInvalid && !hasErrors) {
                    // valueMap and v4Values travel alongside the scalar profile values read at the
                    // top of this section.
                    val request = ProfileUpdateRequest(
                        lastName, null, gender, null, selectedCountry,
                        profileSettingResponse?.profilePictures, v4Values, aboutMe, null, industryValue,
                        null, null, regionState, null, null, countryCode,
                        null, null, null, organisationName, firstName, null,
                        mobileNumber, null, null, designation,
                        valueMap
                    )

                    val payload = Request(Payload(request))
                    viewModel.updateProfile(payload)
                } else {
                    currentStep2--
                    val message = getString(R.string.THERE_ARE_ERRORS_IN_THE_FORM_RESOLVE_BEFORE_SUBMITTING)
                    AppUtils.showSnackbar(this, message, window.decorView as ViewGroup, 3000)
                }
            }

            section.equals("Social Networking", ignoreCase = true) -> {
                submitProfileUpdate()
            }
            section.equals("Looking for/Offering", ignoreCase = true) -> {
                // isCountryLoaded decides whether the social links are validated and sent or only
                // the cover choice.
                if (isCountryLoaded) {
                    validateAndSubmit2()
                } else {
                    submitProfileUpdate()
                }
            }
            section.equals("Interest", ignoreCase = true) -> {
                // isInterestSection chooses validateAndSubmit for the looking-for/offering data;
                // otherwise the same choice as above applies.
                if (isInterestSection) {
                    validateAndSubmit()
                } else if (isCountryLoaded) {
                    validateAndSubmit2()
                } else {
                    submitProfileUpdate()
                }
            }
        }

        binding.submitButton.isClickable = true
    }

    /**
     * Clears the cover list's highlighted tile when its adapter is a CoverImagesListAdapter;
     * updateCoverImage calls it for non-default covers.
     */
    fun clearCoverSelection() {
        if (binding.coverImageList.adapter is CoverImagesListAdapter) {
            (binding.coverImageList.adapter as CoverImagesListAdapter).selectedPosition = -1
            binding.coverImageList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Runs from onCreate. It checks the network, loads stateCallResponse, and wires listeners,
     * adapters and LiveData observers. It then shows the loader and starts the profile, industry,
     * looking-for and cover-image requests, whose results come back through those observers.
     */
    fun setupScreen(fromWhere: String) {
        checkInternetConnection(fromWhere)
        // blockingGet waits on the calling thread. Any failure is caught by runCatching and leaves
        // stateCallResponse null.
        stateCallResponse = runCatching { StateCallRepository().loadStateCall().blockingGet() }.getOrNull()
        // Reads the bundled country_state_name.json with Gson; use closes the reader.
        isCountryLoaded = assets.open("country_state_name.json").reader().use { Gson().fromJson(it, CountryState::class.java) }.countryState.isNotEmpty()
        for (view in listOf(binding.frmCancel, binding.continueButton, binding.btnBack, binding.imgEdit, binding.edtLookingFor, binding.edtOffering, binding.edtIndustry, binding.txtPhoneCode)) view.setOnClickListener(this)
        binding.edtCountry.editTextView?.setOnClickListener(this)
        binding.edtState.editTextView?.setOnClickListener(this)
        binding.edtPhone.onFocusChangeListener = this
        interestsAdapter = InterestsAdapter(this, industries)
        // The interests grid is a two-column RecyclerView built in code and backed by industries.
        binding.interestLayout.addView(androidx.recyclerview.widget.RecyclerView(this).apply { layoutManager = GridLayoutManager(this@OnBoardingActivity, 2); adapter = interestsAdapter })
        applyOrientationLayout()
        adapter = CoverImagesListAdapter(this, coverImages).apply { onPick = { onCoverPicked(it) } }
        binding.coverImageList.adapter = adapter
        viewModel.coverImagesResponse.observe(this) {
            coverImages.clear()
            coverImages.addAll((it?.success?.data as CoverImages?)?.images ?: ArrayList())
            // The CUSTOM tile with no image is always last, so the grid keeps a custom-pick entry
            // even when the response has no images.
            coverImages.add(CoverImage(image = "", type = "CUSTOM"))
            adapter.notifyDataSetChanged()
        }
        viewModel.profileResponse.observe(this, ProfileFieldObserver(this, 1))
        // The saved profile comes back with each update; its names are the ones the steps store.
        viewModel.updateResponse.observe(this) { (it?.success?.data as? Map<*, *>)?.let { saved ->
            profileSettingResponse?.firstName = saved["firstName"] as String?
            profileSettingResponse?.lastName = saved["lastName"] as String?
        } }
        // updateResponse has two observers: the name-copying lambda above and OnBoardingObserver
        // with tag 1.
        viewModel.updateResponse.observe(this, OnBoardingObserver(this, 1))
        viewModel.industryList.observe(this, OnBoardingObserver(this, 0))
        viewModel.error.observe(this, OnBoardingObserver2(this, 0))
        showLoader(this)
        // Profile fields, the two lists and cover images are requested only after every observer
        // is registered.
        viewModel.updateProfileFields(Request(Payload()))
        viewModel.fetchIndustryList(Request(Payload()), AppConfig.eventId.toString(), "INDUSTRY_LIST")
        viewModel.fetchIndustryList(Request(Payload()), AppConfig.eventId.toString(), "LOOKING_FOR_LIST")
        viewModel.fetchCoverImages(Request(Payload()))
    }

    /** A preset cover shows at once; the custom one is picked from the gallery, cropped and uploaded as the cover. */
    fun onCoverPicked(cover: CoverImage) {
        // A CUSTOM pick clears isCoverImageSet, so the crop uses 43:11 and the upload is
        // COVER_IMAGE. Presets set the name and isTemplateType and refresh the preview.
        if (cover.type == "CUSTOM") {
            isCoverImageSet = false
            permissionInit(this, binding.clMain, 2)
        } else {
            coverImageName = cover.name
            coverImageType = cover.isTemplateType
            updateCoverImage()
        }
    }

    /** The wizard's steps as "Screen1".."ScreenN" from the stored state-call flags: profile, cover and social, then looking-for/offering and interests (titled INTEREST_TAB_NAME) where the event shows them; opens the first. */
    fun setupSteps() {
        // A missing preference store counts as showing both optional steps, since null != false.
        val prefs = app.ui3.PreferenceStore.getInstance(this)
        val steps = arrayListOf("Basic Profile", "Add Cover Image", "Social Networking")
        if (prefs?.getBoolean("IS_SHOW_LOOKING_FOR", true) != false) steps += "Looking for/Offering"
        if (prefs?.getBoolean("IS_SHOW_INTERESTS_TAB", true) != false) steps += "Interest".also { isInterestSection = true }
        // With looking-for off and interests on, Screen1 to Screen4 map to Basic Profile, Add
        // Cover Image, Social Networking and Interest, and lastStepIndex is 4.
        steps.forEachIndexed { i, name -> fieldValueMap["Screen${i + 1}"] = name }
        lastStepIndex = steps.size
        selectedState = prefs?.getString("INTEREST_TAB_NAME", null) ?: getString(R.string.INTERESTS)
        isStateLoaded = true
        // Opening the first step only shows Basic Profile; nothing is submitted.
        openSection(steps[0], 1)
    }

    /**
     * Starts the file pick for a type 11 field by running RowClickListener's onClick with a null
     * view.
     */
    fun onFilePickGroup(item: UserProfileFieldsItem?) = RowClickListener(item, this).onClick(null)

    /** Type 1 takes a photo with the camera, type 2 picks one from the gallery. */
    fun permissionInit(activity: Activity, view: View, type: Int) {
        // Any type other than 2 takes the camera path, which requests both fieldNames permissions
        // under cameraPermissionRequestCode if either is missing.
        if (type == 2) checkStoragePermission(false)
        else if (fieldNames.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) launchCamera()
        else ActivityCompat.requestPermissions(activity, fieldNames, cameraPermissionRequestCode)
    }

    /** The picked file of a profile field was stored: its name becomes the field's value and the chosen-file row shows it. */
    fun onFileUploaded(fileName: String?) {
        // Each target is nullable, and the safe calls skip any that are still unset.
        dateField?.fieldValue = fileName
        titleTextView?.text = fileName
        countError?.visibility = View.VISIBLE
        containerLayout?.visibility = View.GONE
    }

    /**
     * Private forwarders named after the listener classes. Member functions take precedence over
     * imports in Kotlin call resolution, so the named-argument calls in this class reach these.
     * These build the listeners from app.onboarding.listeners.
     */
    private fun ClickActionListener(activity: OnBoardingActivity, counterEditText: com.torritra.customview.CustomEditTextWithCounter, item: UserProfileFieldsItem?, errorField: TextView) =
        app.onboarding.listeners.ClickActionListener(activity, counterEditText, item, errorField)

    /**
     * Forwards every argument unchanged to the DispatchingClickListener constructor.
     */
    private fun DispatchingClickListener(activity: OnBoardingActivity, editText: EditText, field: UserProfileFieldsItem, tag: String, value: Int) =
        app.onboarding.listeners.DispatchingClickListener(activity, editText, field, tag, value)
}
