/*
 * Binds one submit button, either from a root view passed in or by inflating fragment_schedule
 * through the static factory.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torritra.smartpack.R;

public class FragmentScheduleBinding extends BaseBinding {
    public final Button submit;

    public FragmentScheduleBinding(View v) {
        // No data-binding component is supplied, so BaseBinding receives null for it.
        super(null, v);
        submit = v.findViewById(R.id.submit);
    }

    public static FragmentScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller must add the
        // returned root itself.
        return new FragmentScheduleBinding(inflater.inflate(R.layout.fragment_schedule, parent, false));
    }
}
