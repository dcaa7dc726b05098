/*
 * Lists rooms by name, allowing null entries in the list. Each row's layout click goes to a
 * RowClickListener given the holder and this adapter.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.smartpack.R
import databinding.LayoutRoomSingleItemBinding

class RoomsAdapter(val context: Context, val rooms: ArrayList<RoomsItem?>, val cameFrom: String) :
    RecyclerView.Adapter<RoomsAdapter.ViewHolder>() {

    class ViewHolder(@JvmField val binding: LayoutRoomSingleItemBinding?) : RecyclerView.ViewHolder(binding!!.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_room_single_item, parent, false))

    override fun getItemCount() = rooms.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null room gives null text, which a TextView shows as empty.
        holder.binding!!.tvRoomName.text = rooms[position]?.name
        // A new listener is set on every bind, replacing the one a recycled row held.
        holder.binding!!.layoutRoom.setOnClickListener(RowClickListener(holder, this))
    }
}
