/*
 * Shows timezones by description, or by name when there is none, and marks each row's selected
 * state. Assigning a new list to timezones swaps it in and redraws every row. Row taps go to a
 * PositionClickListener with this adapter and the bound position.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PositionClickListener
import com.torritra.models.onboarding.Timezone
import com.torritra.smartpack.R
import databinding.ItemLanguageLayoutBinding

class TimezoneAdapter(
    timezones: ArrayList<Timezone>,
    val onTimezoneSelected: (Timezone) -> Unit
) : RecyclerView.Adapter<TimezoneAdapter.ViewHolder>() {

    /**
     * The initializer writes the backing field directly, so the setter and its notify call run
     * only on later assignments.
     */
    var timezones: ArrayList<Timezone> = timezones
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ItemLanguageLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_language_layout, parent, false))

    override fun getItemCount() = timezones.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timezone = timezones[position]
        // Falls back to name only when description is null.
        holder.binding.txtName.text = timezone.description ?: timezone.name
        holder.binding.imgSelected.isSelected = timezone.isSelected
        holder.itemView.setOnClickListener(PositionClickListener(this, position))
    }
}
