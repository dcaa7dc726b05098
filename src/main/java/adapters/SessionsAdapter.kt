package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.session.LiveAgendaItem
import com.torritra.smartpack.R
import databinding.SessionListItemBinding

class SessionsAdapter(
    val activity: Activity,
    val context: Context,
    val isBookmarkList: Boolean,
    val tabPosition: Int,
    val sessions: ArrayList<LiveAgendaItem?>,
    val tag: String
) : RecyclerView.Adapter<SessionsAdapter.ViewHolder>() {

    val bookmarks = HashMap<Int, Boolean>()

    class ViewHolder(@JvmField val binding: SessionListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.session_list_item, parent, false))

    override fun getItemCount() = sessions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.imgBookmark.setImageResource(
            if (bookmarks[position] ?: isBookmarkList) R.drawable.ic_bookmark_selected else R.drawable.ic_meet_bookmark
        )
    }

    fun setBookmarked(position: Int, isBookmarked: Boolean) {
        bookmarks[position] = isBookmarked
        notifyItemChanged(position)
    }
}
