/*
 * Binds polls into rows whose option views are rebuilt on every bind. Option taps go straight to
 * onVote with the poll and option. The menu icon gets an ActionClickListener built from the poll
 * status, this adapter and the holder. PollListener is the hook that other click handlers, such as
 * RemoveClickListener, call with a row's layout position.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.virtualBooth.PollItem
import com.torritra.models.virtualBooth.PollOption
import com.torritra.smartpack.R
import common.ActionClickListener
import databinding.LayoutPollItemBinding
import kotlin.jvm.internal.Ref

/** A session's polls: the question, each option with its vote count (a tap votes for it) and the poll menu. */
class PollsAdapter(
    val polls: List<PollItem>,
    val activity: Activity,
    val context: Context,
    val pollListener: PollListener?,
    val onVote: (PollItem, PollOption) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * RemoveClickListener calls onRemove only after dismissing its popup, and skips the call when
     * pollListener is null.
     */
    interface PollListener {
        fun onDuplicate(position: Int, type: Int)
        fun onRemove(position: Int, type: Int)
        fun onEdit(position: Int)
    }

    /**
     * The binding type is nullable, but binding!! makes a null binding throw as soon as the holder
     * is built.
     */
    class Holder(val binding: LayoutPollItemBinding?) : RecyclerView.ViewHolder(binding!!.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_poll_item, parent, false))

    override fun getItemCount() = polls.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val poll = polls[position]
        val binding = (holder as Holder).binding!!
        binding.tvQuestion.text = poll.question
        // Recycled rows still hold the option views of the poll bound before, so without this
        // clear the options would pile up.
        binding.optionsLayout.removeAllViews()
        // A null options list leaves the row with no option views.
        poll.options?.forEach { option ->
            binding.optionsLayout.addView(TextView(context).apply {
                text = option.option + " (" + option.votes + ")"
                // Only the option whose id equals the poll's myVote is highlighted.
                isSelected = option.id == poll.myVote
                setOnClickListener { onVote(poll, option) }
            })
        }
        // A null status is wrapped as an empty string before it is handed to the menu listener.
        val status = Ref.ObjectRef<String>()
        status.element = poll.status ?: ""
        binding.imgMenu.setOnClickListener(ActionClickListener(status, this, holder))
    }
}
