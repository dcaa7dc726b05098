/*
 * Lists the responses to a contest entry from items, which the caller fills before setting the
 * adapter. Each row shows the author, comment and like count, and a tap on the name goes to
 * RowClickListener with the row's item.
 */
package app.contest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ContestDetailFragment
import app.onboarding.listeners.DispatchingClickListener
import app.ui3.PreferenceStore
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.contest.ResponseContestItem
import com.torritra.smartpack.R
import databinding.ContestTextLikeCountLayoutBinding
import databinding.ProductListFragment

open class ResponseContestAdapter(@JvmField val context: Context, val detailFragment: ContestDetailFragment? = null) : RecyclerView.Adapter<ResponseContestAdapter.ViewHolder>() {

    @JvmField val items = ArrayList<ResponseContestItem>()

    class ViewHolder(val binding: ContestTextLikeCountLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.contest_text_like_count_layout, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Null name parts are dropped, so a user with only a first name shows just that name.
        holder.binding.txtName.text = listOfNotNull(item.user?.firstName, item.user?.lastName).joinToString(" ")
        holder.binding.txtComment.text = item.comment
        // A null like count shows "0".
        holder.binding.txtLikeCount.text = (item.likes ?: 0).toString()
        holder.binding.txtName.setOnClickListener(RowClickListener(this, item))
        // On an entry's page, one's own response offers Delete.
        val own = detailFragment != null && item.user?.id == PreferenceStore.getInstance(context).getString("LoggedInUSerMongoId", "")
        // Without a detail fragment, own is always false, so the icon stays hidden and no tap
        // reaches the !! below.
        holder.binding.imgOptions.visibility = if (own) View.VISIBLE else View.GONE
        holder.binding.imgOptions.setOnClickListener { anchor ->
            val popup = ProductListFragment.inflate(LayoutInflater.from(context))
            val window = PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            // The Edit slot is hidden here, which leaves Delete alone in the popup.
            popup.layoutPin.visibility = View.GONE
            popup.txtDelete.text = context.getString(R.string.DELETE)
            // The position is read at the tap and is -1 if the row has been detached; this
            // overload takes the adapter rather than a text view.
            popup.layoutDelete.setOnClickListener(DispatchingClickListener(window, this, detailFragment!!, item, holder.adapterPosition))
            window.showAsDropDown(anchor)
        }
    }
}
