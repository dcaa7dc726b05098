package com.torritra.ui.activity.onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import adapters.CoverImagesListAdapter
import androidx.core.view.isVisible
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Country
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.smartpack.R
import app.onboarding.listeners.BaseActivity
import app.onboarding.listeners.NumberFieldValidator
import app.onboarding.listeners.ProfileFieldMaxLength
import app.onboarding.listeners.ProfileFieldMinLength
import databinding.LayoutOnboardingBinding
import listeners.OnOptionSelectListener
import listeners.OnProfileFieldListener
import app.ui3.AppUtils

/**
 * Onboarding screen that validates and submits the profile section by section, and also acts as
 * the focus, click, option and profile-field listener for its own views.
 */
class OnBoardingActivity : BaseActivity(), View.OnFocusChangeListener, View.OnClickListener,
    OnOptionSelectListener, OnProfileFieldListener {

    var hasPendingChanges = false
    var stateCallResponse: StateCallResponse? = null
    var isInterestSection = false
    var isCountryLoaded = false
    var hasErrors = false
    var currentStep = 0
    var currentStep2 = 0
    var coverImageName: String? = null
    var coverImageType: String? = null
    var minFieldLength = 0
    var countryEditText: EditText? = null
    var regionEditText: EditText? = null
    var filteredIndustries: ArrayList<IndustryItem>? = null
    var containerLayout: LinearLayout? = null
    var dateField: UserProfileFieldsItem? = null
    var continueLabel: String? = null

    var profileSettingResponse: ProfileSettingResponse? = null

    lateinit var binding: LayoutOnboardingBinding

    /**
     * The chosen dial code is shown here and later read back, trimmed, as the country code sent
     * with the profile.
     */
    override fun onDialCodeSelected(country: Country) {
        binding.dialCodeView.text = country.dialCode
    }


    /**
     * Picks the action by section name, ignoring case. A name that matches no branch does nothing
     * beyond re-enabling the submit button.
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

                // Starts from hasErrors so errors recorded earlier keep the form invalid. The
                // submit check below also tests hasErrors on its own.
                var isFormInvalid = hasErrors
                // A null response makes the flag check false, so the industry field counts as
                // mandatory only when its view is visible and the flag equals "YES" in any case.
                if (binding.industryView.isVisible && stateCallResponse?.isIndustryMandatory.equals("YES", ignoreCase = true) && binding.industryView.text.toString().trim().isEmpty()) {
                    binding.industryErrorView.isVisible = true
                    currentStep2--
                    isFormInvalid = true
                }

                profileSettingResponse?.firstName = firstName
                profileSettingResponse?.lastName = lastName

                // valueMap holds single and list values keyed by field id. v4Values holds the
                // group values of type "8". Both go into the same request.
                val valueMap = HashMap<String?, Any?>()
                val v4Values = HashMap<String?, Any?>()

                profileSettingResponse?.let {
                    // For a null item, isUseInOnoarding.equals("NO") is false, so null items reach
                    // the next branch. Only non-null items marked "NO" are skipped.
                    it.userProfileFields?.forEach { item ->
                        if (item?.isUseInOnoarding.equals("NO", ignoreCase = true)) {
                        } else if (item == null) {
                            // a missing field still leaves an empty entry in the request
                            valueMap[null] = null
                        } else {
                            // Field type ids are compared as strings. Any id not listed falls
                            // through to the last branch. Type "7" adds nothing to either map.
                            when (item.fieldTypeId) {
                                "1", "2", "3" -> {
                                    // The value is stored before validation. The map is sent only
                                    // when the whole form passes.
                                    valueMap[item.id] = item.fieldValue

                                    if (item.isRequired == "YES") {
                                        if (item.fieldValue.isNullOrEmpty()) {
                                            val labelName = fieldLabel(item)
                                            item.errorView?.text = getString(R.string.EDIT_PROFILE_ERROR_PREFIX, labelName)
                                            item.errorView?.visibility = View.VISIBLE
                                            isFormInvalid = true
                                        } else if ((item.fieldTypeId == "1" || item.fieldTypeId == "2") && item.properties != null) {
                                            val validationMessage = if (NumberFieldValidator.isNumeric(item, "1", false, 2)) {
                                                getString(R.string.DIGITS)
                                            } else {
                                                getString(R.string.CHARACTERS)
                                            }
                                            val inputLength = item.fieldValue!!.length
                                            if (item.properties!!.length != null) {
                                                // Length must lie in the inclusive range [min, max].
                                                // With min 3 and max 10, lengths 2 and 11 fail while
                                                // 3 and 10 pass. The message shows the minimum, or 3
                                                // when it does not parse as a number.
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

                                    // A required field with default id "10" is enforced only when
                                    // the same list also holds a field with default id "9".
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
                                            // A required list fails if any entry is null or empty.
                                            // For example, ["a", ""] shows the error.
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
                                    // A group field with a null id is stored under the
                                    // empty-string key.
                                    val key = item.id ?: ""
                                    v4Values[key] = item.groupValueArray

                                    if (item.isRequired == "YES") {
                                        if (item.groupValueArray.isNullOrEmpty()) {
                                            item.errorView?.visibility = View.VISIBLE
                                            isFormInvalid = true
                                        } else if (item.properties?.length != null) {
                                            // A required group needs at least the minimum number
                                            // of entries, each with a non-empty fieldValue. With
                                            // min 2, one entry fails, and so do two entries where
                                            // one is blank. When properties.length is null, any
                                            // non-empty group passes.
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
                                        // The value is trimmed here, so whitespace-only counts as
                                        // empty. The other field types test the value untrimmed.
                                        if (item.fieldValue?.trim().isNullOrEmpty()) {
                                            if (item.defaultFieldId == "10" && binding.interestsView.isVisible) {
                                                // this field shows its error but clears the form error flag
                                                item.errorView?.visibility = View.VISIBLE
                                                isFormInvalid = false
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

                // The request is built and sent only when this pass and earlier recorded errors
                // are both clear.
                if (!isFormInvalid && !hasErrors) {
                    // Arguments are positional, so their order must follow the
                    // ProfileUpdateRequest constructor exactly.
                    val request = ProfileUpdateRequest(
                        lastName, null, gender, null, selectedCountry,
                        profileSettingResponse?.profilePictures, v4Values, aboutMe, null, industryValue,
                        null, null, regionState, null, null, countryCode,
                        null, null, null, organisationName, firstName, null,
                        mobileNumber, null, null, designation,
                        valueMap
                    )

                    val payload = Request(Payload(request))
                    getViewModel().updateProfile(payload)
                } else {
                    currentStep2--
                    val message = getString(R.string.THERE_ARE_ERRORS_IN_THE_FORM_RESOLVE_BEFORE_SUBMITTING)
                    AppUtils.showSnackbar(this, message, window.decorView as ViewGroup, 3000)
                }
            }

            section.equals("Social Networking", ignoreCase = true) -> {
                submitProfileUpdate()
            }
            // Validates through validateAndSubmit2 only once countries are loaded; otherwise it
            // submits directly.
            section.equals("Looking for/Offering", ignoreCase = true) -> {
                if (isCountryLoaded) {
                    validateAndSubmit2()
                } else {
                    submitProfileUpdate()
                }
            }
            // isInterestSection is checked before isCountryLoaded, so when both are set,
            // validateAndSubmit runs.
            section.equals("Interest", ignoreCase = true) -> {
                if (isInterestSection) {
                    validateAndSubmit()
                } else if (isCountryLoaded) {
                    validateAndSubmit2()
                } else {
                    submitProfileUpdate()
                }
            }
        }

        // This runs after every branch, including a failed validation or an unmatched section
        // name, so the submit button always ends up clickable again.
        binding.submitButton.isClickable = true
    }

    fun clearCoverSelection() {
        // The selection is reset only when the list uses CoverImagesListAdapter. -1 means no cover
        // is selected, and the full refresh redraws every row.
        if (binding.coverImageList.adapter is CoverImagesListAdapter) {
            (binding.coverImageList.adapter as CoverImagesListAdapter).selectedPosition = -1
            binding.coverImageList.adapter?.notifyDataSetChanged()
        }
    }

    enum class valueMatch {
        YES, NO
    }
}
