/*
 * Routes a click to one of three actions fixed when the listener is built: an invoice options
 * popup for TicketInvoicesFragment, a filter bottom sheet for SettingsStore, or a one-month step
 * back for CalendarView. Each public constructor pairs a kind constant with its own target type,
 * and onClick casts the target back by that kind, so that pairing is what keeps every cast valid.
 * The actions are private extension functions that work on their receiver's own state: its
 * binding, its filter lists or its calendar.
 */
package app.profile

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.exhibitors.SettingsCategoryListener
import app.exhibitors.SettingsClearListener
import app.exhibitors.SettingsSelectionFragment
import app.exhibitors.SettingsSelectionListener
import app.exhibitors.SettingsStore
import app.exhibitors.SettingsTagListener
import app.ui.listeners.DownloadClickListener
import app.ui.listeners.ViewActionRunner
import app.ui.sheet.FilterBottomSheetFragment
import com.torritra.smartpack.R
import com.torritra.utils.CalendarView
import java.util.Calendar

/**
 * Click listener shared by several screens.
 */
class ActionClickListener private constructor(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {

    /**
     * Opens the ticket invoice action menu.
     */
    constructor(fragment: TicketInvoicesFragment) : this(KIND_INVOICE, fragment)

    /**
     * Opens the exhibitor filter sheet.
     */
    constructor(store: SettingsStore) : this(KIND_SETTINGS, store)

    /**
     * Moves the calendar page backward by one month.
     */
    constructor(calendarView: CalendarView) : this(KIND_CALENDAR, calendarView)

    /**
     * The view argument is ignored, and the else branch handles KIND_CALENDAR because the private
     * constructor admits only the three kinds.
     */
    override fun onClick(v: View?) {
        when (kind) {
            KIND_INVOICE -> (target as TicketInvoicesFragment).showMoreOptions()
            KIND_SETTINGS -> (target as SettingsStore).openFilterSheet()
            else -> (target as CalendarView).showPreviousMonth()
        }
    }

    private companion object {
        const val KIND_INVOICE = 0
        const val KIND_SETTINGS = 1
        const val KIND_CALENDAR = 2
    }
}

/**
 * Builds a new popup on every call, anchored to binding.imgMore and inflated from hiltContext with
 * no parent.
 */
private fun TicketInvoicesFragment.showMoreOptions() {
    val view = binding.imgMore
    val popupWindow = PopupWindow(hiltContext)
    val layout = LayoutInflater.from(hiltContext).inflate(R.layout.files_and_document_popup_layout, null)
    popupWindow.isFocusable = true
    // With a background drawable set and outsideTouchable on, a tap outside the popup dismisses
    // it.
    popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    popupWindow.isOutsideTouchable = true
    popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
    popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
    popupWindow.contentView = layout

    val location = IntArray(2)
    view.getLocationInWindow(location)
    val yPosition = location[1]

    val displayMetrics: DisplayMetrics = requireContext().resources.displayMetrics
    val isTablet = requireContext().resources.getBoolean(R.bool.isTablet)
    // The threshold is a share of the screen height. For example, a phone with heightPixels 1920
    // gets 1920 * 2.2 / 3 = 1408, and a tablet uses 2.4 in place of 2.2.
    val screenHeight = if (isTablet) (displayMetrics.heightPixels * 2.4 / 3).toInt() else (displayMetrics.heightPixels * 2.2 / 3).toInt()
    val popupHeight = view.height - 20
    if (!popupWindow.isShowing) {
        // An anchor whose bottom edge passes the threshold gets a fixed negative y offset. An
        // anchor at y 1350 with height 100 ends at 1450 > 1408 and gets -150 on a phone. A higher
        // anchor of height 100 gets 80 / 2 - 25 = 15.
        if ((yPosition + view.height) > screenHeight) {
            if (isTablet) {
                popupWindow.showAsDropDown(view, 0, -115)
            } else {
                popupWindow.showAsDropDown(view, 0, -150)
            }
        } else {
            popupWindow.showAsDropDown(view, 0, popupHeight / 2 - 25)
        }
    }
    // The lookup runs after showAsDropDown, when the content view sits inside the popup window.
    // Above API 22 the code takes its grandparent as the window root, otherwise its parent.
    val container: View
    if (android.os.Build.VERSION.SDK_INT > 22) {
        container = popupWindow.contentView.parent.parent as View
    } else {
        container = popupWindow.contentView.parent as View
    }
    val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val layoutParams = container.layoutParams as WindowManager.LayoutParams
    // The dim flag is added with dimAmount 0, so the window behind is not darkened.
    // updateViewLayout applies this to the window already shown.
    layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    layoutParams.dimAmount = 0.0f
    windowManager.updateViewLayout(container, layoutParams)

    val tvDelete = popupWindow.contentView.findViewById<TextView>(R.id.tvDelete)
    val tvHideFiles = popupWindow.contentView.findViewById<TextView>(R.id.tvHideFiles)
    val tvDownload = popupWindow.contentView.findViewById<TextView>(R.id.tvDownload)
    // Of these three entries only download stays visible, and its handler gets both the popup and
    // this fragment.
    tvHideFiles.visibility = View.GONE
    tvDelete.visibility = View.GONE
    tvDelete.movementMethod = ScrollingMovementMethod()
    tvDownload.setOnClickListener(DownloadClickListener(popupWindow, this))
}

/**
 * Refills the store's four filter lists from the selected tab, then opens the filter sheet with
 * them as arguments.
 */
private fun SettingsStore.openFilterSheet() {
    categoryIds.clear()
    tagIds.clear()
    tagNames.clear()
    categoryNames.clear()

    // If fragments is empty or selectedPosition is not below its size, the lists stay empty. The
    // entry must hold a SettingsSelectionFragment, or the cast throws.
    if (fragments.size > 0 && selectedPosition < fragments.size) {
        val fragment = fragments[selectedPosition]
        (fragment.fragment as SettingsSelectionFragment).run {
            this@openFilterSheet.categoryNames.addAll(this.categoryNames)
            this@openFilterSheet.categoryIds.addAll(this.categoryIds())
            this@openFilterSheet.tagNames.addAll(this.tagNames)
            this@openFilterSheet.tagIds.addAll(this.tagIds())
        }
    }
    val args = Bundle()
    args.putStringArrayList("EXHIBITOR CATEGORY_NAME", categoryNames)
    args.putStringArrayList("EXHIBITOR TAG NAME", tagNames)
    args.putSerializable("EXHIBITOR CATEGORY", categoryIds)
    args.putSerializable("EXHIBITOR TAG", tagIds)

    val filterBottomSheetFragment = FilterBottomSheetFragment(
        SettingsStore::class.java.simpleName,
        SettingsSelectionListener(this),
        SettingsTagListener(this),
        SettingsCategoryListener(),
        SettingsClearListener(this)
    )
    filterBottomSheetFragment.arguments = args
    filterBottomSheetFragment.show(
        (activity as FragmentActivity).supportFragmentManager,
        FilterBottomSheetFragment.TAG
    )
    // The button is disabled after the sheet is shown, and ViewActionRunner runs on the main
    // looper 200 ms later.
    binding.filterBar.filterButton.isEnabled = false
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed(ViewActionRunner(this), 200)
}

/**
 * Calendar.add carries into the year, so month 0 becomes month 11 of the year before.
 */
private fun CalendarView.showPreviousMonth() {
    calendar.add(Calendar.MONTH, -1)
    refresh()
}
