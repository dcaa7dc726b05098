/*
 * Ignores every selection: the flag, text and index are unused.
 */
package app.ui.sheet

import app.sessions.SelectionAdapter

class SelectionListener2 : SelectionAdapter.OnSelectListener {
    override fun onSelect(isSelected: Boolean, text: String?, index: Int) {
    }
}
