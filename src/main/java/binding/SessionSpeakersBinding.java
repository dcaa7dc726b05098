/*
 * An abstract binding that looks up the session screen's agenda and speakers containers, their
 * RecyclerViews and a progress bar by id, once, in its constructor, and exposes them as final
 * fields.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

import databinding.BaseBinding;

/** The agenda and speakers sections of a session screen. */
public abstract class SessionSpeakersBinding extends BaseBinding {
    public final LinearLayout agendaContainer;
    public final RecyclerView agendaRecycler;
    public final ProgressBar progressBar;
    public final LinearLayout speakersContainer;
    public final RecyclerView speakersRecycler;

    /**
     * findViewById returns null for an id the layout lacks, so any of these fields can be null for
     * such a layout.
     */
    protected SessionSpeakersBinding(DataBindingComponent c, View v) {
        super(c, v);
        agendaContainer = v.findViewById(R.id.agendaContainer);
        agendaRecycler = v.findViewById(R.id.agendaRecycler);
        progressBar = v.findViewById(R.id.progressBar);
        speakersContainer = v.findViewById(R.id.speakersContainer);
        speakersRecycler = v.findViewById(R.id.speakersRecycler);
    }
}
