package app.onboarding.listeners

import com.torritra.models.onboarding.UserProfileFieldsItem

/** Whether the field's "is number" property equals [value]; [mask] is the default-argument mask of the call. */
object FieldValueMatcher {
    @JvmStatic
    fun matches(item: UserProfileFieldsItem, value: String, ignoreCase: Boolean, mask: Int) =
        item.properties?.isNumber().equals(value, ignoreCase)
}
