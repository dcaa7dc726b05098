/*
 * Binds an add icon and a tag input found by id at construction. The input field is typed as
 * CustomEditTextWithCounter, so the view with that id must be one, or the assignment throws
 * ClassCastException.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import com.torritra.smartpack.R;
import com.torritra.customview.CustomEditTextWithCounter;

public class TagSuggestionItemBinding extends BaseBinding {
    public final ImageView imgAdd;
    public final CustomEditTextWithCounter tagInput;
    public TagSuggestionItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgAdd = v.findViewById(R.id.imgAdd);
        tagInput = v.findViewById(R.id.tagInput);
    }
}
