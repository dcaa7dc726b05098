package com.torritra.ui.activity.onboarding

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import app.onboarding.listeners.BaseActivity
import app.onboarding.listeners.ClickActionListener
import app.onboarding.listeners.FieldClickListener
import app.ui3.AppUtils
import theme.ThemeColors
import adapters.OptionsAdapter
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.smartpack.R
import views.LayoutFactory
import listeners.OnOptionSelectListener
import listeners.OnProfileFieldListener

class OnBoardingActivity :   BaseActivity(), View.OnFocusChangeListener, View.OnClickListener,
    OnOptionSelectListener, OnProfileFieldListener  {

    lateinit var fieldNames: Array<String>

    var profileSettingResponse: ProfileSettingResponse? = null

    lateinit var containerLayout: LinearLayout

    /**
     * Compared through toString(), which yields the constant's name because it is not overridden.
     */
    enum class valueMatch {
        YES,
        NO
    }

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

        // Ids "9", "10" and "11" get the globe icon on the left; 0 leaves the left side without a
        // drawable.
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

        // This is created disabled so it is not typed into; its text changes only through code and
        // the listeners.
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
                // This is cleared and hidden whatever value was passed; it is shown only when the
                // stored value matches no option.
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
            val countryData = profileSettingResponse?.userProfileFields?.firstOrNull {
                it?.defaultFieldId == "9"
            }
            // This return comes after fieldValue may have been overwritten at 110 but before any
            // view is added, so field "10" renders nothing. isShow is compared to "NO" ignoring
            // case.
            if (countryData == null || countryData.isShow.equals(valueMatch.NO.toString(), true)) return
        }

        rootLayout.addView(headerLabel)
        rootLayout.addView(selectField)
        rootLayout.addView(otherField)
        rootLayout.addView(errorView)

        errorView.visibility = View.GONE

        // The field keeps this label so later validation can show or hide it.
        field?.errorView = errorView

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

            // The list is built from optionsLang, not options, whenever translations exist and a
            // language code is known. An entry with no name for that code falls back to its own
            // name.
            if (!field?.optionsLang.isNullOrEmpty() && currentLanguageCode.isNotEmpty()) {

                field?.optionsLang?.indices?.forEach {
                    val option = Gender()
                    option.name =
                        field?.optionsLang?.get(it)?.nameLang?.get(currentLanguageCode)
                            ?: field?.optionsLang?.get(it)?.name
                    // Matching is exact and case-sensitive here, while the selectedOptions
                    // branches at 329 and 342 ignore case.
                    if (field?.fieldValue == option.name) option.selected = true
                    options.add(option)
                }
            } else {
                field?.options?.indices?.forEach {
                    val option = Gender()
                    // A null entry becomes the text "null" rather than being skipped.
                    option.name = field.options?.get(it).toString()
                    if (field.fieldValue == option.name) option.selected = true
                    options.add(option)
                }
            }

            field?.properties?.let { properties ->
                // Checking None Option
                if (properties.includeBlank == "1") {
                    val option = Gender().apply { name = getString(R.string.NONE) }

                    // None is selected only for a non-empty value that matches no built option, so
                    // an empty value leaves every option unselected.
                    if (!field.fieldValue.isNullOrEmpty() && options.firstOrNull { it.name == field.fieldValue } == null) {
                        // Selecting None
                        option.selected = true
                        // Unselecting all other
                        options.forEach { it.selected = false }
                        // Setting text view
                        selectField.setText(getString(R.string.NONE))
                    }


                    // The final order is the regular options, then None, then Other. Each is
                    // appended after its selection check, so it takes no part in that check.
                    options.add(option)
                }

                // Checking Other Option
                if (properties.includeOtherOption == "1") {
                    val option = Gender().apply { name = getString(R.string.OTHER) }


                    // None was appended at 181 before this check, so with both options enabled an
                    // unmatched value flags None and then clears it here; Other wins. For example,
                    // fieldValue "Blue" with options ["Red"] ends as Red off, None off, Other on.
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


                    options.add(option)
                }
            }

            val onOptionSelect = FieldClickListener(
                label,
                options,
                field,
                this,
                selectField,
                errorView,
                otherField
            )


            // A view keeps one click listener, so this replaces the ClickActionListener from 132
            // whenever options exist, whether or not isEditable is set. That listener stays only
            // for fields without options.
            selectField.setOnClickListener(onOptionSelect)

            val inputTextWatcher = ValueTextWatcher(field)
            otherField.addTextChangedListener(inputTextWatcher)


        }

    }

    /**
     * This uses the activity's input service together with this view's window token.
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

        val otherField = LayoutFactory.createEditTextWithMargins(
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
            // This starts empty and hidden and is revealed only for a value outside the options.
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

        // Without options, the header, an empty list view with no adapter and the hidden fields
        // are still added.
        if (!field?.options.isNullOrEmpty()) {

            val currentLanguageCode = AppUtils.getLanguageCode(this)

            val options: ArrayList<Gender> = ArrayList()

            if (!field?.optionsLang.isNullOrEmpty() && currentLanguageCode.isNotEmpty()) {

                field?.optionsLang?.indices?.forEach {
                    val option = Gender()
                    option.name =
                        field.optionsLang?.get(it)?.nameLang?.get(currentLanguageCode)
                            ?: field.optionsLang?.get(it)?.name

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

                            // This is reassigned on every matching pass with the same growing
                            // list. It ends up holding every case-insensitive match in option
                            // order, spelled as in options. For example, selectedOptions ["red"]
                            // with options ["Red","Blue"] gives ["Red"]. Unmatched selections are
                            // dropped.
                            field.fieldValueArray = list
                        }
                    } else {
                        if (selectedOptions != null && selectedOptions.isNotEmpty()) {
                            for (values in selectedOptions.indices) {
                                if (selectedOptions[values].equals(option.name, true)) {
                                    option.selected = true
                                    // The break leaves only the inner loop. fieldValue takes the
                                    // option's spelling, not the casing from selectedOptions.
                                    field.fieldValue = option.name
                                    break
                                }
                            }
                        }
                    }
                    options.add(option)
                }
            }



            field?.properties?.let { prop ->
                // Checking Other Option
                if (prop.includeOtherOption == "1") {
                    val option = Gender().apply { name = getString(R.string.OTHER) }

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

            // The callback, adapter and watcher all get the same options list, so a selection
            // change made through one is seen by the others.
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

}
