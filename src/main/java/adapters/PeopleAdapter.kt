/*
 * Lists either speakers or attendees, each with a name and a bookmark icon. A non-empty speakers
 * list decides both the count and the rows, and the people list is used only when speakers is
 * empty. Attendee bookmark taps go to a PositionClickListener given this adapter and the bound
 * position. Speaker taps go to a ClickActionListener given the speaker, adapter, holder and
 * binding. Three nested interfaces describe bookmark callbacks held by the adapter.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.listeners.ClickActionListener
import com.google.android.exoplayer2.ui.PositionClickListener
import com.torritra.models.chat.Attendees
import com.torritra.models.speakers.SpeakersItem
import com.torritra.smartpack.R
import databinding.PeopleListItemBinding

class PeopleAdapter(
    @JvmField val context: Context,
    val people: ArrayList<Attendees>,
    val speakers: ArrayList<SpeakersItem>,
    val source: String,
    val bookmarkListener: BookmarkListener,
    val bookmarkHandler: BookmarkHandler?,
    @JvmField val bookmarkRepository: BookmarkRepository
) : RecyclerView.Adapter<PeopleAdapter.PeopleViewHolder>() {

    /**
     * Holds the same value as source, as a plain field for Java callers.
     */
    @JvmField val sourceName = source

    interface BookmarkListener {
        fun onBookmarkClick(isBookmarked: Boolean, userId: String, position: Int)
    }

    interface BookmarkHandler {
        fun addBookmark(id: String, notify: Boolean, position: Int)
        fun removeBookmark(id: String, notify: Boolean, position: Int)
    }

    interface BookmarkRepository {
        fun updateBookmark(isBookmarked: Boolean, speakerId: Int?, position: Int)
    }

    class PeopleViewHolder(val binding: PeopleListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmField val BOOKMARK_TAG = R.id.bookmarkIcon
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PeopleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.people_list_item, parent, false))

    /**
     * For example, 3 people and 2 speakers give 2 rows, all speakers, while 3 people and no
     * speakers give 3 rows.
     */
    override fun getItemCount() = if (speakers.isEmpty()) people.size else speakers.size

    override fun onBindViewHolder(holder: PeopleViewHolder, position: Int) {
        val binding = holder.binding
        if (speakers.isEmpty()) {
            val person = people[position]
            binding.txtName.text = "${person.firstName} ${person.lastName}"
            // The icon follows the attendee's non-null isBookmark flag.
            binding.bookmarkIcon.setImageResource(if (person.isBookmark) R.drawable.ic_bookmark_selected else R.drawable.ic_bookmark)
            binding.bookmarkIcon.setOnClickListener(PositionClickListener(this, position))
        } else {
            val speaker = speakers[position]
            binding.txtName.text = speaker.name
            // The speaker's flag is nullable, and null shows the unselected icon, the same as
            // false.
            binding.bookmarkIcon.setImageResource(if (speaker.isBookmark == true) R.drawable.ic_bookmark_selected else R.drawable.ic_bookmark)
            binding.bookmarkIcon.setOnClickListener(ClickActionListener(speaker, this, holder, binding))
        }
    }
}
