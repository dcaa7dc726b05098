/*
 * Shows notification texts, with accept and decline buttons for pending meeting requests only.
 * Each button gets a NotificationActionClickListener built from this adapter and the bound
 * position. The two are told apart by 0 for accept and 1 for decline.
 */
package app.sessions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.notification.ListItem
import com.torritra.smartpack.R
import databinding.LayoutNotificationItemListBinding

class NotificationAdapter(@JvmField val items: ArrayList<ListItem>, @JvmField val actionListener: ActionListener) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    interface ActionListener {
        fun onAction(contextId: String, response: String, position: Int, status: String)
    }

    class ViewHolder(val binding: LayoutNotificationItemListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_notification_item_list, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both checks are exact, case-sensitive string matches. A MEETING with status ACCEPTED, or
        // any notification that isn't a meeting, shows no buttons.
        val isRequest = items[position]?.context == "MEETING" && items[position]?.meetingStatus == "PENDING"
        holder.binding.txtTitle.text = items[position]?.text
        holder.binding.btnAccept.visibility = if (isRequest) View.VISIBLE else View.GONE
        // Decline copies accept's visibility, so the two always show or hide together.
        holder.binding.btnDecline.visibility = holder.binding.btnAccept.visibility
        holder.binding.btnAccept.setOnClickListener(NotificationActionClickListener(this, position, 0))
        holder.binding.btnDecline.setOnClickListener(NotificationActionClickListener(this, position, 1))
    }
}
