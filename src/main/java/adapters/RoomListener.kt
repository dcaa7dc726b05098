/*
 * Adapter with one row per room. Each row's layout clicks are handled by an ActionClickListener
 * built from the row binding, the room at that position and this adapter.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.smartpack.R
import common.ActionClickListener
import databinding.LayoutRoomSingleItemBinding

class RoomListener(val context: Context, val rooms: ArrayList<RoomsItem>) :
    RecyclerView.Adapter<RoomListener.ViewHolder>() {

    class ViewHolder(val binding: LayoutRoomSingleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_room_single_item, parent, false))

    override fun getItemCount() = rooms.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The room is captured when the row is bound, so a click uses the bind-time room until the
        // row is rebound. No room data is written into the views here.
        holder.binding.layoutRoom.setOnClickListener(ActionClickListener(holder.binding, rooms[position], this))
    }
}
