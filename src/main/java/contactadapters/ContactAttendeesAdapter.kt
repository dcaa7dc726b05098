/*
 * Shows attendees in a RecyclerView, one inflated item_new_chat_contact_list row per entry. Each
 * row shows the first and last name joined by a space. Its notes icon gets a RowClickListener
 * built from the adapter and that row's holder.
 */
package contactadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.chat.Attendees
import com.torritra.smartpack.R
import databinding.ItemNewChatContactListBinding

class ContactAttendeesAdapter(val context: Context, val attendees: ArrayList<Attendees>) :
    RecyclerView.Adapter<ContactAttendeesAdapter.UserViewHolder>() {

    class UserViewHolder(val binding: ItemNewChatContactListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UserViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_new_chat_contact_list, parent, false))

    override fun getItemCount() = attendees.size

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // A null first or last name prints as "null", because a Kotlin string template writes null
        // that way.
        holder.binding.txtName.text = "${attendees[position].firstName} ${attendees[position].lastName}"
        holder.binding.imgNotes.setOnClickListener(RowClickListener(this, holder))
    }
}
