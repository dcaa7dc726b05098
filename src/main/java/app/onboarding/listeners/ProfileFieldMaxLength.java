/*
 * Returns the max entry of a profile field's length properties, as a String.
 */
package app.onboarding.listeners;

import com.torritra.models.onboarding.UserProfileFieldsItem;

public final  class ProfileFieldMaxLength {

    public static String maxLength(UserProfileFieldsItem field) {
        return field.getProperties().getLength().getMax();
    }
}
