/*
 * Lists events in a horizontal ongoing strip and a vertical paged list filtered by tab type. The
 * chips and swipe refresh go through selectType, which resets paging and reloads. The scroll
 * listener moves to the next page and calls loadEvents, which sets isLoading and asks the view
 * model. Responses go to ResponseHandler, and errors go to both ResponseDispatcher and
 * ErrorHandler. On open, the screen also sends an app-update settings request. Tapping an event
 * stores its id and opens login for it.
 */
package com.torritra.ui.activity.event_list

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResponseHandler
import app.dispatch.ResponseDispatcher
import app.dispatch.ResponseObserver
import com.torritra.enumeration.EventListType
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.smartpack.R
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.user.UserViewModel
import config.AppConfig
import config.EventConfig
import databinding.ActivityEventListBinding
import eventlist.EventListAdapter
import ui.event.BaseBindingActivity
import ui.event.ErrorHandler

/** The events of a multi-event build, by tab and page; a tap selects the event and opens login. */
class EventListActivity : BaseBindingActivity<ActivityEventListBinding>("EventListActivity") {

    private val eventListViewModel by viewModels<EventListViewModel>()
    private val userViewModel by viewModels<UserViewModel>()
    var isLoading = false
    /**
     * Pages count from 1 here, and selectType returns to 1.
     */
    var currentPage = 1
    /**
     * Set back to true on every tab change. The scroll listener stops paging only once this is
     * false.
     */
    var hasMorePages = true
    var countsLoaded = false
    var selectedType = EventListType.ALL
    var ongoingEventsAdapter: EventListAdapter? = null
    var allEventsAdapter: EventListAdapter? = null

    companion object {
        const val classInitMarker = 0
    }

    fun getViewModel() = eventListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_list)

        // The strip's adapter is fixed to ONGOING, while the main adapter starts with
        // selectedType, which is ALL.
        ongoingEventsAdapter = EventListAdapter(ArrayList(), EventListType.ONGOING) { onEventClick(it) }
        allEventsAdapter = EventListAdapter(ArrayList(), selectedType) { onEventClick(it) }
        binding.ongoingEventRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.ongoingEventRecyclerView.adapter = ongoingEventsAdapter
        val layoutManager = LinearLayoutManager(this)
        binding.allEventRecyclerView.layoutManager = layoutManager
        binding.allEventRecyclerView.adapter = allEventsAdapter
        binding.allEventRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: with 10 rows, last visible index 9 satisfies 9 >= 10 - 1, so page 2 is
                // requested. loadEvents sets isLoading before the request, so further scroll
                // callbacks skip until the flag is cleared.
                if (!isLoading && hasMorePages &&
                    layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
                    currentPage++
                    loadEvents()
                }
            }
        })

        binding.chipAll.setOnClickListener { selectType(EventListType.ALL) }
        binding.chipUpcoming.setOnClickListener { selectType(EventListType.UPCOMING) }
        binding.chipOngoing.setOnClickListener { selectType(EventListType.ONGOING) }
        binding.chipPast.setOnClickListener { selectType(EventListType.PAST) }
        // Reselects the current tab, so a pull reloads page 1 of the same type.
        binding.swipeRefreshLayout.setOnRefreshListener { selectType(selectedType) }

        getViewModel().eventListResponse.observe(this, ResponseHandler(this))
        getViewModel().error.observe(this, ResponseDispatcher(this))
        // The error LiveData has two observers, and each error reaches both.
        getViewModel().error.observe(this, ErrorHandler(0))

        userViewModel.appUpdateResponse.observe(this, ResponseObserver(this))
        // The request carries the fixed values "1.0.0" and "ANDROID". toIntOrNull turns "12" into
        // 12 and any non-numeric organiser id into null.
        userViewModel.fetchUserSettings(Request(Payload(AppUpdateRequest().apply {
            appVersion = "1.0.0"
            deviceType = "ANDROID"
            organiserId = AppConfig.organiserId.toIntOrNull()
        })))

        loadEvents()
    }

    private fun selectType(type: EventListType) {
        selectedType = type
        currentPage = 1
        hasMorePages = true
        // Only the ongoing strip's items are cleared here before reloading.
        ongoingEventsAdapter?.run { items?.clear(); notifyDataSetChanged() }
        loadEvents()
    }

    fun loadEvents() {
        isLoading = true
        // The type is sent by its enum name, for example UPCOMING becomes "UPCOMING".
        getViewModel().fetchEventList(currentPage, selectedType.name)
    }

    /** The chosen event becomes the app's event; login follows for it. */
    fun onEventClick(item: EventListItem) {
        // Events without an id are ignored, and nothing happens on that tap.
        val id = item.id ?: return
        // The id is stored both as a string in AppConfig.eventId and through
        // EventConfig.saveEventId, and it is then handed to LoginActivity.
        AppConfig.eventId = id.toString()
        EventConfig.saveEventId(this, id)
        startActivity(Intent(this, LoginActivity::class.java).putExtra("SELECTED_EVENT_ID", id))
    }
}
