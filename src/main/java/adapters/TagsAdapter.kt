/*
 * Shows each tag's title in the row's tag input and wires two clicks. The add icon goes to a
 * RowClickListener with this adapter and the holder. A tap on the row passes the tag at the row's
 * current layout position to onTagClick.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.feeds.Tags
import com.torritra.smartpack.R
import databinding.TagSuggestionItemBinding

class TagsAdapter(val context: Context, val tags: ArrayList<Tags>, val onTagClick: (Tags) -> Unit) :
    RecyclerView.Adapter<TagsAdapter.ViewHolder>() {

    class ViewHolder(val binding: TagSuggestionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.tag_suggestion_item, parent, false))

    override fun getItemCount() = tags.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If editTextView is null, the title is not set, and a recycled row keeps its old text.
        holder.binding.tagInput.editTextView?.setText(tags[position].title)
        holder.binding.imgAdd.setOnClickListener(RowClickListener(this, holder))
        // layoutPosition is read at tap time, not bind time.
        holder.itemView.setOnClickListener { onTagClick(tags[holder.layoutPosition]) }
    }
}
