package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TagSuggestionItemBinding extends BaseBinding {
    public TagSuggestionItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
