/*
 * Compares the field's isNumber property text with the input, using isRequired as the ignore-case
 * flag; isNumeric simply delegates to validateNumber.
 */
package app.onboarding.listeners;

import com.torritra.models.onboarding.UserProfileFieldsItem;

import kotlin.text.StringsKt;

public final  class NumberFieldValidator {

    public static boolean validateNumber(UserProfileFieldsItem field, String input, boolean isRequired, int maxLength) {
        return StringsKt.equals(field.getProperties().isNumber(), input, isRequired);
    }

    public static boolean isNumeric(UserProfileFieldsItem item, String input, boolean isRequired, int maxLength) {
        return validateNumber(item, input, isRequired, maxLength);
    }
}
