/*
 * Lists team members by full name, reading from the adapter's own copy of the list given at
 * construction.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import booth.TeamMemberCallback
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.smartpack.R
import databinding.ItemExhibitorCentralActiveUserBinding

class TeamMemberAdapter(
    members: ArrayList<MembersItem>,
    val tag: String,
    val activity: Activity,
    val context: Context,
    val callback: TeamMemberCallback
) : RecyclerView.Adapter<TeamMemberAdapter.ViewHolder>() {

    /**
     * Copies the list, so later changes to the caller's list never show here. Changes must go
     * through items, followed by a notify call.
     */
    val items = ArrayList(members)

    class ViewHolder(val binding: ItemExhibitorCentralActiveUserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_exhibitor_central_active_user, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null name part renders as the text "null"; for example, firstName "A" with a null
        // lastName shows "A null".
        holder.binding.txtName.text = "${items[position].firstName} ${items[position].lastName}"
    }
}
