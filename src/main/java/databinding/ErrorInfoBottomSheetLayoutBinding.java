/*
 * Wraps a root view without looking up any child views, so construction only calls the BaseBinding
 * constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ErrorInfoBottomSheetLayoutBinding extends BaseBinding {
    public ErrorInfoBottomSheetLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
