/*
 * Keeps no view fields; the constructor just forwards to the base.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TextContestPostNameTitleBinding extends BaseBinding {
    public TextContestPostNameTitleBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
