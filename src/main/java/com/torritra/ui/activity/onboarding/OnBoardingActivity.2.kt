package com.torritra.ui.activity.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.onboarding.listeners.BaseActivity
import app.onboarding.listeners.NoOpIntCallback
import app.onboarding.listeners.ProfileMessageCallback
import com.bumptech.glide.Glide
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.smartpack.R
import com.yalantis.ucrop.UCropActivity
import databinding.LayoutOnboardingBinding
import app.dispatch.StringResourceSetter
import listeners.OnOptionSelectListener
import listeners.OnProfileFieldListener
import theme.ThemeColors
import app.ui3.AppUtils
import java.io.File
import java.util.Locale

class OnBoardingActivity : BaseActivity(), View.OnFocusChangeListener, View.OnClickListener,
    OnOptionSelectListener, OnProfileFieldListener {
    private var stateCallResponse: StateCallResponse? = null
    private var isInterestSection = false
    private var isFinish = false

    private lateinit var binding: LayoutOnboardingBinding
    private lateinit var gridLayoutManager: GridLayoutManager

    // onboarding questions response
    private var profileSettingResponse: ProfileSettingResponse? = null

    private var selectedCountry: CountryStateItem? = null

    private var dateField: UserProfileFieldsItem? = null

    private var currentStep = 0

    private val cropFileName = "cropped.png"

    private var currentImagePath: String = ""
    private val imagePickRequestCode = 101
    private var errorMessage: String? = null
    private var cityNames = ArrayList<String>()
    private val documentRequestCode = 0x0200
    private var coverImageName: String? = null
    private var coverImageType: String? = null
    private var minFieldLength: Int = 0
    private var lastStep = 4
    private var cachedUrl: String? = null

    enum class valueMatch {
        YES, NO
    }

    // Validates the visible link fields (type "7") and submits the profile update
    fun validateAndSubmit2() {
        var isValid = true
        val map = HashMap<String, String?>()

        profileSettingResponse?.userProfileFields?.forEach { item ->
            if (item.isShow?.equals(valueMatch.YES.toString(), true) == true) {
                if (item.fieldTypeId == "7") {

                    // Every visible type "7" value goes into the map, even an invalid one; it is
                    // only sent once every field passes.
                    map[item.id] = item.fieldValue


                    // An empty required field fails here and skips the URL checks below; an empty
                    // optional field passes.
                    if (item.isRequired == "YES" && item.fieldValue.isNullOrEmpty()) {
                        item.errorView?.visibility = View.VISIBLE
                        isValid = false
                    }
                    if (!item.fieldValue.isNullOrEmpty()) {
                        // Default fields are checked per defaultFieldId; any other value only
                        // needs to match the web URL pattern.
                        val valid = if (item.isDefault == "YES") {

                            // The value is lowercased before matching, so upper case in a link
                            // never fails the pattern.
                            val url = item.fieldValue ?: ""
                            // The error text is set before the result is known, but the error view
                            // is only shown below when the value fails.
                            if (item.defaultFieldId.equals("13")) {
                                item.errorView?.text = getString(
                                    R.string.MUST_BE_VALID_LINK,
                                    item.fieldName
                                )
                                // Each named default link must contain its site name, in any case,
                                // and also match the web URL pattern.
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
                                item.errorView?.text = getString(R.string.INVALID_WEBSITE_URL)
                                url.lowercase(Locale.ROOT).matches(Patterns.WEB_URL.toRegex())
                            }
                        } else {
                            item.errorView?.text = getString(R.string.INVALID_WEBSITE_URL)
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

        if (!isValid) {
            // On failure currentStep moves back one step; on success it is left as it is.
            currentStep--
            val msg = getString(R.string.THERE_ARE_ERRORS_IN_THE_FORM_RESOLVE_BEFORE_SUBMITTING)
            AppUtils.showSnackbar(
                this, msg, window.decorView as ViewGroup, 3000
            )
            return
        } else {

            // The link columns come from profileSettingResponse as it was loaded; the values that
            // were just checked travel only in fields.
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

    fun bindProfileViews() {
        // The step shown is one less than currentStep.
        setCurrentStep(currentStep - 1)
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

        // The industry views are shown only for the first feature whose type contains "industry"
        // and whose isActive is "YES"; otherwise they keep their current visibility.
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

    fun setPendingValue(value: String) {
        coverImageName = value
    }

    fun setGridLayoutManager(layoutManager: GridLayoutManager) {
        gridLayoutManager = layoutManager
    }

    /** Launches uCrop for the image, square when [isPublic] is set, otherwise as a wide banner */
    fun startImageCrop(source: Uri, isPublic: Boolean) {
        // The crop output always goes to the same file in the cache dir, so each crop overwrites
        // the last.
        val destUri = Uri.fromFile(File(this.cacheDir, cropFileName))
        val uCropIntent = Intent()
        val options = Bundle()
        options.putParcelable("com.yalantis.ucrop.InputUri", source)
        options.putParcelable("com.yalantis.ucrop.OutputUri", destUri)

        // Public images are cropped square, at most 200 by 200.
        if (isPublic) {
            options.putFloat("com.yalantis.ucrop.AspectRatioX", 1f)
            options.putFloat("com.yalantis.ucrop.AspectRatioY", 1f)
            options.putInt("com.yalantis.ucrop.MaxSizeX", 200)
            options.putInt("com.yalantis.ucrop.MaxSizeY", 200)
        } else {
            // 43:11 matches the 860 by 220 limit below, since both sides divided by 20 give 43 and
            // 11.
            options.putFloat("com.yalantis.ucrop.AspectRatioX", 43f)
            options.putFloat("com.yalantis.ucrop.AspectRatioY", 11f)

            options.putInt("com.yalantis.ucrop.MaxSizeX", 860)
            options.putInt("com.yalantis.ucrop.MaxSizeY", 220)
        }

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
        // Quality 100 keeps the crop at full compression quality.
        option2.putInt("com.yalantis.ucrop.CompressionQuality", 100)
        option2.putInt(
            "com.yalantis.ucrop.UcropToolbarWidgetColor", ThemeColors.getColor(
                this, getString(R.string.ACCENT_COLOR)
            )
        )
        option2.putBoolean("com.yalantis.ucrop.ShowCropGrid", false)


        // The styling extras are merged into the same bundle, so the crop screen gets them all as
        // one set of extras.
        options.putAll(option2)

        uCropIntent.setClass(this, UCropActivity::class.java)
        uCropIntent.putExtras(options)

        // 69 is the request code uCrop uses for crop results, so the result must be handled under
        // that code.
        startActivityForResult(uCropIntent, 69)
    }

    fun refreshProfileImage() {
        val file = File(currentImagePath)
        // The image is only previewed and uploaded when the cropped file exists; otherwise
        // errorMessage is shown instead.
        if (file.exists()) {
            binding.uploadErrorText.visibility = View.GONE
            Glide.with(this).load(currentImagePath).into(binding.profileImageView)
            // The file is always uploaded as "image/png" with the PROFILE upload type.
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
        // Only openable documents with an "application/" MIME type are offered, narrowed further
        // by the extra types list.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, cityNames.toTypedArray())

        startActivityForResult(intent, documentRequestCode)

    }

}
