/*
 * Declares no view fields of its own, so it adds nothing beyond the BaseBinding constructor.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ContestPostNameTitleBinding extends BaseBinding {
    public ContestPostNameTitleBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
