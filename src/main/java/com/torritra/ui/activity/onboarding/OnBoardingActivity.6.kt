package com.torritra.ui.activity.onboarding

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torritra.di.Store
import com.torritra.models.onboarding.CitiesItem
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.smartpack.R
import com.torritra.viewmodels.user.ProfileSettingViewModel
import config.AppState
import databinding.LayoutOnboardingBinding
import app.listeners.IntentFactory
import listeners.ConfirmCallback
import listeners.OnOptionSelectListener
import listeners.OnProfileFieldListener
import theme.ThemeColors
import app.onboarding.listeners.BaseActivity
import app.onboarding.listeners.FieldFocusValidator
import app.onboarding.listeners.ManageStorageCallback
import app.ui3.AppUtils
import views.LayoutFactory

class OnBoardingActivity : BaseActivity(), View.OnFocusChangeListener, View.OnClickListener,
    OnOptionSelectListener, OnProfileFieldListener {

    lateinit var binding: LayoutOnboardingBinding
    /**
     * Holds the "Screen<n>" keys that getScreenName reads.
     */
    var fieldValueMap: HashMap<String, String>

    val cameraRequestCode: Int
    val cameraPermissionRequestCode: Int
    val cameraPermissionCode: Int
    val imagePickRequestCode: Int
    var cameraImageUri: Uri? = null
    var cityNames: ArrayList<String>? = null
    val documentRequestCode: Int

    var stateCallResponse: StateCallResponse? = null
    var selectedCountry: CountryStateItem? = null
    val coverImages = ArrayList<CoverImage>()
    var genders: ArrayList<Gender>? = null
    var filteredGenders: ArrayList<Gender>? = null

    /**
     * Null or empty hides the cover container in updateCoverImage.
     */
    var coverImageName: String? = ""
    var coverImageType: String? = ""
    var cityField: UserProfileFieldsItem? = null
    var dateField: UserProfileFieldsItem? = null

    var countryEditText: EditText? = null
    var regionEditText: EditText? = null

    var errorTextView: TextView? = null
    var containerLayout: LinearLayout? = null
    var coverImageView: ImageView? = null
    var continueLabel: String? = null

    var countError: LinearLayout? = null

    val lazyHolder: Lazy<ProfileSettingViewModel>


    enum class valueMatch { YES, NO }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == cameraPermissionRequestCode) {
            // Both grants are needed; the array must hold exactly two results, matching a request
            // for two permissions.
            if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                launchCamera()
            } else if (grantResults.isNotEmpty() && a0.a_2.a(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && a0.a_2.a(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                launchCamera()
            } else {
                // Requested permission names joined with newlines. An empty array leaves this
                // empty, which leads to the storage dialog.
                var permissionName = ""
                permissions.forEach {
                    permissionName = "$permissionName\n$it"
                }

                // If any requested name contains "CAMERA", the camera message is shown; otherwise
                // the storage message is shown.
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
                                    IntentFactory.create(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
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
                                    IntentFactory.create(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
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
                // From API 30 the picker also needs all-files access, so a granted permission
                // alone is not enough there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API level 30
                    if (Environment.isExternalStorageManager()) {

                        openImagePicker()
                    } else {

                        // This repeats the enclosing checks, so it is always true at this point.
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
                                IntentFactory.create(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri: Uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }

        // The base class is called after handling, for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        lj.b_2.b().k(this)

    }

    override fun onStop() {
        super.onStop()
        lj.b_2.b().m(this)

    }


    fun fieldLabel(item: UserProfileFieldsItem?): String {
        val fieldName = AppUtils.getLanguageCode(this)
        var label = if (fieldName.isNotEmpty()) {
            // Falls back from the label for the selected language to the plain field name, then to
            // "". A null item gives "".
            item?.fieldNameLang?.get(fieldName) ?: item?.fieldName ?: ""
        } else {
            item?.fieldName ?: ""
        }
        // valueMatch.YES renders as "YES", so "yes" or "Yes" also count as required. For example,
        // "Company" with isRequired "yes" becomes "Company*".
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

        val linearLayout = LayoutFactory.verticalLayout(this, weight = 0f)

        // The tag holds the group index, the same index passed to onAddDeleteTap.
        linearLayout.tag = i

        val fieldName = AppUtils.getLanguageCode(this)

        val label = item?.properties?.fieldTypeNameLang?.get(fieldName)
            ?: item?.properties?.fieldTypeName ?: ""

        val subLayout = LayoutFactory.horizontalLayout(this, 0, 0f, 30f)

        // Header text is the label plus the index, e.g. "Member 2" for i = 2.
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

        // The delete icon appears only for added entries. Its click listener is set either way but
        // cannot fire while the icon is detached.
        if (isElementAdded)
            subLayout.addView(imageView)


        imageView.setOnClickListener {
            onAddDeleteTap?.invoke(i)
        }
        linearLayout.addView(subLayout)
        item?.groupOptions?.forEach { groupValueItem ->
            val foundError = errorList.firstOrNull {
                it.id == groupValueItem.id && it.team == i
            }
            var findField = groupValueItem.fieldName
            // Unlike fieldLabel, this match is exact and case-sensitive.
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
            // Stays hidden until FieldFocusValidator reveals it.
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
                    // Same as type "1" apart from the trailing false argument.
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
            // Order per option is label, input, then error text.
            linearLayout.addView(field)
            linearLayout.addView(messageLabel)
            field?.addTextChangedListener(FieldTextWatcher(item))
            field?.onFocusChangeListener =
                FieldFocusValidator(groupValueItem, field, messageLabel, this)
        }

        return linearLayout
    }


    fun getViewModel(): ProfileSettingViewModel {
        // The view model is created on the first call, not at activity start.
        return lazyHolder.value
    }

    fun getScreenName(nextPage: Int): String {
        // Returns "" when the key is absent. For nextPage = 2 the key is "Screen2".
        return if (fieldValueMap.containsKey("Screen$nextPage")) fieldValueMap["Screen$nextPage"]!! else ""
    }

    fun isMandatory(): Boolean {
        // A null response or a null flag gives false. Any case of "YES" gives true.
        return stateCallResponse?.isLookingForMandatory.equals("YES", ignoreCase = true)
    }

    override fun onCitySelected(city: CitiesItem) {

        binding.locationInput.getEditTextView()?.setText(city.name)

    }

    fun updateCoverImage() {
        if (coverImageName.isNullOrEmpty()) {

            binding.coverLayout.coverContainer.visibility = View.GONE

        } else {
            var coverImageUrl: String
            binding.coverLayout.coverContainer.visibility = View.VISIBLE
            // DEFAULT covers come from a fixed folder. For example, "a.jpg" resolves to
            // imageBaseUrl + "cover_image/default/a.jpg".
            if (coverImageType == "DEFAULT") {
                coverImageUrl =
                    Store.baseUrl + "cover_image/default/" + coverImageName
            } else {
                // Any selection among the preset covers is cleared before an uploaded cover is
                // shown.
                clearCoverSelection()
                coverImageUrl =
                    Store.baseUrl + AppState.coverImagePath + coverImageName
            }

            AppUtils.loadImage(
                this@OnBoardingActivity,
                binding.coverLayout.imgCover,
                null,
                coverImageUrl
            )
        }

    }

    override fun onCountrySelected(country: CountryStateItem) {
        selectedCountry = country
        countryEditText?.setText(country.countryName)
        // The region is cleared because it belonged to the previously chosen country.
        regionEditText?.setText("")
        // The city field's value holds the country name, not a city.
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

    fun launchCamera() {
        val captureIntent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val timeStamp = System.currentTimeMillis()
        val fileName = "$timeStamp.jpg"


        // The title is "<millis>.jpg", so captures taken in separate milliseconds get distinct
        // titles.
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, fileName)
        }

        // The MediaStore row is created first so the camera writes into it. The URI is kept in a
        // field for reading the result.
        cameraImageUri =
            contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        // The result arrives under cameraRequestCode.
        startActivityForResult(captureIntent, cameraRequestCode)
    }

    fun openImagePicker() {
        // Any exception here is swallowed, so a failed launch shows nothing.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 the picker opens only if write storage access is already granted;
                // otherwise a message shows for 3000 ms.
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


}
