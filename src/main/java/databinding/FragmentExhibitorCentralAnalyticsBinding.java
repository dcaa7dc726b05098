/*
 * Holds a title text view and three FrameLayout containers, each resolved by id when the binding
 * is built. The containers are separate views, so each can host its own child content
 * independently.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentExhibitorCentralAnalyticsBinding extends BaseBinding {
    public final TextView txtTitle;
    public final FrameLayout firstContainer;
    public final FrameLayout secondContainer;
    public final FrameLayout thirdContainer;
    public FragmentExhibitorCentralAnalyticsBinding(DataBindingComponent c, View v) {
        super(c, v);
        txtTitle = v.findViewById(R.id.txtTitle);
        firstContainer = v.findViewById(R.id.firstContainer);
        secondContainer = v.findViewById(R.id.secondContainer);
        thirdContainer = v.findViewById(R.id.thirdContainer);
    }
}
