/*
 * Routes one click to one of five field actions chosen by kind. Kinds 0, 2 and 3 point an
 * onboarding activity, survey activity or personal-info fragment at the clicked field's views,
 * item and MIME list, then start a document pick once storage permission is handled. Kinds 1 and 4
 * open an OptionPickerSheet of Gender options and attach a selection callback. Every public
 * constructor packs its arguments into the same eight slots, and onClick casts them back by kind,
 * so the slot order each constructor uses must match its branch. The upload kinds receive views
 * through Ref.ObjectRef, so the view used is whatever the ref holds at click time.
 */
package app.onboarding.listeners

import androidx.core.content.ContextCompat
import android.Manifest
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.profile.PersonalInfoFragment
import app.profile.ProfileFieldSelector
import app.ui.sheet.OptionPickerSheet
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import kotlin.jvm.internal.Ref

class FieldClickListener : View.OnClickListener {
    // Selects which screen and action this listener serves
    private val kind: Int
    /**
     * Host screen for kinds 0 to 3; kind 4 stores its screen code string here and puts its
     * fragment in firstRef instead.
     */
    private val target: Any?
    private val firstRef: Any?
    private val secondRef: Any?
    private val thirdRef: Any?
    private val fourthRef: Any?
    private val item: Any?
    private val mimeTypes: java.util.ArrayList<*>?

    private constructor(
        kind: Int,
        target: Any?,
        firstRef: Any?,
        secondRef: Any?,
        thirdRef: Any?,
        fourthRef: Any?,
        item: Any?,
        mimeTypes: java.util.ArrayList<*>?
    ) {
        // Only stores the slots; nothing is checked until onClick casts them, so a mismatched slot
        // surfaces as a ClassCastException at click time.
        this.kind = kind
        this.target = target
        this.firstRef = firstRef
        this.secondRef = secondRef
        this.thirdRef = thirdRef
        this.fourthRef = fourthRef
        this.item = item
        this.mimeTypes = mimeTypes
    }

    /**
     * Kind 0, onboarding file upload; the caller may change the refs after construction, and a
     * click reads their current elements.
     */
    constructor(
        activity: OnBoardingActivity,
        coverImageView: Ref.ObjectRef<*>,
        titleTextView: Ref.ObjectRef<*>,
        countError: Ref.ObjectRef<*>,
        containerLayout: Ref.ObjectRef<*>,
        item: UserProfileFieldsItem?,
        mimeTypes: java.util.ArrayList<String>
    ) : this(0, activity, coverImageView, titleTextView, countError, containerLayout, item, mimeTypes) {
    }

    /**
     * Wraps plain views in fresh refs that no one else holds, so these views stay fixed; the list
     * must be a java.util.ArrayList or the cast throws ClassCastException.
     */
    constructor(
        activity: OnBoardingActivity,
        cameraCaptureImageView: ImageView?,
        selectFileTextView: TextView?,
        cameraCaptureLayout: LinearLayout?,
        notselectFile: LinearLayout?,
        field: UserProfileFieldsItem?,
        mimeTypes: MutableList<String>
    ) : this(activity, ref(cameraCaptureImageView), ref(selectFileTextView), ref(cameraCaptureLayout), ref(notselectFile), field, mimeTypes as java.util.ArrayList<String>)

    private companion object {
        // Builds a ref whose element is the given view, null included.
        fun ref(view: View?) = Ref.ObjectRef<View?>().also { it.element = view }
    }

    /**
     * Kind 3, the same upload flow as kind 0 but on the personal-info fragment.
     */
    constructor(
        fragment: PersonalInfoFragment,
        coverImageView: Ref.ObjectRef<*>,
        titleTextView: Ref.ObjectRef<*>,
        countError: Ref.ObjectRef<*>,
        containerLayout: Ref.ObjectRef<*>,
        item: UserProfileFieldsItem?,
        mimeTypes: java.util.ArrayList<String>
    ) : this(3, fragment, coverImageView, titleTextView, countError, containerLayout, item, mimeTypes) {
    }

    /**
     * Kind 2, survey upload; the item is non-null here, unlike in the profile kinds.
     */
    constructor(
        activity: SurveyQuestionActivity,
        coverImageView: Ref.ObjectRef<*>,
        titleTextView: Ref.ObjectRef<*>,
        countError: Ref.ObjectRef<*>,
        containerLayout: Ref.ObjectRef<*>,
        item: SurveyQuestionsListItem,
        mimeTypes: java.util.ArrayList<String>
    ) : this(2, activity, coverImageView, titleTextView, countError, containerLayout, item, mimeTypes) {
    }

    /**
     * Kind 1 keeps the option list in the mimeTypes slot and the screen code in firstRef.
     */
    constructor(
        screenCode: String,
        fieldOptionList: java.util.ArrayList<Gender>,
        item: UserProfileFieldsItem?,
        activity: OnBoardingActivity,
        edtValue: EditText,
        txtFieldName: TextView,
        edtOtherOption: EditText
    ) : this(1, activity, screenCode, edtValue, txtFieldName, edtOtherOption, item, fieldOptionList) {
    }

    /**
     * Kind 4 swaps the first two slots relative to kind 1: screen code into target, fragment into
     * firstRef.
     */
    constructor(
        screenCode: String,
        fieldOptionList: java.util.ArrayList<Gender>,
        item: UserProfileFieldsItem?,
        fragment: PersonalInfoFragment,
        edtValue: EditText,
        txtFieldName: TextView,
        edtOtherOption: EditText
    ) : this(4, screenCode, fragment, edtValue, txtFieldName, edtOtherOption, item, fieldOptionList) {
    }

