/*
 * Creates one upcoming-session row per entry, including null entries. It binds no data or
 * listeners, so each row shows only what the inflated layout holds.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.session.AgendaItemItem
import com.torritra.smartpack.R
import databinding.LayoutUpcommingSessionItemBinding

class UpcomingSessionAdapter(val context: Context, val sessions: ArrayList<AgendaItemItem?>) :
    RecyclerView.Adapter<UpcomingSessionAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutUpcommingSessionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_upcomming_session_item, parent, false))

    override fun getItemCount() = sessions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }
}
