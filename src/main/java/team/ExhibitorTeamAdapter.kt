/*
 * Shows team members in a RecyclerView, one row per list entry. Each row is inflated from the
 * active-user item layout through data binding, and its name text is the member's first and last
 * name joined by a space.
 */
package team

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.smartpack.R
import databinding.ItemExhibitorCentralActiveUserBinding

class ExhibitorTeamAdapter(val items: ArrayList<MembersItem>, val context: Context, val activity: Activity) :
    RecyclerView.Adapter<ExhibitorTeamAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemExhibitorCentralActiveUserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_exhibitor_central_active_user, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the first or last name is null, the string template writes the word null in its
        // place.
        holder.binding.txtName.text = "${items[position].firstName} ${items[position].lastName}"
    }
}
