package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.smartpack.R
import common.ActionClickListener
import databinding.LayoutPollItemBinding
import kotlin.jvm.internal.Ref

class PollsAdapter(
    val pollStatuses: ArrayList<String>,
    val activity: Activity,
    val context: Context,
    val pollListener: PollListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface PollListener {
        fun onDuplicate(position: Int, type: Int)
        fun onRemove(position: Int, type: Int)
        fun onEdit(position: Int)
    }

    class Holder(val binding: LayoutPollItemBinding?) : RecyclerView.ViewHolder(binding!!.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_poll_item, parent, false))

    override fun getItemCount() = pollStatuses.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val status = Ref.ObjectRef<String>()
        status.element = pollStatuses[position]
        (holder as Holder).binding!!.imgMenu.setOnClickListener(ActionClickListener(status, this, holder))
    }
}
