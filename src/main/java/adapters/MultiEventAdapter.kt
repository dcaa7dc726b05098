/*
 * Lists events and marks the one whose id, turned into text, equals currentEventId. The events
 * list starts empty, and whoever fills it must then notify the adapter. A tap passes the tapped
 * event to onEventSelected.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.event_list.EventListItem
import com.torritra.smartpack.R
import databinding.ItemLoggedInEventBinding

class MultiEventAdapter(
    val activity: Activity,
    val currentEventId: String,
    val onEventSelected: (EventListItem) -> Unit
) : RecyclerView.Adapter<MultiEventAdapter.ViewHolder>() {

    val events = ArrayList<EventListItem>()

    class ViewHolder(val binding: ItemLoggedInEventBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_logged_in_event, parent, false))

    override fun getItemCount() = events.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = events[position]
        holder.binding.txtName.text = event.name
        // For example, id 42 matches currentEventId "42", but "042" does not match.
        holder.binding.txtName.isSelected = event.id.toString() == currentEventId
        holder.itemView.setOnClickListener { onEventSelected(event) }
    }
}
