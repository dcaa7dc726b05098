/*
 * Binds option names from genders, marks the selected one, and hands row taps to a
 * PositionClickListener with the bound position. Filtering works on two lists. allGenders is a
 * snapshot of every option, taken lazily. genders is rewritten in place with the matches, so
 * getItemCount and binding always see the current filter result.
 */
package app.sessions

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PositionClickListener
import com.torritra.models.onboarding.Gender
import com.torritra.smartpack.R
import databinding.ItemGenderListBinding

/** Single-choice option rows of the option picker; [Filter] narrows them by name. */
class OptionsListAdapter(
    val genders: ArrayList<Gender>,
    val activity: Activity,
    val context: Context,
    private val emptyView: View,
    val onGenderSelected: (String?) -> Unit
) : RecyclerView.Adapter<OptionsListAdapter.ViewHolder>() {

    /**
     * Filled on the first filter run, before publishResults ever clears genders. If genders is
     * empty at that moment, this stays empty and is taken again on a later run.
     */
    private val allGenders = ArrayList<Gender>()

    class ViewHolder(val binding: ItemGenderListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gender_list, parent, false))

    override fun getItemCount() = genders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtName.text = genders[position].name
        holder.binding.txtName.isSelected = genders[position].isSelected
        holder.itemView.setOnClickListener(PositionClickListener(this, position))
    }

    inner class Filter : android.widget.Filter() {
        override fun performFiltering(query: CharSequence?): FilterResults {
            if (allGenders.isEmpty()) allGenders.addAll(genders)
            // The query is trimmed and matched case-insensitively anywhere in the name, so " ma "
            // keeps both Male and Female. An empty query keeps every option.
            val matches = allGenders.filter { it.name.orEmpty().contains(query.toString().trim(), true) }
            return FilterResults().apply { values = matches; count = matches.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(query: CharSequence?, results: FilterResults) {
            genders.clear()
            genders.addAll(results.values as List<Gender>)
            emptyView.visibility = if (genders.isEmpty()) View.VISIBLE else View.GONE
            notifyDataSetChanged()
        }
    }
}
