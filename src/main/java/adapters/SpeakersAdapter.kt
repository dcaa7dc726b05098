/*
 * Lists speaker names from one of three lists picked by cameFrom: sessionSpeakers for
 * AgendaAdapter's simple class name, upcomingSpeakers for UpcomingSessionAdapter's, and speakers
 * for anything else. SessionSpeaker is the id-and-name holder used by the first two lists and by
 * SessionSpeakersAdapter. Row taps go to a RowClickListener with this adapter and the holder.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.speakers.SpeakersItem
import com.torritra.smartpack.R
import databinding.LayoutSessionSpeakerItemBinding

class SpeakersAdapter(
    val activity: Activity,
    val context: Context,
    val speakers: List<SpeakersItem?>,
    val sessionSpeakers: List<SpeakersAdapter.SessionSpeaker?>,
    val cameFrom: String,
    val upcomingSpeakers: List<SpeakersAdapter.SessionSpeaker?>,
    val listener: OnSpeakerListener,
    val sessionId: String,
    val agendaId: Int,
    val agendaItem: AgendaItemItem
) : RecyclerView.Adapter<SpeakersAdapter.ViewHolder>() {

    /**
     * Both fields are mutable and default to null.
     */
    class SessionSpeaker(var id: String? = null, var name: String? = null)

    interface OnSpeakerListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(val binding: LayoutSessionSpeakerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_session_speaker_item, parent, false))

    /**
     * Must use the same branches as onBindViewHolder; if one gains a case the other lacks, binding
     * indexes a list of a different size.
     */
    override fun getItemCount() = when (cameFrom) {
        AgendaAdapter::class.java.simpleName -> sessionSpeakers.size
        UpcomingSessionAdapter::class.java.simpleName -> upcomingSpeakers.size
        else -> speakers.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For example, cameFrom equal to UpcomingSessionAdapter's simple name reads
        // upcomingSpeakers, and a null entry shows empty text.
        holder.binding.txtName.text = when (cameFrom) {
            AgendaAdapter::class.java.simpleName -> sessionSpeakers[position]?.name
            UpcomingSessionAdapter::class.java.simpleName -> upcomingSpeakers[position]?.name
            else -> speakers[position]?.name
        }
        holder.itemView.setOnClickListener(RowClickListener(this, holder))
    }
}
