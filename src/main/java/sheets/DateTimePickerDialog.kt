/*
 * Creates the date-time sheet with its arguments in a Bundle: cameFrom, title, the date parts
 * joined into one "message" string, and the min and max dates as longs.
 */
package sheets

import android.os.Bundle

class DateTimePickerDialog : BaseSheet() {
    companion object {
        val TAG: String = DateTimePickerDialog::class.java.simpleName

        fun newInstance(cameFrom: String, title: String, date: String, hour: String, minute: String, amPm: String, minDate: Long, maxDate: Long) =
            DateTimePickerDialog().apply {
                arguments = Bundle().apply {
                    putString("cameFrom", cameFrom)
                    putString("title", title)
                    // Example: hour "9", minute "05" and amPm "PM" end the message with "9:05 PM".
                    putString("message", "$date $hour:$minute $amPm")
                    putLong("minDate", minDate)
                    putLong("maxDate", maxDate)
                }
            }
    }
}
