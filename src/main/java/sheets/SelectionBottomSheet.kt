/*
 * Creates the selection sheet with cameFrom and the current selection in its arguments, and holds
 * a MeetingFilterListener.
 */
package sheets

import android.os.Bundle
import fragments.MeetingFilterListener

class SelectionBottomSheet : BaseSheet() {
    var listener: MeetingFilterListener? = null

    companion object {
        val TAG: String = SelectionBottomSheet::class.java.simpleName

        fun newInstance(cameFrom: String, selected: String) = SelectionBottomSheet().apply {
            arguments = Bundle().apply {
                putString("cameFrom", cameFrom)
                // The selected value travels under the "title" key.
                putString("title", selected)
            }
        }
    }
}
