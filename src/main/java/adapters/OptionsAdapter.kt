/*
 * Shows choices as checkboxes whose checked state comes from each option's selected flag. A tap
 * does not change the flag here. It passes the row's current position to onOptionSelected, which
 * must update the flags, and then redraws every row.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.onboarding.Gender
import com.torritra.smartpack.R
import databinding.ItemMultiChoiceBinding

class OptionsAdapter(
    val context: Context,
    val options: ArrayList<Gender>,
    val isSingleChoice: Boolean,
    val onOptionSelected: (Int) -> Unit
) : RecyclerView.Adapter<OptionsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemMultiChoiceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_multi_choice, parent, false))

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.checkBox.text = options[position].name
        // Each bind resets the box from the model, so the redraw undoes any tap the callback does
        // not record.
        holder.binding.checkBox.isChecked = options[position].selected
        holder.binding.checkBox.setOnClickListener {
            onOptionSelected(holder.layoutPosition)
            notifyDataSetChanged()
        }
    }
}
