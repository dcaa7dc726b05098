/*
 * Lists speaker names from one of two lists chosen by cameFrom. Row clicks go to a
 * RowClickListener with this adapter and the holder.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.smartpack.R
import dialogs.SessionDetailDialog
import databinding.LayoutSessionSpeakerItemBinding

class SessionSpeakersAdapter(
    val context: Context,
    val speakers: List<SpeakersAdapter.SessionSpeaker?>,
    val speakerDetails: List<SpeakersAdapter.SessionSpeaker?>,
    val cameFrom: String,
    val sourceScreen: String
) : RecyclerView.Adapter<SessionSpeakersAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutSessionSpeakerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_session_speaker_item, parent, false))

    /**
     * Returns speakers when cameFrom equals SessionDetailDialog's simple class name, and
     * speakerDetails for any other value. It is re-evaluated on every count and bind, and cameFrom
     * is a val, so both calls always read the same list.
     */
    private fun items() = if (cameFrom == SessionDetailDialog::class.java.simpleName) speakers else speakerDetails

    override fun getItemCount() = items().size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry shows empty name text.
        holder.binding.txtName.text = items()[position]?.name
        holder.itemView.setOnClickListener(RowClickListener(this, holder))
    }
}
