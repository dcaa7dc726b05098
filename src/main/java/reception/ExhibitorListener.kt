/*
 * Binds each ExhibitorsItem to a reception row showing its name and sets a click listener on the
 * row's booth layout.
 */
package reception

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.virtualBooth.ExhibitorsItem
import com.torritra.smartpack.R
import common.ActionClickListener
import databinding.LayoutReceptionExhibitorSponsorRowBinding

/** The exhibitor and sponsor rows of the reception; a tap opens the booth profile. */
class ExhibitorListener(val context: Context, val exhibitors: ArrayList<ExhibitorsItem>, val screenName: String) :
    RecyclerView.Adapter<ExhibitorListener.ViewHolder>() {

    /**
     * Holds the row's binding so bind reaches its views without lookups.
     */
    class ViewHolder(val binding: LayoutReceptionExhibitorSponsorRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_reception_exhibitor_sponsor_row, parent, false)
    )

    override fun getItemCount() = exhibitors.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtBoothName.text = exhibitors[position].name
        // A new ActionClickListener is made on each bind, holding that position's item, this
        // adapter and the holder's binding, so a recycled row acts on the item it now shows.
        holder.binding.layoutBooth.setOnClickListener(ActionClickListener(exhibitors[position], this, holder.binding))
    }
}
