/*
 * Each item's viewType picks a card layout. Every card shows the item's name and reports a tap
 * through onBoothClick.
 */
package app.virtualbooth

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.virtualBooth.ExhibitorsItem
import com.torritra.smartpack.R

/** Booth cards in three sizes: viewType 1 large, 2 medium, 3 small. */
class VirtualBoothAdapter(val onBoothClick: (ExhibitorsItem) -> Unit) : RecyclerView.Adapter<VirtualBoothAdapter.ViewHolder>() {
    /**
     * Callers fill this list and notify the adapter themselves; nothing here changes it.
     */
    val items = ArrayList<ExhibitorsItem>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtBoothName: TextView = view.findViewById(R.id.txtBoothName)
    }

    override fun getItemViewType(position: Int) = items[position].viewType

    /**
     * Any viewType other than 1 or 2, not only 3, gets the small layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            when (viewType) {
                1 -> R.layout.item_large_virtual_booth
                2 -> R.layout.item_medium_virtual_booth
                else -> R.layout.item_small_virtual_booth
            }, parent, false
        )
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtBoothName.text = items[position].name
        // The position is read at bind time, so the click reports whichever item sits at that
        // index of items.
        holder.itemView.setOnClickListener { onBoothClick(items[position]) }
    }
}
