/*
 * Returns the min entry of a profile field's length properties, as a String.
 */
package app.onboarding.listeners;

import com.torritra.models.onboarding.UserProfileFieldsItem;

public final  class ProfileFieldMinLength {

    public static String minLength(UserProfileFieldsItem field) {
        return field.getProperties().getLength().getMin();
    }
}
