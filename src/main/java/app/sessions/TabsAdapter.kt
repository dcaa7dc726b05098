/*
 * Lists tabs by name with their selected state and reports taps to TabListener.
 * clearSelectedSessions resets every tab's flag and redraws. It doesn't call the listener, so any
 * follow-up is the caller's job.
 */
package app.sessions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.TabsModel
import com.torritra.smartpack.R
import databinding.BottomSheetNavMenuItemBinding
import listeners.TabListener

class TabsAdapter(val tabList: ArrayList<TabsModel>, val context: Context, val listener: TabListener) :
    RecyclerView.Adapter<TabsAdapter.ViewHolder>() {

    class ViewHolder(val binding: BottomSheetNavMenuItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.bottom_sheet_nav_menu_item, parent, false))

    override fun getItemCount() = tabList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tab = tabList[position]
        holder.binding.txtTabName.text = tab.tabName
        holder.binding.txtTabName.isSelected = tab.isSelected
        // The position is read at tap time through layoutPosition. The tab object is the one bound
        // to this holder.
        holder.itemView.setOnClickListener { listener.onTabSelected(holder.layoutPosition, tab) }
    }

    fun clearSelectedSessions() {
        // This changes the TabsModel objects in the list that was passed in, so anyone else
        // holding tabList sees the flags cleared too.
        tabList.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }
}
