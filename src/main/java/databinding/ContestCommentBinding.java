/*
 * Binds a comment entry layout by caching its EditText, found once by id when the binding is
 * constructed.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.EditText;

import com.torritra.smartpack.R;

public class ContestCommentBinding extends BaseBinding {
    public final EditText etComment;
    public ContestCommentBinding(DataBindingComponent c, View v) {
        super(c, v);
        etComment = v.findViewById(R.id.etComment);
    }
}
