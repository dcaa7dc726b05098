package app.onboarding.listeners

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.listeners.ItemClickListener
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.smartpack.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/** A picked option of an onboarding select field; OTHER shows the free-text input, whose text then becomes the value. */
class OtherOptionCallback(
    private val valueInput: EditText,
    private val fieldItem: UserProfileFieldsItem?,
    private val errorView: TextView,
    private val activity: OnBoardingActivity,
    private val otherInput: EditText
) : ItemClickListener {

    override fun onItemClick(item: Any?) {
        valueInput.setText(item.toString())
        errorView.visibility = View.GONE
        val isOther = item.toString() == activity.getString(R.string.OTHER)
        otherInput.visibility = if (isOther) View.VISIBLE else View.GONE
        fieldItem?.fieldValue = if (isOther) "" else item.toString()
    }
}
