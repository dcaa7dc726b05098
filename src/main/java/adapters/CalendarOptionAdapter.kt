/*
 * Lists calendar options as plain strings, one row per string, using the language selection
 * layout. A tap on a row's calendar layout goes to a RowClickListener that gets this adapter and
 * the holder.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.smartpack.R
import databinding.LayoutLanguageSelectionOptionBinding

class CalendarOptionAdapter(private val activityContext: Context, val options: List<String>) :
    RecyclerView.Adapter<CalendarOptionAdapter.ViewHolder>() {

    /**
     * Returns the context given at construction, which is otherwise private.
     */
    fun getActivityContext() = activityContext

    class ViewHolder(@JvmField val binding: LayoutLanguageSelectionOptionBinding?) : RecyclerView.ViewHolder(binding!!.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_language_selection_option, parent, false))

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding!!.txtOption.text = options[position]
        holder.binding.layoutCalendar.setOnClickListener(RowClickListener(this, holder))
    }
}
