package dialogs

import sheets.BaseSheet

class CalendarDialog : BaseSheet() {
    companion object {
        val TAG: String = CalendarDialog::class.java.simpleName
    }
}
