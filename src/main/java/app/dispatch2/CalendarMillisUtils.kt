/*
 * Sets two fields on the calendar in order, changing it, and returns its resulting epoch
 * milliseconds.
 */
package app.dispatch2

import java.util.Calendar

object CalendarMillisUtils {
    fun setAndGetMillis(calendar: Calendar, field: Int, value: Int, field2: Int, value2: Int): Long {
        calendar.set(field, value)
        calendar.set(field2, value2)
        return calendar.timeInMillis
    }
}
