/*
 * Extends SessionSpeakersBinding from the binding package rather than BaseBinding. On the same
 * root, it adds three RecyclerViews and a themed multi-autocomplete message input.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentChatCoversationBinding extends binding.SessionSpeakersBinding {
    public final androidx.recyclerview.widget.RecyclerView chatRecycler;
    public final androidx.recyclerview.widget.RecyclerView exhibitorsRecycler;
    public final androidx.recyclerview.widget.RecyclerView rvBanner;
    public final com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView edtMessage;
    public FragmentChatCoversationBinding(DataBindingComponent c, View v) {
        // The parent constructor runs first on the same root, so its own lookups are finished
        // before these four fields are assigned.
        super(c, v);
        chatRecycler = v.findViewById(R.id.chatRecycler);
        exhibitorsRecycler = v.findViewById(R.id.exhibitorsRecycler);
        rvBanner = v.findViewById(R.id.rvBanner);
        edtMessage = v.findViewById(R.id.edtMessage);
    }
}
