package app.onboarding.listeners

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

/** Keeps the value typed into one field (tag) of one group entry (value) in the item's group values. */
class GroupTextWatcher(private val item: UserProfileFieldsItem, private val tag: String?, private val value: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val values = item.groupValueArray ?: return
        val entry = values.firstOrNull { it.id == tag && it.team == value }
        if (entry != null) entry.fieldValue = editable.toString()
        else values.add(GroupValueItem(tag, value, editable.toString()))
    }
}
