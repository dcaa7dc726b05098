/*
 * Binds ContestFragment's entries into rows showing the author, comment, like count and like
 * state, and wires each row's taps. items is the same list ContestFragment appends later pages to,
 * so this adapter and the fragment share it. The options icon opens a popup: its Delete or Report
 * item goes to DispatchingClickListener, and its Edit item opens the entry's detail screen.
 */
package app.contest

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.onboarding.listeners.DispatchingClickListener
import app.ui3.PreferenceStore
import databinding.ProductListFragment
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ContestFragment
import com.torritra.models.contest.ResponseContestItem
import com.torritra.smartpack.R
import databinding.ContestTextLikeCountLayoutBinding

class ContestFragmentHolder(
    @JvmField val activity: Activity,
    @JvmField val fragment: ContestFragment,
    @JvmField val items: ArrayList<ResponseContestItem>
) : RecyclerView.Adapter<ContestFragmentHolder.ViewHolder>() {

    class ViewHolder(val binding: ContestTextLikeCountLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.contest_text_like_count_layout, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.txtName.text = listOfNotNull(item.user?.firstName, item.user?.lastName).joinToString(" ")
        holder.binding.txtComment.text = item.comment
        holder.binding.txtLikeCount.text = (item.likes ?: 0).toString()
        holder.binding.imgLike.isSelected = item.isLiked == "YES"
        // The name, like icon and like count each get a ContestActionListener bound to this row's
        // item, rebuilt at every bind.
        holder.binding.txtName.setOnClickListener(ContestActionListener(this, item, 0))
        holder.binding.imgLike.setOnClickListener(ContestActionListener(this, item, 1))
        holder.binding.txtLikeCount.setOnClickListener(ContestActionListener(item, this))
        // The entry's own author gets an Edit and Delete popup, confirming a delete removes the row; anyone else gets Report.
        val own = item.user?.id == PreferenceStore.getInstance(activity).getString("LoggedInUSerMongoId", "")
        // The own check above is taken at bind time and captured here; the popup itself is built
        // anew at each tap.
        holder.binding.imgOptions.setOnClickListener {
            val popup = ProductListFragment.inflate(fragment.layoutInflater)
            val window = PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popup.txtDelete.text = fragment.getString(if (own) R.string.DELETE else R.string.REPORT)
            // adapterPosition is read at the tap, so a row that shifted since binding gives its
            // current place; a detached row gives -1.
            popup.layoutDelete.setOnClickListener(DispatchingClickListener(window, popup.txtDelete, fragment, item, holder.adapterPosition))
            popup.txtPin.text = fragment.getString(R.string.EDIT)
            popup.layoutPin.visibility = if (own) View.VISIBLE else View.GONE
            // The host activity must be a ContestNavigationActivity, or the cast throws; the item
            // goes under "contestItem", the key ContestDetailFragment reads.
            popup.layoutPin.setOnClickListener {
                window.dismiss()
                (activity as com.torritra.ui.activity.ContestNavigationActivity).navigator?.navigate(com.torritra.common.AppFragmentState.CONTEST_DETAIL,
                    android.os.Bundle().apply { putSerializable("contestItem", item) }, true)
            }
            window.showAsDropDown(it)
        }
    }
}