    /**
     * The clicked view is not used; all data comes from the stored slots.
     */
    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                val activity = this.target as OnBoardingActivity
                val coverImageView = this.firstRef as Ref.ObjectRef<*>
                val titleTextView = this.secondRef as Ref.ObjectRef<*>
                val countError = this.thirdRef as Ref.ObjectRef<*>
                val containerLayout = this.fourthRef as Ref.ObjectRef<*>
                val item = this.item as UserProfileFieldsItem?
                val mimeTypes = this.mimeTypes as java.util.ArrayList<String>
                // Each click overwrites these host fields, so after several clicks the host points
                // at the most recently clicked field.
                activity.coverImageView = coverImageView.element as ImageView?
                activity.titleTextView = titleTextView.element as TextView?
                activity.countError = countError.element as LinearLayout?
                activity.containerLayout = containerLayout.element as LinearLayout?
                activity.dateField = item
                // Hides any error shown for the field before the pick starts; nothing happens if
                // the item or its error view is null.
                item?.errorView?.visibility = View.GONE
                activity.cityNames = mimeTypes

                // Runtime permissions exist from API 23; below that the picker opens without any
                // check.
                if (Build.VERSION.SDK_INT >= 23) {
                    activity.checkStoragePermission(true)
                } else {
                    activity.openDocumentPicker()
                }
            }

            1 -> {
                val screenCode = this.firstRef as String
                val fieldOptionList = this.mimeTypes as java.util.ArrayList<Gender>
                val item = this.item as UserProfileFieldsItem?
                val activity = this.target as OnBoardingActivity
                val edtValue = this.secondRef as EditText
                val txtFieldName = this.thirdRef as TextView
                val edtOtherOption = this.fourthRef as EditText
                // Passes the field's current value, or an empty string when the item or its value
                // is null.
                OptionPickerSheet.newInstance(
                    screenCode, fieldOptionList, item?.fieldValue
                        ?: ""
                ).also {
                    it.show(
                        activity.supportFragmentManager,
                        OptionPickerSheet.TAG
                    )
                    // The callback is attached after show and receives the edit fields, the item
                    // and the activity.
                    it.onOptionSelected =
                        OtherOptionCallback(edtValue, item, txtFieldName, activity, edtOtherOption)
                }

            }

            2 -> {
                val activity = this.target as SurveyQuestionActivity
                val coverImageView = this.firstRef as Ref.ObjectRef<*>
                val titleTextView = this.secondRef as Ref.ObjectRef<*>
                val countError = this.thirdRef as Ref.ObjectRef<*>
                val containerLayout = this.fourthRef as Ref.ObjectRef<*>
                val item = this.item as SurveyQuestionsListItem
                val mimeTypes = this.mimeTypes as java.util.ArrayList<String>
                activity.imageView = coverImageView.element as ImageView?
                activity.uploadedFileNameView = titleTextView.element as TextView?
                activity.fileNameLayout = countError.element as LinearLayout?
                activity.uploadLayout = containerLayout.element as LinearLayout?
                activity.surveyItem = item
                // Kind 2 also resets the item's error flag, which kinds 0 and 3 leave as it is.
                item.errorView?.visibility = View.GONE
                item.error = false
                activity.mimeTypes = mimeTypes
                if (Build.VERSION.SDK_INT >= 23) {
                    // -1 is PackageManager.PERMISSION_DENIED; only in that case is permission
                    // requested, with SCREEN_CODE as the request code, and the picker is not
                    // opened on that path.
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) ==
                        -1
                    ) {
                        activity.requestPermissions(
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            activity.SCREEN_CODE
                        )
                    } else {
                        activity.openDocumentPicker()
                    }
                } else {
                    // Below API 23 the survey picker opens directly, as in kinds 0 and 3.
                    activity.openDocumentPicker()
                }
            }

            3 -> {
                val fragment = this.target as PersonalInfoFragment
                val coverImageView = this.firstRef as Ref.ObjectRef<*>
                val titleTextView = this.secondRef as Ref.ObjectRef<*>
                val countError = this.thirdRef as Ref.ObjectRef<*>
                val containerLayout = this.fourthRef as Ref.ObjectRef<*>
                val item = this.item as UserProfileFieldsItem?
                val mimeTypes = this.mimeTypes as java.util.ArrayList<String>
                fragment.imageView = coverImageView.element as ImageView?
                fragment.uploadedFileNameView = titleTextView.element as TextView?
                fragment.fileNameLayout = countError.element as LinearLayout?
                fragment.uploadLayout = containerLayout.element as LinearLayout?
                fragment.fieldItem = item
                // Same error hiding as kind 0, skipped when the item or its error view is null.
                item?.errorView?.visibility = View.GONE
                fragment.mimeTypes = mimeTypes

                // On API 23 and up the fragment handles the permission step; below that the picker
                // opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    fragment.checkStoragePermission(true)
                } else {
                    fragment.openDocumentPicker()
                }
            }

            else -> {
                // Handles kind 4 and any other value not matched above.
                val screenCode = this.target as String
                val fieldOptionList = this.mimeTypes as java.util.ArrayList<Gender>
                val item = this.item as UserProfileFieldsItem?
                val fragment = this.firstRef as PersonalInfoFragment
                val edtValue = this.secondRef as EditText
                val txtFieldName = this.thirdRef as TextView
                val edtOtherOption = this.fourthRef as EditText
                OptionPickerSheet.newInstance(
                    screenCode, fieldOptionList, item?.fieldValue
                        ?: ""
                ).also {
                    // The fragment must be attached; a null activity makes this cast throw.
                    it.show(
                        (fragment.activity as FragmentActivity).supportFragmentManager,
                        OptionPickerSheet.TAG
                    )
                    it.onOptionSelected =
                        ProfileFieldSelector(edtValue, item, txtFieldName, fragment, edtOtherOption)
                }
            }
        }
    }
}
