/*
 * Lists live room participants by name from an untyped list. An entry that is a map gives its name
 * from its firstName and lastName keys, and any other entry is shown through toString.
 * isSpectatorMode is mutable, while the other constructor values are fixed.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torritra.smartpack.R
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import databinding.LayoutParticipateListItemBinding

class LiveUsersAdapter(
    val roomType: String?,
    val activity: Activity,
    val context: Context,
    val isHost: Boolean,
    val viewModel: UserInteractionViewModel,
    val fragment: Fragment,
    var isSpectatorMode: Boolean,
    val users: ArrayList<Any>
) : RecyclerView.Adapter<LiveUsersAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutParticipateListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_participate_list_item, parent, false))

    override fun getItemCount() = users.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For example, a map with firstName Ann and lastName Lee shows Ann Lee, and a plain string
        // entry shows as itself.
        holder.binding.txtName.text = (users[position] as? Map<*, *>)?.let { "${it["firstName"]} ${it["lastName"]}" } ?: users[position].toString()
    }
}
