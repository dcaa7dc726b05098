/*
 * A RecyclerView adapter that shows each event's name in a row and hands taps to
 * PositionClickListener.
 */
package eventlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PositionClickListener
import com.torritra.enumeration.EventListType
import com.torritra.models.event_list.EventListItem
import com.torritra.smartpack.R
import databinding.ItemAllEventsBinding

class EventListAdapter(
    var items: ArrayList<EventListItem>?,
    var type: EventListType,
    val onEventClick: (EventListItem) -> Unit
) : RecyclerView.Adapter<EventListAdapter.ViewHolder>() {

    /**
     * Returns the same list as items, not a copy.
     */
    val events get() = items

    class ViewHolder(val binding: ItemAllEventsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_all_events, parent, false))

    /**
     * A null list shows no rows.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry leaves the row's name empty.
        holder.binding.txtName.text = items?.get(position)?.name
        // The position is fixed when the row is bound; PositionClickListener receives this adapter
        // and that position.
        holder.itemView.setOnClickListener(PositionClickListener(this, position))
    }
}
