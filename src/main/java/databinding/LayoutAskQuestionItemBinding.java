/*
 * Collects a question card's views by id: the asker's image, question and answer text, like count
 * and icon, an answer input with submit text, and several action and delete containers. The
 * constructor assigns each field once after BaseBinding gets the component and root view, and an
 * id missing from the inflated layout leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class LayoutAskQuestionItemBinding extends BaseBinding {
    /**
     * Written fully qualified because no import brings CircularImageView into scope.
     */
    public final com.torritra.utils.CircularImageView imgProfile;
    public final CustomThemeTextView tvQuestion;
    public final CustomThemeTextView tvAnswer;
    public final CustomThemeTextView likesText;
    public final CustomThemeImageView likeIcon;
    /**
     * The CustomTheme fields hold project view classes; each assignment throws ClassCastException
     * if the layout's widget at that id is of another class.
     */
    public final CustomThemeEditText answerEditText;
    public final CustomThemeTextView submitText;
    public final LinearLayout answerLayout;
    public final RelativeLayout answerStatusLayout;
    public final LinearLayout answerActionsLayout;
    public final RelativeLayout primaryActionLayout;
    public final RelativeLayout secondaryActionLayout;
    public final RelativeLayout deleteLayout;
    public final AppCompatImageView deleteIcon;
    public final RelativeLayout answerInputLayout;

    public LayoutAskQuestionItemBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgProfile = v.findViewById(R.id.imgProfile);
        tvQuestion = v.findViewById(R.id.tvQuestion);
        tvAnswer = v.findViewById(R.id.tvAnswer);
        likesText = v.findViewById(R.id.likesText);
        likeIcon = v.findViewById(R.id.likeIcon);
        answerEditText = v.findViewById(R.id.answerEditText);
        submitText = v.findViewById(R.id.submitText);
        answerLayout = v.findViewById(R.id.answerLayout);
        answerStatusLayout = v.findViewById(R.id.answerStatusLayout);
        answerActionsLayout = v.findViewById(R.id.answerActionsLayout);
        primaryActionLayout = v.findViewById(R.id.primaryActionLayout);
        secondaryActionLayout = v.findViewById(R.id.secondaryActionLayout);
        deleteLayout = v.findViewById(R.id.deleteLayout);
        deleteIcon = v.findViewById(R.id.deleteIcon);
        answerInputLayout = v.findViewById(R.id.answerInputLayout);
    }
}
