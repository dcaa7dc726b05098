/*
 * Lists agenda sessions by title. A row tap opens SessionDetailDialog for that session, and the
 * join button starts SessionDetailActivity with the agenda id. Bookmark icons come from a
 * per-position override map that falls back to isBookmarkList. setBookmarked updates the map and
 * redraws that row. The activity must be a FragmentActivity, or the cast in the row click throws.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.session.LiveAgendaItem
import app.ui.listeners.ViewActionRunner
import com.torritra.smartpack.R
import com.torritra.ui.activity.session.SessionDetailActivity
import dialogs.SessionDetailDialog
import databinding.SessionListItemBinding

class SessionsAdapter(
    val activity: Activity,
    val context: Context,
    val isBookmarkList: Boolean,
    val tabPosition: Int,
    val sessions: ArrayList<LiveAgendaItem?>,
    val tag: String
) : RecyclerView.Adapter<SessionsAdapter.ViewHolder>() {

    /**
     * Keyed by list position, not session id, so an override stays with its position if the
     * sessions list changes order.
     */
    val bookmarks = HashMap<Int, Boolean>()

    class ViewHolder(@JvmField val binding: SessionListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.session_list_item, parent, false))

    override fun getItemCount() = sessions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item or null agendaInfo leaves session null; the title then shows empty, and both
        // clicks pass agenda id 0.
        val session = sessions[position]?.agendaInfo
        holder.binding.tvSessionName.text = session?.title
        holder.itemView.setOnClickListener {
            SessionDetailDialog.newInstance(session?.agendaId ?: 0, session, tag)
                .show((activity as FragmentActivity).supportFragmentManager, SessionDetailDialog.TAG)
        }
        holder.binding.joinButton.setOnClickListener {
            // The button is disabled at once, so further taps do not start the activity again
            // until it is enabled.
            it.isEnabled = false
            // The agenda id is sent as an Int extra under "SESSION_ID", falling back to 0.
            activity.startActivity(Intent(context, SessionDetailActivity::class.java).putExtra("SESSION_ID", session?.agendaId ?: 0))
            // Posts ViewActionRunner for this holder to the main thread 500 ms after the tap.
            Handler(Looper.getMainLooper()).postDelayed(ViewActionRunner(holder), 500)
        }
        // For example, bookmarks[2] = false shows the unselected icon for row 2 even when
        // isBookmarkList is true. A row with no entry uses isBookmarkList.
        holder.binding.imgBookmark.setImageResource(
            if (bookmarks[position] ?: isBookmarkList) R.drawable.ic_bookmark_selected else R.drawable.ic_meet_bookmark
        )
    }

    /**
     * notifyItemChanged rebinds only this row, which re-reads the map.
     */
    fun setBookmarked(position: Int, isBookmarked: Boolean) {
        bookmarks[position] = isBookmarked
        notifyItemChanged(position)
    }
}
