/*
 * Creates one quiz winners row per item; binding fills no views and only sets a click listener
 * built from the item and this adapter.
 */
package contestadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.contest.QuizContestItem
import com.torritra.smartpack.R
import databinding.QuizWinnersItemBinding

class QuizContestAdapter(val activity: FragmentActivity, val items: ArrayList<QuizContestItem>) :
    RecyclerView.Adapter<QuizContestAdapter.ViewHolder>() {

    class ViewHolder(val binding: QuizWinnersItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.quiz_winners_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new listener on every bind, so a recycled row refers to its current item.
        holder.itemView.setOnClickListener(RowClickListener(items[position], this))
    }
}
