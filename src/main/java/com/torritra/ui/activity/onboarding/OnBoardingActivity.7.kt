package com.torritra.ui.activity.onboarding

import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import callbacks.OnOptionSelectListener
import callbacks.OnProfileFieldListener
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.smartpack.R
import databinding.LayoutOnboardingBinding
import app.onboarding.listeners.AddFieldClickListener
import app.onboarding.listeners.BaseActivity
import app.onboarding.listeners.FieldClickListener
import app.onboarding.listeners.OnBoardingStrings
import app.onboarding.listeners.PairListUtils
import app.onboarding.listeners.TrimFileListAction
import app.onboarding.listeners.TrimPhotoGridAction
import theme.ThemeColors
import app.ui3.AppUtils
import utils.LengthInputFilter
import views.LayoutFactory
import java.util.ArrayList

/**
 * Onboarding screen that renders profile fields into the default (Z) and custom (X) containers.
 */
class OnBoardingActivity : BaseActivity(), View.OnFocusChangeListener, View.OnClickListener, OnOptionSelectListener, OnProfileFieldListener {

    lateinit var binding: LayoutOnboardingBinding
    var industries: ArrayList<IndustryItem>? = null
    lateinit var profileSettingApi: Lazy<*>
    var containerLayout: LinearLayout? = null
    var profileSettingResponse: ProfileSettingResponse? = null
    var stateCallResponse: StateCallResponse? = null
    var fieldLabel: String? = null
    var countError: LinearLayout? = null
    var fieldNames: Array<String>? = null
    var minFieldLength = 0
    var lastStep = 0

    /**
     * toString() gives "YES" or "NO", which are matched against the server flags without regard to
     * case.
     */
    enum class valueMatch {
        YES,
        NO
    }

    /**
     * Builds the onboarding views from the field list. With a null or empty list, only the
     * industry labels are set and P is shown.
     */
    fun populateFields(onboardingfields: List<UserProfileFieldsItem?>?) {
        binding.P.visibility = View.VISIBLE


        // A null flag compares as false, so the field is treated as optional. A mandatory field
        // gets a trailing asterisk on its label and its error text.
        if (stateCallResponse?.isIndustryMandatory.equals("YES", true)) {
            binding.l0.text = "$fieldLabel*"
            binding.y.hint = "$fieldLabel"
            binding.p0.text =
                resources.getString(
                    R.string.EDIT_PROFILE_ERROR_PREFIX,
                    "$fieldLabel*"
                )
        } else {
            binding.l0.text = fieldLabel
            binding.y.hint = fieldLabel
            binding.p0.text =
                resources.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldLabel)
        }

