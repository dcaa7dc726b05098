/*
 * Holds two text views, a report action and a block action, each found by id in the passed view
 * when constructed.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ReportOptionsBinding extends BaseBinding {
    public final TextView tvReport;
    public final TextView tvBlock;

    public ReportOptionsBinding(DataBindingComponent c, View v) {
        super(c, v);
        tvReport = v.findViewById(R.id.tvReport);
        tvBlock = v.findViewById(R.id.tvBlock);
    }
}
