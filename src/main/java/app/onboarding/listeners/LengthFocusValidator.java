/*
 * Checks the trimmed length of an onboarding text field when it loses focus and marks the field
 * through AppUtils.setFieldState, using state 1 on success and 2 on failure. maxLength is the
 * bound that is checked, while the message shows displayMaxLength and a label read from the shared
 * validator reference at the moment of the check. Gaining focus does nothing.
 */
package app.onboarding.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui3.AppUtils;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.smartpack.R;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

public final class LengthFocusValidator implements View.OnFocusChangeListener {
    private final EditText inputView;

    /**
     * Upper bound used in the check; longer trimmed text fails.
     */
    private final int maxLength;

    private final UserProfileFieldsItem profileField;

    private final OnBoardingActivity activity;

    private final TextView errorView;

    /**
     * Only shown in the error text; it takes no part in the check.
     */
    private final int displayMaxLength;

    /**
     * Its element is read on every focus loss, so a later change to it shows up in the next
     * message.
     */
    private final Ref.ObjectRef validator;

    public LengthFocusValidator(EditText inputView, int maxLength, UserProfileFieldsItem profileField, OnBoardingActivity activity, TextView errorView, int displayMaxLength, Ref.ObjectRef validator) {
        this.inputView = inputView;
        this.maxLength = maxLength;
        this.profileField = profileField;
        this.activity = activity;
        this.errorView = errorView;
        this.displayMaxLength = displayMaxLength;
        this.validator = validator;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        EditText $inputView = this.inputView;
        int $maxLength = this.maxLength;
        UserProfileFieldsItem $profileField = this.profileField;
        OnBoardingActivity this$0 = this.activity;
        TextView $errorView = this.errorView;
        int $displayMaxLength = this.displayMaxLength;
        Ref.ObjectRef $isCharOrNumber = this.validator;
        Intrinsics.checkNotNullParameter($inputView, "$inputView");
        Intrinsics.checkNotNullParameter($isCharOrNumber, "$isCharOrNumber");
        if (!hasFocus) {
            String text = StringsKt.trim($inputView.getText().toString()).toString();
            int lengthEnter = text.length();
            // Passes when the trimmed text is no longer than maxLength and is either non-empty or
            // on a field not marked "YES". With maxLength 10, "  abc " (3 characters) passes,
            // while 11 characters or an empty required field fail.
            if (lengthEnter <= $maxLength && (lengthEnter != 0 || !Intrinsics.areEqual($profileField.isRequired(), "YES"))) {
                AppUtils.INSTANCE.setFieldState(this$0, $inputView, 1);
                $errorView.setError(null);
                return;
            } else {
                AppUtils.INSTANCE.setFieldState(this$0, $inputView, 2);
                // The error is set on errorView, not on the input, and the activity serves as the
                // context for both calls.
                $errorView.setError(this$0.getString(R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX, $profileField.getFieldName(), AppUtils.INSTANCE.formatCount($displayMaxLength), $isCharOrNumber.element));
            }
            return;
        }
    }
}
