package app.ui.sheet

import listeners.OnOptionSelectListener
import sheets.BaseSheet

class PhoneCodePickerDialog : BaseSheet() {
    var listener: OnOptionSelectListener? = null

    companion object {
        val TAG: String = PhoneCodePickerDialog::class.java.simpleName
    }
}