        if (!onboardingfields.isNullOrEmpty()) {
            // singleOrNull gives null when no field, or more than one field, has defaultFieldId
            // "9". In either case org-name support counts as disabled.
            val participantOrgNameField =
                onboardingfields.singleOrNull { it?.defaultFieldId == "9" }
            var isParticipantOrgNameEnabled =
                participantOrgNameField?.isShow?.equals(valueMatch.YES.toString(), true) == true

            val lastIndex = onboardingfields.size - 1

            // Listeners below index onboardingfields[i], so they read the list entry at click
            // time.
            for (i in 0..lastIndex) {

                // A field is rendered only when both flags are "YES", compared without regard to
                // case.
                if (onboardingfields[i]?.isUseInOnoarding?.equals(valueMatch.YES.toString(), true) == true &&
                    onboardingfields[i]?.isShow?.equals(valueMatch.YES.toString(), true) == true) {
                    // Any rendered field hides k0.
                    binding.k0.visibility = View.GONE

                    // Default fields go to Z and custom fields to X.
                    val containerToUse = if (onboardingfields[i]?.isDefault?.equals(valueMatch.YES.toString(), true) == true) {
                        binding.Z
                    } else {
                        binding.X
                    }
                    // fieldTypeId is compared case-sensitively. A null type matches no branch and
                    // adds no view.
                    if (onboardingfields[i]?.fieldTypeId.equals("1")) {
                        // Fields 1 and 2 get the smiley icon, 7 the postcard and 8 the
                        // organization icon. Any other id passes 0.
                        val iconResId = when {
                            onboardingfields[i]?.defaultFieldId == "1" || onboardingfields[i]?.defaultFieldId == "2" -> {
                                // Field "1" also fills the greeting heading with its value.
                                if (onboardingfields[i]?.defaultFieldId == "1") {
                                    val helloWelcomeHeading = "${resources.getString(R.string.HELLO)} ${onboardingfields[i]?.fieldValue.toString()}"
                                    val onBoardingSubHeading = OnBoardingStrings.getStringResource(this, R.string.ON_BOARDING_SUB_HEADING, "resources.getString(R.string.ON_BOARDING_SUB_HEADING)")

                                    binding.y0.text = helloWelcomeHeading
                                    binding.o0.text = onBoardingSubHeading
                                }
                                R.drawable.ic_smily
                            }

                            onboardingfields[i]?.defaultFieldId == "7" -> R.drawable.ic_postcard
                            onboardingfields[i]?.defaultFieldId == "8" -> R.drawable.ic_organization // Organization

                            else -> 0
                        }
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

                        val defaultFieldSelect = onboardingfields[i]?.isDefault?.equals(valueMatch.YES.toString(), true) == true
                        if (onboardingfields[i]?.defaultFieldId.equals("10")) {
                            // Default field "10" is added only while field "9" is shown.
                            if (isParticipantOrgNameEnabled) {
                              addSingleChoiceField(onboardingfields[i], containerToUse, defaultFieldSelect)
                            }
                        } else {
                          addSingleChoiceField(onboardingfields[i], containerToUse, defaultFieldSelect)

                        }
                    } else if (onboardingfields[i]?.fieldTypeId.equals("8")) {

                        val fieldName = getFieldNameLang(onboardingfields[i])

                        if (onboardingfields[i]?.properties != null) {
                            // maxLimit is read from length.min and maxValue from length.max. A
                            // missing or non-numeric value becomes 0.
                            val maxLimit = onboardingfields[i]?.properties?.length?.min?.toIntOrNull() ?: 0
                            val maxValue = onboardingfields[i]?.properties?.length?.max?.toIntOrNull() ?: 0

                            val groupHeaderTextView = LayoutFactory.createTextView(this,
                                fieldName, ThemeColors.getColor(this, getString(R.string.PRIMARY_FONT_COLOR)),
                                18f, 20f, R.font.circular_std_bold
                            )
                            val verticalLayout = LayoutFactory.createVerticalLayout(this, marginTop = 10f)

                            // The label is taken in the current language first, then the plain
                            // label, then an empty string.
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

                            // Index 0 is the left compound drawable. It is tinted with the accent
                            // colour.
                            DrawableCompat.wrap(addGroupButton.compoundDrawables[0]).setTint(ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)))
                            val validationMsg = if (onboardingfields[i]?.properties != null) {
                                getString(R.string.PROFILE_GROUP_VALIDATION_MSG,
                                    AppUtils.formatCount(maxLimit), onboardingfields[i]?.properties?.fieldTypeName)
                            } else {
                                getString(R.string.EDIT_PROFILE_ERROR_PREFIX, onboardingfields[i]?.fieldName)
                            }

                            val errorTextView = LayoutFactory.createTextView(this, validationMsg,
                                ContextCompat.getColor(this, R.color.color_ef574c), textSize = 0f, isErrorEnabled = true)

                            // Fixed order in the custom container: header, error, group list, then
                            // the add button. Group fields always go to X, whatever containerToUse
                            // is.
                            binding.X.addView(groupHeaderTextView)
                            binding.X.addView(errorTextView)
                            binding.X.addView(verticalLayout)
                            binding.X.addView(addGroupButton)

                            // The error stays hidden until validation. It is kept on the field
                            // item so it can be shown later for this field.
                            errorTextView.visibility = View.GONE
                            onboardingfields[i]?.errorView = errorTextView

                            // Teams with a null number count as 0, so the check below needs at
                            // least one team above 0.
                            val maxTeamField = onboardingfields[i]?.groupValueArray?.maxByOrNull { it?.team ?: 0 }

                            // show every saved group, and at least the minimum number of groups
                            if (onboardingfields[i]?.groupValueArray != null &&
                                (onboardingfields[i]?.groupValueArray?.size ?: 0) > 0
                                    && maxTeamField != null && (maxTeamField.team ?: 0) > 0) {

                                // Builds enough groups for the highest saved team and never fewer
                                // than the minimum. For example, a minimum of 2 with saved teams
                                // up to 4 builds 4 groups, and groups 3 and 4 are flagged
                                // isMaxReached.
                                val randomValue = if (maxTeamField.team!! > maxLimit) maxTeamField.team!! else maxLimit

                                for (j in 1..randomValue) {
                                    val isMaxReached = j > maxLimit
                                    verticalLayout.addView(buildGroupLayout(onboardingfields[i],
                                        j, onboardingfields[i]?.groupValueArray!!, isMaxReached,  TrimPhotoGridAction(verticalLayout, maxLimit, addGroupButton)))
                                }
                            } else {                                // create views
                                // With no saved groups, exactly maxLimit empty groups are built.
                                // When maxLimit is 0 the range 1..0 is empty and no group is
                                // added.
                                for (j in 1..maxLimit) {
                                    verticalLayout.addView(buildGroupLayout(onboardingfields[i],
                                        j, arrayListOf(), false,  TrimFileListAction(verticalLayout, maxLimit, addGroupButton)))
                                }
                            }

                            // The listener gets both bounds: maxValue comes from length.max and
                            // maxLabel from length.min.
                            addGroupButton.setOnClickListener(AddFieldClickListener(errorTextView, verticalLayout, this, onboardingfields[i], maxValue, addGroupButton, maxLabel = maxLimit ))

                        }

                    } else if (onboardingfields[i]?.fieldTypeId.equals("11")) {
                        val fieldName = getFieldNameLang(onboardingfields[i])

                        val groupHeaderTextView = LayoutFactory.createTextView(this,
                            fieldName, ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)), textSize = resources.getDimension(R.dimen._10sdp))

