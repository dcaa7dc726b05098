/*
 * A code-built month view: a header row with previous and next buttons around a title, then a
 * 7-column grid of day numbers. updateCalendar draws whatever month calendar holds at that moment,
 * so code that changes calendar must call updateCalendar or refresh to redraw. The buttons hand
 * this view to ActionClickListener and ScreenClickListener.
 */
package com.torritra.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.profile.ActionClickListener
import com.google.android.exoplayer2.ui.ScreenClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A month of days under a header with the month's name and buttons to the previous and next month. */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Starts at the current moment in the default time zone and locale.
     */
    val calendar: Calendar = Calendar.getInstance()
    private val title = TextView(context)
    private val grid = GridView(context)

    init {
        orientation = VERTICAL
        val header = LinearLayout(context)
        header.gravity = Gravity.CENTER_VERTICAL
        val previous = ImageView(context)
        previous.setImageResource(android.R.drawable.ic_media_previous)
        previous.setOnClickListener(ActionClickListener(this))
        val next = ImageView(context)
        next.setImageResource(android.R.drawable.ic_media_next)
        next.setOnClickListener(ScreenClickListener(this))
        title.gravity = Gravity.CENTER
        header.addView(previous)
        // Zero width with weight 1 gives the title all the space between the two buttons.
        header.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(next)
        addView(header)
        grid.numColumns = 7
        addView(grid)
        updateCalendar()
    }

    fun updateCalendar() {
        // "MMMM yyyy" gives the full month name and the four-digit year in the device locale.
        title.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.time)
        // Works on a copy, so moving to day 1 leaves calendar's own day alone.
        val month = calendar.clone() as Calendar
        month.set(Calendar.DAY_OF_MONTH, 1)
        val cells = ArrayList<String>()
        // Blank cells line day 1 up with its weekday column. With a Sunday week start, a month
        // starting on Wednesday gets (4 - 1 + 7) % 7 = 3 blanks. With a Monday start, a
        // Sunday-starting month gets (1 - 2 + 7) % 7 = 6. The + 7 keeps the result from going
        // negative.
        repeat((month.get(Calendar.DAY_OF_WEEK) - month.firstDayOfWeek + 7) % 7) { cells.add("") }
        // getActualMaximum gives this month's real length, 28 to 31.
        for (day in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) cells.add(day.toString())
        // A new adapter replaces the grid's cells on every redraw.
        grid.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, cells)
    }

    fun refresh() = updateCalendar()
}
