/*
 * Shows each Tags option as a row with its title, selected when the option's isSelected flag is
 * set. Taps go to a PositionClickListener built from this adapter and the row's position.
 */
package survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PositionClickListener
import com.torritra.models.feeds.Tags
import com.torritra.smartpack.R
import databinding.ItemGenderListBinding

class OptionAdapter(val options: ArrayList<Tags>, val onOptionSelected: (Tags) -> Unit) :
    RecyclerView.Adapter<OptionAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemGenderListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_gender_list, parent, false))

    /**
     * The count comes from the list on each call, so changes to options show after the adapter is
     * notified.
     */
    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtName.text = options[position].title
        holder.binding.txtName.isSelected = options[position].isSelected
        // The position is captured at bind time, so a row that moves without a rebind keeps its
        // old position in the listener.
        holder.itemView.setOnClickListener(PositionClickListener(this, position))
    }
}
