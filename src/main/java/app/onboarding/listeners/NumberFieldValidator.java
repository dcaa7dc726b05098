package app.onboarding.listeners;

import com.torritra.models.onboarding.UserProfileFieldsItem;

public final  class NumberFieldValidator {

    /**
     * Combines the field's isNumber flag with the input, required flag and maxLength.
     */
    public static boolean validateNumber(UserProfileFieldsItem $this$validateNumber, String input, boolean isRequired, int maxLength) {
        return yi.i_2.I($this$validateNumber.getProperties().isNumber(), input, isRequired, maxLength);
    }
}
