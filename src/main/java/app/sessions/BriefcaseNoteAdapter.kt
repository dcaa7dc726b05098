/*
 * Shows each briefcase note's text. A tap on the delete icon and a tap on the row both build a
 * BriefcaseNoteClickListener with this adapter and the note, told apart by the codes 0 and 1
 * respectively.
 */
package app.sessions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.profile.BriefcaseNote
import com.torritra.smartpack.R
import databinding.ItemNotesBinding

/**
 * The two callbacks are public fields so a listener holding this adapter can call them.
 */
class BriefcaseNoteAdapter(
    val notes: ArrayList<BriefcaseNote>,
    @JvmField val onNoteRemove: (BriefcaseNote) -> Unit,
    @JvmField val onNoteEdit: (BriefcaseNote) -> Unit
) : RecyclerView.Adapter<BriefcaseNoteAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemNotesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_notes, parent, false))

    override fun getItemCount() = notes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtNote.text = notes[position].note
        holder.binding.imgDelete.setOnClickListener(BriefcaseNoteClickListener(this, notes[position], 0))
        holder.itemView.setOnClickListener(BriefcaseNoteClickListener(this, notes[position], 1))
    }
}
