/*
 * Shows events in a RecyclerView that is built in code rather than inflated, so the fragment needs
 * no layout. A single adapter is made when the fragment is constructed. showItems swaps that
 * adapter's backing list and redraws every row. Taps go to the host's onEventClick only when the
 * host is an EventListActivity.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.enumeration.EventListType
import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.event_list.EventListActivity
import eventlist.EventListAdapter

/** A plain list of events; a tap opens the event through the event list screen. */
class EventListFragment : BaseFragment() {
    @JvmField val items = ArrayList<EventListItem>()
    /**
     * The adapter starts with an empty list. Because of the safe cast, a tap does nothing under
     * any other host.
     */
    private val adapter = EventListAdapter(ArrayList(), EventListType.ALL) { (activity as? EventListActivity)?.onEventClick(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    fun showItems(list: List<EventListItem>) {
        // The adapter gets its own copy, so later changes to the caller's list do not change the
        // rows on screen until showItems is called again.
        adapter.items = ArrayList(list)
        // The whole list is redrawn because no per-row changes are worked out.
        adapter.notifyDataSetChanged()
    }
}
