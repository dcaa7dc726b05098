package app.dispatch2

import java.util.Calendar

object CalendarOffsetUtils {
    /** Gives target the calendar day of source, then sets field to value. */
    fun copyDate(source: Calendar, target: Calendar, field: Int, value: Int) {
        target.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH))
        target.set(field, value)
    }
}
