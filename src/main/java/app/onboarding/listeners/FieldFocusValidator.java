/*
 * Validates one onboarding or profile field when it loses focus and shows, rewrites or clears that
 * field's error; gaining focus does nothing. The constructor picks one of four behaviours through
 * kind. Group options in the onboarding activity (0) and in the personal-info fragment (2) get a
 * required check and, for field type 9, an email-pattern check. The personal-info phone/email
 * field (1) gets a length check plus a possible email check on the fragment's binding. Social
 * fields (3, default) get a length check on their own EditText. The Object fields are cast back
 * according to kind, so each constructor must fill them to match.
 */
package app.onboarding.listeners;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.profile.PersonalInfoFragment;
import app.profile.ProfileSocialFragment;
import kotlin.text.StringsKt;
import app.ui3.AppUtils;
import com.torritra.models.onboarding.GroupOption;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.smartpack.R;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

/**
 * Focus-change listener that validates a single onboarding/profile field when it loses focus and
 * shows or clears the matching error. {@link #kind} selects the owner and the form of the field.
 */
public final class FieldFocusValidator implements View.OnFocusChangeListener {
    /**
     * Which field behavior to run.
     */
    private final int kind;

    /**
     * The field being validated: a {@link GroupOption} or a {@link UserProfileFieldsItem}.
     */
    private final Object item;

    /**
     * Holder of the EditText for group fields, holder of the char/number label for the phone/email
     * field, or the EditText itself for social fields.
     */
    private final Object input;

    /**
     * Error view updated by this validator, or the owning fragment for the phone/email field.
     */
    private final Object errorView;

    /**
     * Owner activity/fragment, or the localized field name for the phone/email field.
     */
    private final Object owner;

    /**
     * Kind 0. The reference is read on each focus loss, so whatever EditText it holds at that
     * moment is the one validated.
     */
    public FieldFocusValidator(GroupOption it, Ref.ObjectRef input, TextView errorView, OnBoardingActivity owner) {
        this.kind = 0;
        this.item = it;
        this.input = input;
        this.errorView = errorView;
        this.owner = owner;
    }

    /**
     * Wraps the EditText in a new Ref.ObjectRef so the onboarding branch reads it the same way as
     * a shared reference. Nothing else holds this reference, so it keeps pointing at this
     * EditText.
     */
    public FieldFocusValidator(GroupOption it, EditText input, TextView errorView, OnBoardingActivity owner) {
        this(it, holder(input), errorView, owner);
    }

    private static Ref.ObjectRef holder(EditText input) {
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ref.element = input;
        return ref;
    }

    /**
     * Kind 2. It behaves like kind 0, but strings are resolved through the fragment.
     */
    public FieldFocusValidator(GroupOption it, Ref.ObjectRef input, TextView errorView, PersonalInfoFragment owner) {
        this.kind = 2;
        this.item = it;
        this.input = input;
        this.errorView = errorView;
        this.owner = owner;
    }

    /**
     * Kind 1. The fragment goes into errorView and the field name into owner, matching how case 1
     * casts them back. The reference holds the char/number label for the message, not an EditText.
     */
    public FieldFocusValidator(UserProfileFieldsItem item, PersonalInfoFragment owner, Ref.ObjectRef input, String fieldNameLang) {
        this.kind = 1;
        this.item = item;
        this.errorView = owner;
        this.input = input;
        this.owner = fieldNameLang;
    }

