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
import app.onboarding.listeners.BaseActivity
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
import java.util.ArrayList
import java.util.HashMap
import views.createCounterEditText
import views.createEditText
import views.createTextView
import databinding.LayoutOnboardingBinding
import listeners.OnOptionSelectListener
import listeners.OnProfileFieldListener

class OnBoardingActivity : BaseActivity("OnBoardingActivity"),
    View.OnFocusChangeListener, View.OnClickListener, OnOptionSelectListener,
    OnProfileFieldListener {
    lateinit var binding: LayoutOnboardingBinding

    var isCountryLoaded = false
    var isStateLoaded = false

    private val navigationHelper by viewModels<ProfileSectionsViewModel>()

    var isEditing = false
    private var lastStepIndex = 1

    val viewModel by viewModels<ProfileSettingViewModel>()

    var stateCallResponse: StateCallResponse? = null
    var selectedState = ""

    private var minFieldLength = 8
    private var maxLength = 20

    var coverImageAdapter: CoverImageAdapter? = null
    private val coverImages=ArrayList<CoverImage>()
    var maxCoverImages = 4
    var coverImageName = ""
    var coverImageType = ""

    var continueLabel = ""
    var errorMessage = ""
    var isCoverImageSet = false

    private var cachedUrl = ""
    private var fieldValueMap=HashMap<String,String>()

    private var gridLayoutManager : GridLayoutManager?=null

    private var currentStep2 = 1
    private var profileSettingResponse: ProfileSettingResponse?=null

    private var hasErrors = false
    private var isGenderLoaded = false
    private var isIndustryLoaded = false
    private var titleTextView : TextView? = null
    private var profileImageView : ImageView? = null
    private var selectedCountry: CountryStateItem?=null
    private var countryEditText : EditText?=null;
    private var countryField : UserProfileFieldsItem? = null
    private var noSelection = 0
    var regionEditText : EditText?=null
    private var regionField : UserProfileFieldsItem? = null
    private var selectedRegion : RegionsItem?=null
    private var currentField : UserProfileFieldsItem? = null
    private var currentImagePath: String = ""
    private var profilePicUrl: String = ""

    private var selectedValues = ArrayList<String>()
    private var genders = ArrayList<Gender>()
    private var selectedGenders = ArrayList<Gender>()
    private var industries = ArrayList<IndustryItem>()
    private var selectedIndustries = ArrayList<IndustryItem>()

    //(start) variables for image picker
    private val cameraRequestCode = 123
    private val cameraPermissionRequestCode = 1
    private val cameraPermissionCode = 102
    private val imagePickRequestCode = 113
    private var fieldNames = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    private val cropFileName = "SampleCropImage.jpg"
    private var cameraImageUri: Uri? = null
    //(end) variables for image picker
    private var countError: LinearLayout?=null
    private var containerLayout: LinearLayout?=null
    private var requestParams = HashMap<String, String>()
    private var errorTextView: TextView?=null
    private var regionErrorView : TextView?=null
    private var fieldValue = ""
    private val documentRequestCode = 1001
    private var isFinish = false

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
        // Clears every InputFilter on the inner field. The only length limit put back here is the
        // setMaxLength call below, and it runs only when the properties give a length.
        editText.inputEditText?.filters = arrayOf()
        // When the counter is hidden, the end padding shrinks to _6sdp so the text can use the
        // space the counter held. This is skipped when there is no counter view.
        if (!showCounter) {
            if (editText.counterText != null) {
                editText.inputEditText!!.setPadding(editText.inputEditText!!.paddingLeft, editText.inputEditText!!.paddingTop, editText.context.resources.getDimension(R.dimen._6sdp).toInt(), editText.inputEditText!!.paddingBottom)
                editText.counterText!!.visibility = View.GONE
            }
        } else {
            // When the counter is shown, counterText must exist.
            editText.counterText!!.visibility = View.VISIBLE
        }
        errorView.visibility = View.GONE
        userProfileFieldsItem?.errorView = errorView
        userProfileFieldsItem?.errorView?.text =
            getString(R.string.EDIT_PROFILE_ERROR_PREFIX, labelText)

        // Fields of type "3" are driven by ClickActionListener instead of the usual input
        // handling. setDisable(false) is applied before that listener is set.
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


        // The watcher is attached before setText below, so the initial value also passes through
        // ProfileTextWatcher.
        editText.editTextView!!.addTextChangedListener(
            ProfileTextWatcher(
                item = userProfileFieldsItem,
                errorView,
                this,
                isOnboarding
            )
        )
        editText.setText(userProfileFieldsItem?.fieldValue.toString())
        if (userProfileFieldsItem?.properties != null) {
            var regex = ""
            // A probe value of "1" decides which pattern the focus listener gets. If it validates
            // as a number, the field uses DIGITS; otherwise it uses CHARACTERS.
            if (NumberFieldValidator.validateNumber(
                    item = userProfileFieldsItem,
                    value = "1"
                )
            ) {
                regex = getString(R.string.DIGITS)
            } else {
                regex = getString(R.string.CHARACTERS)
            }
            if (userProfileFieldsItem.properties.getLength() != null) {
                val maxFieldLength: Int =
                    ProfileFieldMaxLength.maxLength(userProfileFieldsItem)?.toIntOrNull() ?: 10
                editText.setMaxLength(maxFieldLength)
                // ProfileFocusListener is attached only when the properties give a length. Other
                // fields get no focus validation here.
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
        // The mandatory, enabled and size values are fixed at 0, 0 and 1 for group fields. Only
        // isEnable and isOnboarding vary per call.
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

        // Fields of type "3" get a DispatchingClickListener keyed by the same tag and fieldSize as
        // the text watcher below.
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
        // Each edited value reaches GroupTextWatcher together with its tag and fieldSize, so
        // fields of the same item can be told apart.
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
     * Sends only the cover image name, its type and isFinish. If no cover has been picked, both
     * name and type are still the empty strings they start as.
     */
    fun saveCoverImage() {
        val request = ProfileUpdateRequest(
            coverImageType = coverImageType,
            coverImage = coverImageName,
            isFinish = isFinish
        )
        viewModel.updateProfile(Request(Payload(request)))
    }

    /**
     * Keeps the chosen region and writes its name into both the edit text and regionField, so the
     * next save sees it.
     */
    override fun onRegionSelected(regionsItem: RegionsItem) {
        selectedRegion = regionsItem
        regionEditText?.setText(regionsItem.name)
        regionField?.fieldValue = selectedRegion?.name
        regionErrorView?.visibility = View.GONE
        // After a region is chosen, editTextWithCounter becomes focusable and typable again, and
        // its click listener is removed.
        binding.editTextWithCounter.editTextView?.isFocusable = true
        binding.editTextWithCounter.editTextView?.isClickable = true
        binding.editTextWithCounter.editTextView?.isFocusableInTouchMode = true
        binding.editTextWithCounter.editTextView?.setOnClickListener(null)
    }

    /**
     * Each required selection that is empty shows its own error and moves currentStep2 back by
     * one. Nothing is sent unless both pass.
     */
    fun saveGenderAndIndustry() {
        var isGenderValid = true
        if (isSelectionRequired()) {
            if (binding.genderEditText.text.toString().trim().isEmpty()) {
                binding.genderErrorText.text = getString(R.string.PLEASE_SELECT_AN_OPTION)
                binding.genderErrorText.visibility = View.VISIBLE
                // The decrement happens once per failed selection. For example, with currentStep2
                // at 3 and both gender and industry empty, it ends at 1.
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
            // The error texts are hidden only on this path. A failed attempt leaves any shown
            // error visible until both selections pass.
            binding.genderErrorText.visibility = View.GONE
            binding.industryErrorText.visibility = View.GONE
            // The request carries the raw text of the two edit texts, untrimmed, even though the
            // emptiness check above trims it.
            val gender = binding.genderEditText.text.toString()
            val industry = binding.industryEditText.text.toString()
            val request = ProfileUpdateRequest(
                isFinish = isFinish,
                gender = gender,
                industry = industry
            )
            viewModel.updateProfile(Request(Payload(request)))
        }
    }

}
