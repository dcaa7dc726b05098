package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.smartpack.R
import databinding.LikesRowItemBinding

class LikesAdapter(
    val activity: Activity,
    val context: Context,
    val fragment: Fragment,
    val navigateCallResponse: NavigateCallResponse?
) : RecyclerView.Adapter<LikesAdapter.ViewHolder>() {

    val items = ArrayList<LikedByItem>()

    class ViewHolder(val binding: LikesRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setLikes(likes: List<LikedByItem>) {
        items.clear()
        items.addAll(likes)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.likes_row_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtName.text = items[position].toString()
    }
}
