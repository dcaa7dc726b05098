/*
 * Resolves a progress bar, a question container, a question list, a profile image and an
 * empty-state view from the root once. This gives the screen direct references for switching
 * between loading, list and empty states.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class FragmentAskQuestionStatusBinding extends BaseBinding {
    public final ProgressBar progressBar;
    public final LinearLayout layoutQuestions;
    public final RecyclerView rvQuestions;
    public final RecyclerView recyclerView;
    public final ImageView profileImage;
    public final View emptyView;

    public FragmentAskQuestionStatusBinding(DataBindingComponent c, View v) {
        super(c, v);
        progressBar = v.findViewById(R.id.progressBar);
        layoutQuestions = v.findViewById(R.id.layoutQuestions);
        rvQuestions = v.findViewById(R.id.rvQuestions);
        // recyclerView is a second name for the same RecyclerView instance as rvQuestions, so an
        // adapter set through either field applies to both.
        recyclerView = rvQuestions;
        profileImage = v.findViewById(R.id.profileImage);
        emptyView = v.findViewById(R.id.emptyView);
    }
}
