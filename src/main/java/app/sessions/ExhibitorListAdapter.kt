package app.sessions

import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.profile.ExhibitorItem

/** A booth list whose rows pass on a booth's id or the booth itself through [ExhibitorClickListener]. */
abstract class ExhibitorListAdapter<VH : RecyclerView.ViewHolder>(
    @JvmField val onSelectId: (String?) -> Unit,
    @JvmField val onSelectExhibitor: (ExhibitorItem?) -> Unit
) : RecyclerView.Adapter<VH>()
