package app.ui3

import android.app.DatePickerDialog
import android.content.Context

/** Opens a date picker on the given day; the chosen date goes to the listener. Month is zero-based. */
class DatePickerHelper(private val context: Context) {
    interface OnDateSetListener {
        fun onDateSet(day: Int, month: Int, year: Int)
    }

    fun showDatePicker(day: Int, month: Int, year: Int, listener: OnDateSetListener) {
        DatePickerDialog(context, { _, y, m, d -> listener.onDateSet(d, m, y) }, year, month, day).show()
    }
}
