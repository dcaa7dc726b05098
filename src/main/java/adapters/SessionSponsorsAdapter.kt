/*
 * Lists sponsor names with the same two-list choice as the speakers adapter: exhibitors when
 * cameFrom equals SessionDetailDialog's simple class name, and exhibitorDetails otherwise. A row
 * tap first records the exhibitor's id and name on this adapter, then runs a RowClickListener.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.virtualBooth.ExhibitorsItem
import com.torritra.smartpack.R
import dialogs.SessionDetailDialog
import databinding.LayoutSessionSponsorsItemBinding

class SessionSponsorsAdapter(
    val context: Context,
    val exhibitors: List<ExhibitorsItem?>,
    val exhibitorDetails: List<ExhibitorsItem?>,
    val cameFrom: String,
    val sourceScreen: String
) : RecyclerView.Adapter<SessionSponsorsAdapter.ViewHolder>() {

    /**
     * Null until the first tap, then overwritten on each tap; a null entry at the tapped position
     * sets it back to null.
     */
    var sponsorId: Int? = null
    var sponsorName: String? = null

    class ViewHolder(val binding: LayoutSessionSponsorsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_session_sponsors_item, parent, false))

    private fun items() = if (cameFrom == SessionDetailDialog::class.java.simpleName) exhibitors else exhibitorDetails

    override fun getItemCount() = items().size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtName.text = items()[position]?.name
        holder.itemView.setOnClickListener {
            // layoutPosition is read at tap time, so the recorded exhibitor matches the row's
            // current place in the list.
            sponsorId = items()[holder.layoutPosition]?.exhibitorId
            sponsorName = items()[holder.layoutPosition]?.name
            // A fresh RowClickListener is built per tap and invoked directly with the clicked
            // view, after sponsorId and sponsorName are set.
            RowClickListener(this, holder).onClick(it)
        }
    }
}
