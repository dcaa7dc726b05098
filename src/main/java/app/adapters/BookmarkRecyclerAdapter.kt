/*
 * Shows bookmarked exhibitor booths in a RecyclerView, one row per list entry, each with the booth
 * name. Rows are inflated with the constructor's context. The two callbacks go to the
 * ExhibitorListAdapter base, and the click listeners made in onBindViewHolder are given that base
 * along with the row's exhibitor.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.sessions.ExhibitorClickListener
import app.sessions.ExhibitorListAdapter
import com.torritra.models.profile.ExhibitorItem
import com.torritra.smartpack.R
import databinding.ItemBookmarkBoothBinding

/**
 * Bookmarked booths. The bookmark icon reports the booth id to remove; a tap on the card reports
 * the booth to open.
 */
class BookmarkRecyclerAdapter(
    private val exhibitors: ArrayList<ExhibitorItem?>,
    activity: FragmentActivity,
    private val context: Context,
    onBoothClick: (String?) -> Unit,
    onSpeakerClick: (ExhibitorItem?) -> Unit
) : ExhibitorListAdapter<BookmarkRecyclerAdapter.ViewHolder>(onBoothClick, onSpeakerClick) {

    class ViewHolder(val binding: ItemBookmarkBoothBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate<ItemBookmarkBoothBinding>(LayoutInflater.from(context), R.layout.item_bookmark_booth, parent, false))

    /**
     * Null entries count too, and their rows show no name.
     */
    override fun getItemCount() = exhibitors.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val exhibitor = exhibitors[position]
        holder.binding.tvBoothName.text = exhibitor?.name
        // New listeners are built at every bind, so a recycled row acts on the exhibitor it now
        // shows; the icon is given 0 and the card 1.
        holder.binding.imgBookmark.setOnClickListener(ExhibitorClickListener(this, exhibitor, 0))
        holder.itemView.setOnClickListener(ExhibitorClickListener(this, exhibitor, 1))
    }
}
