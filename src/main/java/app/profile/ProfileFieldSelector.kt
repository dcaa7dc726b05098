/*
 * Handles a pick from a profile field's option list: it shows the chosen value in the input,
 * stores it on the field item and hides the error text.
 */
package app.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.listeners.ItemClickListener
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.smartpack.R

class ProfileFieldSelector(
    private val valueInput: EditText,
    private val fieldItem: UserProfileFieldsItem?,
    private val errorView: TextView,
    private val fragment: PersonalInfoFragment,
    private val otherInput: EditText
) : ItemClickListener {

    override fun onItemClick(value: Any?) {
        valueInput.setText(value.toString())
        fieldItem?.fieldValue = value.toString()
        errorView.visibility = View.GONE
        // Picking the localized OTHER option shows the free-text input and leaves fieldValue
        // empty. Any other pick hides that input and keeps the chosen value.
        if (value.toString() == fragment.getString(R.string.OTHER)) {
            otherInput.visibility = View.VISIBLE
            fieldItem?.fieldValue = ""
        } else {
            otherInput.visibility = View.GONE
            fieldItem?.fieldValue = value.toString()
        }
    }
}
