/*
 * Binds an attendee report options bottom sheet that caches no child views; only the root is
 * exposed.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class BottomSheetAttendeeReportOptionsBinding extends BaseBinding {
    public BottomSheetAttendeeReportOptionsBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
