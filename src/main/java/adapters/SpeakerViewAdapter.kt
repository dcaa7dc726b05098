/*
 * Displays one row per speaker, showing only the name, with no click handling. A null entry in
 * speakers still gets a row, and its null name is shown as empty text because a TextView displays
 * null text as blank.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.speakers.SpeakersItem
import com.torritra.smartpack.R
import databinding.LayoutReceptionFeaturedSessionSpeakerRowBinding

class SpeakerViewAdapter(val context: Context, val speakers: ArrayList<SpeakersItem?>) :
    RecyclerView.Adapter<SpeakerViewAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutReceptionFeaturedSessionSpeakerRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_reception_featured_session_speaker_row, parent, false))

    override fun getItemCount() = speakers.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtName.text = speakers[position]?.name
    }
}
