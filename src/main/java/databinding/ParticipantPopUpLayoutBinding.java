/*
 * Only forwards the view to the base constructor, and keeps no child views here.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ParticipantPopUpLayoutBinding extends BaseBinding {
    public ParticipantPopUpLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
