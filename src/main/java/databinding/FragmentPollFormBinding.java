/*
 * Wraps an inflated poll form: the factory inflates it without attaching, and the nested Toolbar
 * holder finds the back image.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torritra.smartpack.R;

public class FragmentPollFormBinding extends BaseBinding {
    public final Toolbar toolbar;

    public FragmentPollFormBinding(View v) {
        super(null, v);
        toolbar = new Toolbar(v.findViewById(R.id.toolbar));
    }

    public static FragmentPollFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentPollFormBinding(inflater.inflate(R.layout.fragment_poll_form, parent, false));
    }

    public static class Toolbar {
        public final ImageView back;

        Toolbar(View v) {
            // The lookup runs within the toolbar view only, so a missing toolbar id makes this
            // constructor fail on a null view.
            back = v.findViewById(R.id.back);
        }
    }
}
