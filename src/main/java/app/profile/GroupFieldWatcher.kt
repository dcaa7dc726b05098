/*
 * Mirrors each edit of a group field into the model's group values, keyed by groupId and teamId,
 * after each text change.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * Watches group field edits and updates the model immediately.
 */
class GroupFieldWatcher(
    private val item: UserProfileFieldsItem?,
    private val groupId: String?,
    private val teamId: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // The first entry matching both keys gets the new text; without a match, one is appended.
        // A null item or array leaves the model untouched.
        val match = item?.groupValueArray?.firstOrNull { it?.id == groupId && it?.team == teamId }
        if (match != null) {
            match.fieldValue = editable.toString()
        } else {
            item?.groupValueArray?.add(GroupValueItem(groupId, teamId, editable.toString()))
        }
    }
}
