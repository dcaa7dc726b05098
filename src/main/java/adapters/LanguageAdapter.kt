/*
 * Uses TimezoneAdapter's view holder type with its own layout, so that layout must provide the
 * txtName and imgSelected views read here. The selection is a single index shared by all rows.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.onboarding.Language
import com.torritra.smartpack.R

/** Lists languages by native name; a tap marks the row and hands its language on. */
class LanguageAdapter(val languages: ArrayList<Language>, val onLanguageSelected: (Language) -> Unit) :
    RecyclerView.Adapter<TimezoneAdapter.ViewHolder>() {

    /**
     * Stays -1 until the first tap, so at first no row shows as selected.
     */
    var selected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TimezoneAdapter.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_language_layout, parent, false))

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: TimezoneAdapter.ViewHolder, position: Int) {
        holder.binding.txtName.text = languages[position].nativeName
        holder.binding.imgSelected.isSelected = position == selected
        holder.itemView.setOnClickListener {
            selected = holder.adapterPosition
            // The callback runs before the redraw and gets the language at the holder's current
            // position.
            onLanguageSelected(languages[selected])
            notifyDataSetChanged()
        }
    }
}
