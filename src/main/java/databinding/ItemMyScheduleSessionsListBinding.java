/*
 * Exposes one session name TextView, found by id on the root passed in after BaseBinding receives
 * the component and root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ItemMyScheduleSessionsListBinding extends BaseBinding {
    public final TextView tvSessionName;

    public ItemMyScheduleSessionsListBinding(DataBindingComponent c, View v) {
        super(c, v);
        tvSessionName = v.findViewById(R.id.tvSessionName);
    }
}
