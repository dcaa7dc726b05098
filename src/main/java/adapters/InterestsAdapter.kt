/*
 * Shows interest items as checkable rows and keeps the selection in each item's isSelected flag.
 * The secondary constructor copies the given items into this adapter's own list. The primary
 * constructor starts that list empty and stores a fragment and a navigation response. A tap flips
 * the item's flag and redraws only that row.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.IndustryItem
import com.torritra.smartpack.R
import databinding.RowItemInterestBinding

class InterestsAdapter(
    val context: Context,
    val fragment: Fragment?,
    val navigateCallResponse: NavigateCallResponse?
) : RecyclerView.Adapter<InterestsAdapter.ViewHolder>() {

    /**
     * Owned by the adapter, and because the caller's items are copied in, later changes to the
     * caller's list do not show here.
     */
    @JvmField val items = ArrayList<IndustryItem?>()

    constructor(context: Context, items: List<IndustryItem?>) : this(context, null, null) {
        this.items.addAll(items)
    }

    class ViewHolder(val binding: RowItemInterestBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_item_interest, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.txtName.text = item?.name
        (holder.binding.txtName as CheckedTextView).isChecked = item?.isSelected == true
        holder.itemView.setOnClickListener {
            // A null flag counts as unselected, so the first tap sets it to true. Tapping a null
            // item leaves nothing to change.
            item?.isSelected = item?.isSelected != true
            notifyItemChanged(holder.adapterPosition)
        }
    }
}
