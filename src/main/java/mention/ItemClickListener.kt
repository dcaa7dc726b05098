package mention

import android.view.View
import android.widget.AdapterView
import android.widget.EditText

/** After a suggestion is picked, puts the cursor after the inserted mention. */
class ItemClickListener(private val view: EditText) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
        view.setSelection(view.text.length)
    }
}
