package app.onboarding.listeners

import android.view.View
import android.widget.LinearLayout
import com.torritra.models.onboarding.UserProfileFieldsItem
import kotlin.jvm.internal.Ref

/** The remove icon of an upload field: the chosen file is dropped and the upload prompt shows again. */
class FieldToggleListener(
    private val uploadLayout: Ref.ObjectRef<LinearLayout>,
    private val fileLayout: Ref.ObjectRef<LinearLayout>,
    private val item: UserProfileFieldsItem,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        uploadLayout.element?.visibility = View.VISIBLE
        fileLayout.element?.visibility = View.GONE
        item.fieldValue = null
    }
}
