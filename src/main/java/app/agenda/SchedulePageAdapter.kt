/*
 * Binds each agenda item of the caller's list to a row that shows its agenda id as text. The
 * adapter keeps no copy, so after adding a page the caller must notify it before the new rows
 * appear.
 */
package app.agenda

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.session.AgendaItemItem
import com.torritra.smartpack.R
import databinding.ItemMyScheduleSessionsListBinding

/** The sessions of "my schedule", one row each; it reads the caller's list, which grows page by page. */
class SchedulePageAdapter(val items: ArrayList<AgendaItemItem>, val activity: Activity, val context: Context) :
    RecyclerView.Adapter<SchedulePageAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemMyScheduleSessionsListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_schedule_sessions_list, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null agendaId sets null text, which shows as an empty row.
        holder.binding.tvSessionName.text = items[position].agendaId?.toString()
    }
}
