/*
 * Lists contest answer options in a RecyclerView. Each row shows the option's title and is marked
 * selected from its isSelected flag. A row click goes to a PositionClickListener given the adapter
 * and the bound position. host, isLocked and countListener are held as public properties.
 */
package contest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.sheet.ContestInfoBottomSheet
import com.google.android.exoplayer2.ui.PositionClickListener
import com.torritra.smartpack.R
import databinding.QuizOptionRowItemBinding

class ContestAdapter(
    val host: ContestInfoBottomSheet,
    val items: ArrayList<ContestAdapter.Option>,
    val isLocked: Boolean,
    val countListener: CountListener
) : RecyclerView.Adapter<ContestAdapter.ViewHolder>() {

    /**
     * Option is mutable, so a changed title or selection shows only after its row is bound again.
     */
    class Option(var title: String? = null, var isSelected: Boolean = false)

    interface CountListener {
        fun onCountChanged(count: Int)
    }

    class ViewHolder(val binding: QuizOptionRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.quiz_option_row_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtOption.text = items[position].title
        holder.binding.txtOption.isSelected = items[position].isSelected
        // The position is captured at bind time, so it no longer matches the row if items move
        // without the row being rebound.
        holder.itemView.setOnClickListener(PositionClickListener(this, position))
    }
}
