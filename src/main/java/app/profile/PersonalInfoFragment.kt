/*
 * Builds the profile edit form from the field list in the profile settings answer, with text,
 * date, choice, pick-list and repeating-group inputs. The builders give each field an error label
 * stored on its UserProfileFieldsItem, and the listeners write what the user enters back into the
 * item's fieldValue or fieldValueArray. saveProfile then reads those items, shows errors for empty
 * required fields, and sends the update. Pictures and documents follow a fixed chain: storage
 * permission, then the picker, then onActivityResult and the upload. Request codes 100 to 102 tie
 * these steps together.
 */
package app.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.onboarding.listeners.ClickActionListener
import app.onboarding.listeners.FieldClickListener
import app.onboarding.listeners.FieldFocusValidator
import com.torritra.models.onboarding.Gender
import app.onboarding.listeners.DispatchingClickListener
import app.ui.sheet.CountryPickerDialog
import app.dispatch.ResponseDispatcher
import app.ui3.AppUtils
import com.bumptech.glide.Glide
import com.torritra.enumeration.MediaUploadType
import com.torritra.di.Store
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.smartpack.R
import com.torritra.viewmodels.user.ProfileSettingViewModel
import databinding.FragmentPersonalInfoBinding
import theme.ThemeColors
import views.LayoutFactory
import main.ui.BaseActivity
import sheets.HeaderSheet
import java.io.File

/** The personal info tab of the profile editor: the profile's own fields, drawn from the field list the server sends. */
class PersonalInfoFragment : FragmentInjectEight(), View.OnClickListener, listeners.OnOptionSelectListener {
    lateinit var binding: FragmentPersonalInfoBinding
    val settingViewModel by viewModels<ProfileSettingViewModel>()
    val viewModel get() = settingViewModel
    @JvmField var profileSettingResponse: ProfileSettingResponse? = null
    /**
     * These delegated properties read and write the one profileSettingResponse field, so a write
     * through any of the names changes all of them.
     */
    var profileResponse by ::profileSettingResponse
    var profileSettings by ::profileSettingResponse
    var industriesLabel = ""
    @JvmField var selectedCountry: CountryStateItem? = null
    /**
     * Another name for selectedCountry, which is set when a country is picked.
     */
    var countryStateItem by ::selectedCountry
    @JvmField var countryEditText: EditText? = null
    @JvmField var countryField: UserProfileFieldsItem? = null
    @JvmField var countryErrorView: TextView? = null
    @JvmField var regionEditText: EditText? = null
    @JvmField var regionField: UserProfileFieldsItem? = null
    @JvmField var regionErrorView: TextView? = null
    var imageView: ImageView? = null
    var uploadedFileNameView: TextView? = null
    var fileNameLayout: LinearLayout? = null
    var uploadLayout: LinearLayout? = null
    @JvmField var checkIcon: ImageView? = null
    @JvmField var statusText: TextView? = null
    var fieldItem: UserProfileFieldsItem? = null
    /**
     * Another name for fieldItem, backed by the same field.
     */
    var profileFields by ::fieldItem
    /**
     * The MIME types offered as EXTRA_MIME_TYPES in the document picker.
     */
    var mimeTypes = ArrayList<String>()
    @JvmField val industryList = ArrayList<com.torritra.models.onboarding.IndustryItem>()