                        // These four references are filled by the callbacks passed to
                        // createFilePickerView. Every later use goes through a safe call, so a
                        // view the factory does not report is skipped.
                        var notselectFile: LinearLayout? = null
                        var selectFileTextView: TextView? = null
                        var cameraCaptureLayout: LinearLayout? = null
                        var cameraCaptureImageView: ImageView? = null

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

                        binding.X.addView(groupHeaderTextView)
                        binding.X.addView(verticalLayout)
                        binding.X.addView(maxFileSizeMessage)
                        binding.X.addView(supportedFileMessage)
                        binding.X.addView(errorTextView)

                        errorTextView.visibility = View.GONE
                        onboardingfields[i]?.errorView = errorTextView

                        val fieldValue = onboardingfields[i]?.fieldValue
                        // A saved value shows the chosen-file layout. An empty or null value shows
                        // the picker prompt.
                        if (!fieldValue.isNullOrEmpty()) {
                            cameraCaptureLayout?.visibility = View.VISIBLE
                            notselectFile?.visibility = View.GONE
                        } else {
                            cameraCaptureLayout?.visibility = View.GONE
                            notselectFile?.visibility = View.VISIBLE
                        }

                        // Removing the chosen file clears the field value and shows the picker
                        // prompt again.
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


                        // This list starts empty and is handed to the click listener before the
                        // file-type loop below fills it. The listener gets this same list object,
                        // so it sees the filled entries when tapped. Building a new list after
                        // this point would leave the listener with an empty one.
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
                                // Only types flagged true are added, and names not listed here add
                                // nothing. IMAGE adds one wildcard MIME type but three extensions.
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
                                                    extensions, ".xls", ".csv", mimeTypes,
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

                                // These texts are replaced only when fileTypes is present.
                                // Otherwise both views keep the field name they were created with.
                                supportedFileMessage.text = getString(
                                    R.string.SUPPORTED_FILE_TYPES,
                                    extensions.joinToString(", ")
                                )
                                // The size shown is always the fixed 50, not a value read from the
                                // field properties.
                                maxFileSizeMessage.text = getString(
                                    R.string.MAX_FILE_SIZE_INFO,
                                    AppUtils.formatCount(50)
                                )
                            }
                        }

                    }

                    // Default field "4" is handled after its type branch. Its label goes into m0,
                    // and taps on u0 reach this activity's onClick.
                    if (onboardingfields[i]?.defaultFieldId == "4") {
                        if (onboardingfields[i]?.isShow?.equals(valueMatch.YES.toString(), true) == true) {
                            binding.m0.visibility = View.VISIBLE
                            binding.T.visibility = View.VISIBLE

                            binding.u0.setOnClickListener(this)

                        } else {
                            binding.m0.visibility = View.GONE
                            binding.T.visibility = View.GONE
                        }
                        binding.m0.text = onboardingfields[i]?.fieldName
                        if (onboardingfields[i]?.properties != null) {
                            if (onboardingfields[i]?.properties?.length?.max != null) {
                                // Unlike the group limits above, a non-numeric max here throws
                                // instead of defaulting to 0.
                                lastStep = onboardingfields[i]?.properties?.length?.max!!.toInt()
                                // This filter is built with whatever minFieldLength holds at this
                                // point, which is 0 or a value left from earlier. If a min is also
                                // present, the block below rebuilds the filter so both bounds
                                // apply.
                                binding.D.filters = arrayOf<InputFilter>(
                                    LengthInputFilter(
                                        minFieldLength.toString(), lastStep.toString()
                                    )
                                )
                            }
                            // A min is parsed the same way as the max, and the filter is rebuilt
                            // with both bounds.
                            if (onboardingfields[i]?.properties?.length?.min != null) {
                                minFieldLength =
                                    onboardingfields[i]?.properties?.length?.min!!.toInt()

                                binding.D.filters = arrayOf<InputFilter>(
                                    LengthInputFilter(
                                        minFieldLength.toString(), lastStep.toString()
                                    )
                                )

                            }
                        }
                    }
                }
            }
            // An empty custom container also hides k0.
            if (binding.X.childCount == 0) {
                binding.k0.visibility = View.GONE
            }
        }
    }

}
