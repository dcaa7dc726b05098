/*
 * Collects the widgets of a poll form: a question EditText, a LinearLayout that holds the option
 * rows, and two views for adding and submitting. Those two are typed as plain View, so click
 * handling and visibility work without a cast.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class CreateFeedPollLayoutBinding extends BaseBinding {
    public final View addOptionButton;
    public final LinearLayout linAddPoll;
    public final EditText questionField;
    public final View submitButton;
    public CreateFeedPollLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        addOptionButton = v.findViewById(R.id.addOptionButton);
        linAddPoll = v.findViewById(R.id.linAddPoll);
        questionField = v.findViewById(R.id.questionField);
        submitButton = v.findViewById(R.id.submitButton);
    }
}