    /** Asks for storage access first; with it, opens the document picker or the image picker. */
    fun checkStoragePermission(shouldOpenPicker: Boolean) {
        // Only a denied write permission leads to a request. The request code records which picker
        // was wanted, and onRequestPermissionsResult uses it to open the right one.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), if (shouldOpenPicker) REQUEST_CODE else IMAGE_REQUEST_CODE)
        else if (shouldOpenPicker) openDocumentPicker()
        else startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), IMAGE_REQUEST_CODE)
    }

    /**
     * ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns only files that can be opened as a
     * stream; the results come back under REQUEST_CODE.
     */
    fun openDocumentPicker() = startActivityForResult(
        Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray()), REQUEST_CODE
    )

    /** Storage access granted opens the picker it was asked for; refused, a dialog offers the app's settings. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for other request codes are ignored here.
        if (requestCode != REQUEST_CODE && requestCode != IMAGE_REQUEST_CODE) return
        // A grant calls checkStoragePermission again, which now finds the permission held. For
        // example, code 101 opens the image picker. An empty result array counts as a refusal.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) checkStoragePermission(requestCode == REQUEST_CODE)
        else AppUtils.showConfirmDialog(requireActivity(), requireContext(), getString(R.string.PERMISSION_TITLE),
            getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG), getString(R.string.SETTINGS), getString(R.string.CANCEL), SettingsOpener(this))
    }

    /** A picked picture is uploaded as the profile picture or the custom cover; a picked document under 50 MB as the field's file. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The range 100..102 covers the document, image and cover codes; anything else, and any
        // cancelled pick, stops here.
        if (requestCode !in REQUEST_CODE..COVER_REQUEST_CODE || resultCode != Activity.RESULT_OK) return
        // The content URI is turned into a file path. A missing URI or a path that cannot be
        // resolved ends the method with no upload.
        val file = File(data?.data?.let { AppUtils.getFilePath(requireContext(), it) } ?: return)
        // Each kind of upload has its own success callback, and the pictures share one error
        // callback. The activity must be a BaseActivity for the cast to succeed.
        if (requestCode == COVER_REQUEST_CODE) (requireActivity() as BaseActivity<*>).uploadFile(file, "image/png",
            MediaUploadType.COVER_IMAGE.toString(), CoverUploadCallback(this), ProfileImageErrorCallback(this), true)
        else if (requestCode == IMAGE_REQUEST_CODE) (requireActivity() as BaseActivity<*>).uploadFile(file, "image/png",
            MediaUploadType.PROFILE.toString(), PersonalInfoCallback(this), ProfileImageErrorCallback(this), true)
        else if (file.length() / 1e6 < 50) (requireActivity() as BaseActivity<*>).uploadFile(file, "application/vnd.ms-powerpoint",
            MediaUploadType.USER_PROFILE_FIELD.toString(), ProfileImageUploadCallback(this), ProfileErrorCallback(this), true)
        else AppUtils.showSnackbar(requireActivity(), getString(R.string.FILE_SIZE_HIGH_UPLOAD_LESSER_SIZE_FILE), requireActivity().window.decorView as ViewGroup, 3000, true)
    }

    companion object {
        const val INIT_MARKER = 0
        const val initMarker = 0
        /**
         * The three request codes must stay next to each other, because onActivityResult tests
         * them as the range REQUEST_CODE..COVER_REQUEST_CODE.
         */
        const val REQUEST_CODE = 100
        const val IMAGE_REQUEST_CODE = 101
        const val COVER_REQUEST_CODE = 102

        /** Swaps the upload control for the uploaded file's row. */
        /** The profile picture upload ended: its progress goes away. */
        @JvmStatic
        fun onImageUploaded(fragment: PersonalInfoFragment) = fragment.showLoading(fragment.binding.loadingView, false)

        /**
         * After a field upload, the upload control is hidden and the row with the uploaded file
         * name is shown.
         */
        @JvmStatic
        fun onUploadFinished(fragment: PersonalInfoFragment) {
            fragment.uploadLayout?.visibility = View.GONE
            fragment.fileNameLayout?.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Profile answers, the industry list, save answers and errors each go to their own
        // observer. The two ProfileObserver instances differ only in their kind, 0 or 1.
        settingViewModel.profileResponse.observe(viewLifecycleOwner, app.callbacks2.ResponseObserver(this))
        settingViewModel.industryList.observe(viewLifecycleOwner, ProfileObserver(this, 0))
        settingViewModel.updateResponse.observe(viewLifecycleOwner, ProfileObserver(this, 1))
        settingViewModel.error.observe(viewLifecycleOwner, app.observers2.ResponseObserver(this))
        // These three views share this fragment's onClick, which compares the view to choose the
        // action.
        listOf(binding.btnSave, binding.imgProfile, binding.imgCover).forEach { it.setOnClickListener(this) }
        // An ActionRunnable with an empty field item request runs on the main looper 500 ms after
        // the view is created.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
            app.ui2.ActionRunnable(this, com.torritra.models.common.Request(com.torritra.models.common.Payload(UserProfileFieldsItem()))), 500)
    }

    /** The phone code opens the country picker; Save sends the form; the picture opens the image picker; the cover lists the covers to pick from. */
    override fun onClick(v: View?) {
        // The checks are separate ifs, and each compares against a different view, so one tap
        // starts at most one action.
        if (v == binding.tvPhoneCode) CountryPickerDialog.newInstance(this).show(childFragmentManager, CountryPickerDialog.TAG)
        if (v == binding.btnSave) saveProfile()
        if (v == binding.imgProfile) checkStoragePermission(false)
        // The sheet itself is the lifecycle owner of the cover observer, so the observer lasts
        // only as long as the sheet. The cover list is fetched before the sheet is shown.
        if (v == binding.imgCover) HeaderSheet().also {
            it.listener = CoverImageCallback(this)
            settingViewModel.coverImagesResponse.observe(it, ResponseDispatcher(it))
            settingViewModel.fetchCoverImages(Request(Payload()))
        }.show(childFragmentManager, HeaderSheet::class.java.simpleName)
    }

    /** Shown required fields left empty show their error, as does the phone's validator; a valid form is sent. */
    fun saveProfile() {
        val profile = profileSettingResponse ?: return
        // Only fields marked to show ("YES", in any case) are checked and sent.
        val fields = profile.userProfileFields.orEmpty().filter { it.isShow.equals("YES", true) }
        // A required field counts as filled if it has either a non-blank value or a non-empty
        // list. For example, a check box field with no fieldValue but ["A"] chosen passes.
        val missing = fields.filter { it.isRequired.equals("YES", true) && it.fieldValue.isNullOrBlank() && it.fieldValueArray.isNullOrEmpty() }
        missing.forEach { it.errorView?.visibility = View.VISIBLE }
        // The phone field's focus listener is called as if focus had left, so its validator sets
        // tvPhoneError before the check on the next line.
        binding.etPhone.onFocusChangeListener?.onFocusChange(binding.etPhone, false)
        // Every missing field has already shown its error, so the user sees all the problems at
        // once before nothing is sent.
        if (missing.isNotEmpty() || binding.tvPhoneError.visibility == View.VISIBLE) return
        setSaveButtonLoading(binding.btnSave, true)
        // Standard values come from the profile object itself. Each shown field that is not a
        // default field is sent by its id, with its text value, or its chosen list when it has no
        // text.
        settingViewModel.updateProfile(Request(Payload(ProfileUpdateRequest(firstName = profile.firstName, lastName = profile.lastName,
            designation = profile.designation, organisationName = profile.organisationName, about = profile.about, country = profile.country,
            coverImage = profile.coverImage, coverImageType = profile.coverImageType,
            fields = fields.filter { !it.isDefault.equals("YES", true) }.associate { it.id to (it.fieldValue ?: it.fieldValueArray) }))))
    }

    /** Each profile emission draws the fields again from empty layouts. */
    fun initViews() {
        // Without clearing these layouts, each new profile emission would add a second copy of
        // every field.
        binding.defaultFieldsLayout.removeAllViews()
        binding.customFieldsLayout.removeAllViews()
    }

    /**
     * True once the fragment's view is gone, for example after onDestroyView.
     */
    val isViewDestroyed get() = view == null

    fun setSaveButtonLoading(button: com.torritra.customview.ProgressButton?, isLoading: Boolean) {
        button ?: return
        // The button is disabled while loading, so a second tap cannot send the form twice.
        button.isEnabled = !isLoading
        button.setLoading(isLoading)
    }

    /** A saved form shows no error labels. */
    fun onSaveSuccess() {
        binding.tvIndustryError.visibility = View.GONE
        binding.tvPhoneError.visibility = View.GONE
    }

    /** Shows the chosen cover image above the form. */
    fun updateUi() {
        // The cover image is loaded from the base URL plus "cover_image/default/" plus the cover's
        // stored name.
        Glide.with(this).load(Store.baseUrl + "cover_image/default/" + profileSettings?.coverImage).into(binding.imgCover)
    }

    /** The form is shown from its top once the profile arrives. */
    fun setGradientLinePosition() = binding.root.scrollTo(0, 0)

    fun loadProfileImage(imageView: com.torritra.utils.CircularImageView, thumb: String?, name: String) =
        setProfileImage(imageView, thumb, name)

    fun showLoading(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setProfileImage(imageView: ImageView, thumb: String?, name: String) {
        imageView.contentDescription = name
        // The image is loaded from the base URL plus "profile/" plus the thumbnail name, cropped
        // to a circle. The name becomes the content description.
        Glide.with(this).load(thumb?.let { Store.baseUrl + "profile/" + it }).circleCrop().into(imageView)
    }

    /** The field's name in the app language, with "*" when it is required. */
    fun setMandatoryField(item: UserProfileFieldsItem): String {
        val language = AppUtils.getLanguageCode(requireContext())
        // The translated name is used only when a language code is set and has an entry. Otherwise
        // the plain name is used, then "".
        val name = (if (language.isNotEmpty()) item.fieldNameLang?.get(language) else null) ?: item.fieldName ?: ""
        // For example, a required field named "Email" becomes "Email*"; "yes" in any case counts
        // as required.
        return if (item.isRequired.equals("YES", true)) "$name*" else name
    }

    private fun label(text: String, parent: LinearLayout) = parent.addView(
        LayoutFactory.createTextView(requireContext(), text, ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR)), 0f)
    )

    private fun errorLabel(item: UserProfileFieldsItem, name: String, parent: LinearLayout): TextView =
        LayoutFactory.createTextView(requireContext(), getString(R.string.EDIT_PROFILE_ERROR_PREFIX, name), R.color.color_ef574c, 0f).also {
            it.visibility = View.GONE
            item.errorView = it
            parent.addView(it)
        }

    /** A text, number or date input; one that is not typed into picks a date. */
    fun addTextField(
        item: UserProfileFieldsItem, leftIcon: Int, rightIcon: Int, maxLines: Int, inputType: Int,
        enabled: Boolean, focusable: Boolean, parent: LinearLayout
    ) {
        val name = setMandatoryField(item)
        label(name, parent)
        // A counter input is built only when enabled is false. Its own text view then serves as
        // the input, and it gets the click action below.
        val counter = if (enabled) null else views.createCounterEditText(requireContext(), item.properties?.isNumber, leftIcon, rightIcon, maxLines, item.fieldValue ?: "", name, inputType, false, false, 10f)
        val input = counter?.editTextView ?: LayoutFactory.createEditText(requireContext(), leftIcon, rightIcon, maxLines, item.fieldValue ?: "", name, inputType, enabled, focusable, 10f)
        parent.addView(counter ?: input)
        val error = errorLabel(item, name, parent)
        // Default fields use a watcher that also has the error label; custom fields use the plain
        // field watcher.
        input.addTextChangedListener(if (item.isDefault.equals("YES", true)) ProfileFieldWatcher(item, error, this, false) else ProfileFieldTextWatcher(item))
        // The counter is null for enabled inputs, so only the non-typed input gets a click action.
        counter?.setClickListener(ClickActionListener(this, counter, item, error))
    }

    /** The field's options as check boxes when several may be chosen, else as radio buttons. */
    fun setDynamicDataRadioButton(item: UserProfileFieldsItem, isMultiple: Boolean, parent: LinearLayout) {
        val name = setMandatoryField(item)
        label(name, parent)
        // A missing list is created and stored on the item first, so the checked options are added
        // to the item's own list.
        val chosen = item.fieldValueArray ?: ArrayList<String>().also { item.fieldValueArray = it }
        val group = RadioGroup(requireContext())
        item.options?.forEach { option ->
            val text = option.toString()
            val button: CompoundButton = if (isMultiple) CheckBox(requireContext()) else RadioButton(requireContext())
            button.text = text
            // The first check state comes from the saved list when several options may be chosen,
            // and from the saved text otherwise.
            button.isChecked = if (isMultiple) text in chosen else text == item.fieldValue
            button.setOnCheckedChangeListener { _, checked ->
                if (!isMultiple) { if (checked) item.fieldValue = text } else if (checked) chosen.add(text) else chosen.remove(text)
                item.errorView?.visibility = View.GONE
            }
            group.addView(button)
        }
        parent.addView(group)
        errorLabel(item, name, parent)
    }

    /** A pick-from-list field (country and the like): tapping it opens the picker. */
    fun createDynamicCell(item: UserProfileFieldsItem, parent: LinearLayout, isPrefixRequired: Boolean) {
        // Without the prefix, the label is the plain field name, with no translation and no star.
        val name = if (isPrefixRequired) setMandatoryField(item) else item.fieldName ?: ""
        label(name, parent)
        // The input shows the current value but cannot be typed into or focused; taps open the
        // picker instead.
        val input = LayoutFactory.createEditText(requireContext(), 0, 0, 1, item.fieldValue ?: "", name, 1, false, false, 10f)
        parent.addView(input)
        // A hidden free-text input is added only when the field has options, for the option that
        // asks for typed text.
        val other = if (item.options.isNullOrEmpty()) null else LayoutFactory.createEditText(requireContext(), 0, 0, 1, "", name, 1, true, true, 10f)
            .also { it.visibility = View.GONE; parent.addView(it) }
        val error = errorLabel(item, name, parent)
        // A field with no options uses ClickActionListener. A field with options passes them,
        // wrapped as Gender items, to FieldClickListener together with the free-text input.
        input.setOnClickListener(if (other == null) ClickActionListener(this, item, input, error)
            else FieldClickListener(name, ArrayList(item.options!!.map { Gender(it.toString()) }), item, this, input, error, other))
    }

    /** Group [index] of a repeating field: a header (with a delete icon when [removable]), then an input per option. */
    fun createDynamicGroup(
        item: UserProfileFieldsItem, index: Int, values: ArrayList<GroupValueItem>, removable: Boolean, onDelete: ((Int) -> Unit)?
    ): LinearLayout {
        val group = LayoutFactory.verticalLayout(requireContext())
        // The tag records the group's index on its layout.
        group.tag = index
        val header = LayoutFactory.horizontalLayout(requireContext(), 0, 0f, 30f)
        // The header reads the type name or field name followed by the index, for example "Team
        // 2".
        header.addView(LayoutFactory.createTextView(requireContext(), "${item.properties?.fieldTypeName ?: item.fieldName ?: ""} $index", ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60), 0f))
        if (removable) header.addView(LayoutFactory.createImageView(requireContext(), R.drawable.ic_delete, 0, ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR))).apply {
            // The delete icon passes this group's index to onDelete, which may be null; in that
            // case the tap does nothing.
            setOnClickListener { onDelete?.invoke(index) }
        })
        group.addView(header)
        item.groupOptions?.forEach { option ->
            val name = if (option.isRequired == "YES") "${option.fieldName}*" else option.fieldName ?: ""
            label(name, group)
            // A saved value is matched by option id and by a team equal to this group's index; if
            // none matches, the input starts empty.
            val value = values.firstOrNull { it.id == option.id && it.team == index }?.fieldValue ?: ""
            val input = LayoutFactory.createEditText(requireContext(), 0, 0, 1, value, name, 1, true, true, 10f)
            input.addTextChangedListener(GroupFieldWatcher(item, option.id, index))
            // Options of field type 3 also get a click action that gets the group's item, option
            // id and index.
            if (option.fieldType == 3) input.setOnClickListener(DispatchingClickListener(this, input, item, option.id, index))
            group.addView(input)
            val error = LayoutFactory.createTextView(requireContext(), "", R.color.color_ef574c, 0f).also { it.visibility = View.GONE; group.addView(it) }
            // The validator gets the option, this input wrapped in an ObjectRef, and an error
            // label that starts empty and hidden.
            input.onFocusChangeListener = FieldFocusValidator(option, kotlin.jvm.internal.Ref.ObjectRef<EditText>().also { it.element = input }, error, this)
        }
        return group
    }

    /** A picked country or region fills its field. */
    override fun onCountrySelected(country: CountryStateItem) {
        selectedCountry = country
        countryEditText?.setText(country.countryName)
        countryField?.fieldValue = country.countryName
        // The country is also written to the profile object, which saveProfile sends as country.
        profileSettingResponse?.country = country.countryName
        countryErrorView?.visibility = View.GONE
    }

    override fun onRegionSelected(regionsItem: com.torritra.models.onboarding.RegionsItem) {
        // A region fills only its own field; the profile object's values are left as they are.
        regionEditText?.setText(regionsItem.name)
        regionField?.fieldValue = regionsItem.name
        regionErrorView?.visibility = View.GONE
    }

    /**
     * A picked city changes nothing in this form.
     */
    override fun onCitySelected(city: com.torritra.models.onboarding.CitiesItem) {}

    fun buildGroupLayout(item: UserProfileFieldsItem, index: Int, values: ArrayList<GroupValueItem>, removable: Boolean, onDelete: ((Int) -> Unit)?) =
        createDynamicGroup(item, index, values, removable, onDelete)
}