    /**
     * Kind 3, handled by the default branch. The EditText is stored directly, not inside a
     * reference.
     */
    public FieldFocusValidator(UserProfileFieldsItem item, EditText inputView, ProfileSocialFragment owner, TextView errorView) {
        this.kind = 3;
        this.item = item;
        this.input = inputView;
        this.owner = owner;
        this.errorView = errorView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                GroupOption it = (GroupOption) item;
                Ref.ObjectRef input = (Ref.ObjectRef) this.input;
                TextView errorView = (TextView) this.errorView;
                OnBoardingActivity owner = (OnBoardingActivity) this.owner;
                if (!hasFocus) {
                    // Only the exact value "YES" counts as required. Null or any other text skips
                    // this check.
                    if (Intrinsics.areEqual(it.isRequired(), "YES")) {
                        EditText editText = (EditText) input.element;
                        Editable editable;
                        String content;
                        // True only for a non-null EditText with zero-length text. A missing
                        // EditText counts as filled, and whitespace-only text is not empty here
                        // because nothing is trimmed.
                        boolean isEmpty = editText != null && (editable = editText.getText()) != null && (content = editable.toString()) != null && content.length() == 0;
                        if (isEmpty) {
                            errorView.setText(owner.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, it.getFieldName()));
                            errorView.setVisibility(View.VISIBLE);
                            // Returning here keeps the required message from being replaced by the
                            // email check below.
                            return;
                        }
                        errorView.setVisibility(View.GONE);
                    }
                    Integer fieldType = it.getFieldType();
                    // The Integer type is compared as text, so only the value 9 matches. A null
                    // type gives null and skips the check.
                    if (Intrinsics.areEqual(fieldType == null ? null : String.valueOf(fieldType), "9")) {
                        EditText editText = (EditText) input.element;
                        Editable editable;
                        String content;
                        boolean hasText = editText != null && (editable = editText.getText()) != null && (content = editable.toString()) != null && content.length() > 0;
                        if (hasText) {
                            String email = ((EditText) input.element).getText().toString();
                            // Non-empty text that fails Patterns.EMAIL_ADDRESS shows the format
                            // error. A match puts the required-field text back but keeps the view
                            // hidden.
                            if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email.toString()).matches()) {
                                errorView.setText(owner.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                                errorView.setVisibility(View.VISIBLE);
                            } else {
                                errorView.setText(owner.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, it.getFieldName()));
                                errorView.setVisibility(View.GONE);
                            }
                        } else {
                            // Empty text with type 9 hides the error. When the field is required,
                            // the empty case has already returned above.
                            errorView.setText(owner.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, it.getFieldName()));
                            errorView.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            }
            case 1: {
                UserProfileFieldsItem item = (UserProfileFieldsItem) this.item;
                PersonalInfoFragment owner = (PersonalInfoFragment) errorView;
                Ref.ObjectRef isCharOrNumber = (Ref.ObjectRef) input;
                String fieldNameLang = (String) this.owner;
                if (!hasFocus) {
                    // Length limits come from the field's properties, and a missing or non-numeric
                    // min or max falls back to 3 and 10. For example, min "5" with max "abc" gives
                    // limits of 5 and 10.
                    String min = item.getProperties().getLength().getMin();
                    Integer minValue = min == null ? null : StringsKt.toIntOrNull(min);
                    int characterLimitMin = minValue == null ? 3 : minValue.intValue();
                    String max = item.getProperties().getLength().getMax();
                    Integer maxValue = max == null ? null : StringsKt.toIntOrNull(max);
                    int characterLimitMax = maxValue == null ? 10 : maxValue.intValue();
                    // Reads the phone field from the fragment's binding rather than the view
                    // passed in, and trims before counting, so " 12345 " counts as 5.
                    int lengthEnter = StringsKt.trim(String.valueOf(owner.getBinding().edtPhone.getText())).toString().length();
                    // Fails when the text is longer than the max, or empty on a "YES" field. The
                    // min only goes into the message, so 2 characters with min 3 still pass.
                    if (lengthEnter > characterLimitMax || (lengthEnter == 0 && Intrinsics.areEqual(item.isRequired(), "YES"))) {
                        AppUtils.INSTANCE.setFieldState(owner.requireContext(), owner.getBinding().edtPhone, 2);
                        owner.getBinding().tvPhoneError.setText(owner.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, item.getFieldName(), AppUtils.INSTANCE.formatCount(characterLimitMin), isCharOrNumber.element));
                        owner.getBinding().tvPhoneError.setVisibility(View.VISIBLE);
                    } else {
                        AppUtils.INSTANCE.setFieldState(owner.requireContext(), owner.getBinding().edtPhone, 1);
                        owner.getBinding().tvPhoneError.setText(owner.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldNameLang));
                        owner.getBinding().tvPhoneError.setVisibility(View.GONE);
                    }
                    // Substring test on the type id, so any id containing the character 9 takes
                    // this branch.
                    boolean isEmailField = StringsKt.contains(item.getFieldTypeId(), "9", false);
                    if (isEmailField) {
                        Editable text = owner.getBinding().edtPhone.getText();
                        boolean isTextNotEmpty = text != null && text.length() > 0;
                        // The email check runs on the untrimmed text and only when that text is
                        // non-empty. An invalid address overwrites whatever the length check just
                        // set, while a valid one leaves that result in place.
                        if (isTextNotEmpty) {
                            String email = String.valueOf(owner.getBinding().edtPhone.getText());
                            if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                owner.getBinding().tvPhoneError.setText(owner.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                                owner.getBinding().tvPhoneError.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (lengthEnter <= characterLimitMax && (lengthEnter != 0 || !Intrinsics.areEqual(item.isRequired(), "YES"))) {
                        owner.getBinding().tvPhoneError.setText(owner.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldNameLang));
                        owner.getBinding().tvPhoneError.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 2: {
                // Mirrors case 0 step for step, with strings resolved through the personal-info
                // fragment.
                GroupOption option = (GroupOption) item;
                Ref.ObjectRef input = (Ref.ObjectRef) this.input;
                TextView errorView = (TextView) this.errorView;
                PersonalInfoFragment owner = (PersonalInfoFragment) this.owner;
                if (!hasFocus) {
                    if (Intrinsics.areEqual(option.isRequired(), "YES")) {
                        EditText editText = (EditText) input.element;
                        Editable editable;
                        String content;
                        boolean isEmpty = editText != null && (editable = editText.getText()) != null && (content = editable.toString()) != null && content.length() == 0;
                        if (isEmpty) {
                            errorView.setText(owner.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, option.getFieldName()));
                            errorView.setVisibility(View.VISIBLE);
                            return;
                        }
                        errorView.setVisibility(View.GONE);
                    }
                    Integer fieldType = option.getFieldType();
                    if (Intrinsics.areEqual(fieldType == null ? null : String.valueOf(fieldType), "9")) {
                        EditText editText = (EditText) input.element;
                        Editable editable;
                        String content;
                        boolean hasText = editText != null && (editable = editText.getText()) != null && (content = editable.toString()) != null && content.length() > 0;
                        if (hasText) {
                            String email = ((EditText) input.element).getText().toString();
                            if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email.toString()).matches()) {
                                errorView.setText(owner.getString(R.string.EMAIL_FORMAT_IS_INCORRECT));
                                errorView.setVisibility(View.VISIBLE);
                            } else {
                                errorView.setText(owner.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, option.getFieldName()));
                                errorView.setVisibility(View.GONE);
                            }
                        } else {
                            errorView.setText(owner.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, option.getFieldName()));
                            errorView.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            }
            default: {
                UserProfileFieldsItem field = (UserProfileFieldsItem) item;
                EditText inputView = (EditText) input;
                ProfileSocialFragment owner = (ProfileSocialFragment) this.owner;
                TextView errorView = (TextView) this.errorView;
                if (!hasFocus) {
                    // Same defaults as case 1: min 3 and max 10 when the properties give no
                    // number.
                    int characterLimitMin = 3;
                    String min = field.getProperties().getLength().getMin();
                    Integer minValue = min == null ? null : StringsKt.toIntOrNull(min);
                    if (minValue != null) {
                        characterLimitMin = minValue.intValue();
                    }
                    String max = field.getProperties().getLength().getMax();
                    Integer maxValue = max == null ? null : StringsKt.toIntOrNull(max);
                    int characterLimitMax = maxValue == null ? 10 : maxValue.intValue();
                    // Unlike case 1, this counts the trimmed text of the field's own EditText.
                    int lengthEnter = StringsKt.trim(inputView.getText().toString()).toString().length();
                    // Passing needs at most characterLimitMax characters and, for a "YES" field,
                    // at least one. With max "20" and no min, 25 characters fail, and the message
                    // shows the limits 3 and 20.
                    if (lengthEnter <= characterLimitMax && (lengthEnter != 0 || !Intrinsics.areEqual(field.isRequired(), "YES"))) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        Context requireContext = owner.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        appUtils.setFieldState(requireContext, inputView, 1);
                        // The error is shown through TextView.setError on errorView, so clearing
                        // it means passing null.
                        errorView.setError(null);
                        break;
                    } else {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        Context requireContext = owner.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        appUtils.setFieldState(requireContext, inputView, 2);
                        errorView.setError(owner.getString(R.string.CHAR_VALIDATION, appUtils.formatCount(characterLimitMin), appUtils.formatCount(characterLimitMax)));
                        break;
                    }
                }
                break;
            }
        }
    }
}
