/*
 * Shows tags as checkboxes whose checked state comes from each tag's isSelected flag. Checkbox
 * clicks go to a PositionClickListener with this adapter and the bound position. selectedItems and
 * selectedPositions are public collections that start empty. SelectionListener receives a count
 * and an action string.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PositionClickListener
import com.torritra.models.feeds.Tags
import com.torritra.smartpack.R
import databinding.ItemMultiChoiceBinding

class SelectableAdapter(val items: ArrayList<Tags>, val selectionListener: SelectionListener) :
    RecyclerView.Adapter<SelectableAdapter.ViewHolder>() {

    val selectedItems = HashMap<String, String?>()
    val selectedPositions = ArrayList<Int>()

    interface SelectionListener {
        fun onSelectionChanged(count: Int, action: String)
    }

    class ViewHolder(val binding: ItemMultiChoiceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_multi_choice, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.checkBox.text = items[position].title
        holder.binding.checkBox.isChecked = items[position].isSelected
        // The position is fixed at bind time, so any change to items needs a notify call for rows
        // to pick up their new positions.
        holder.binding.checkBox.setOnClickListener(PositionClickListener(this, position))
    }
}
