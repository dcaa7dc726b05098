/*
 * Date helpers that read the event's chosen timezone from the same preference key AppUtils saves,
 * and fall back to the device zone when none is stored. Formatting and parsing use
 * AppUtils.locale() together with that zone, while convertDate instead shifts the instant itself.
 */
package app.ui3

import android.content.Context
import config.AppConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** Dates in the timezone the user chose for the event (else the device's). */
object DateUtils {
    fun getCurrentTimeZone(context: Context): TimeZone = TimeZone.getDefault()

    /**
     * An unknown zone ID gives GMT, as TimeZone.getTimeZone does.
     */
    fun timeZone(context: Context): TimeZone =
        PreferenceStore.getInstance(context).getString("TimeZoneName_" + AppConfig.eventId, "")
            .let { if (it.isEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(it) }

    /** The instant as a date whose device-local fields show the chosen timezone's clock; unchanged unless convert. */
    fun convertDate(context: Context, millis: Long, convert: Boolean): Date {
        if (!convert) return Date(millis)
        // The instant is shifted by the difference between the two offsets at that moment: a
        // chosen UTC+5:30 on a UTC+1 device adds 4.5 h, so the local fields read the chosen clock.
        return Date(millis + timeZone(context).getOffset(millis) - TimeZone.getDefault().getOffset(millis))
    }

    fun formatMillis(millis: Long, pattern: String, context: Context): String =
        SimpleDateFormat(pattern, AppUtils.locale()).apply { timeZone = timeZone(context) }.format(Date(millis))

    fun formatDate(millis: Long, context: Context, withTime: Boolean): String =
        formatMillis(millis, if (withTime) "yyyy-MM-dd " + getTimePattern(context) else "yyyy-MM-dd", context)

    /**
     * With convert false, the device zone formats the time.
     */
    fun formatTime(millis: Long, context: Context, twelveHour: Boolean, convert: Boolean): String =
        SimpleDateFormat(if (twelveHour) "hh:mm a" else "HH:mm", AppUtils.locale())
            .apply { if (convert) timeZone = timeZone(context) }.format(Date(millis))

    fun getTimePattern(context: Context): String =
        if (android.text.format.DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"

    /**
     * Text that cannot be parsed throws ParseException.
     */
    fun toMillis(text: String, pattern: String, context: Context): Long =
        SimpleDateFormat(pattern, AppUtils.locale()).apply { timeZone = timeZone(context) }.parse(text)?.time ?: 0L
}
