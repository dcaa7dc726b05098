/*
 * Binds layout_sheet, either from an existing root or through inflate, looking up every optional
 * control once. A field whose id is not in the hierarchy is null, so callers must check the
 * controls they rely on before use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torritra.customview.ProgressButton;
import com.torritra.smartpack.R;

/** The shared layout of the plain sheets and dialogs: a title, a message, a list and buttons. */
public class LayoutSheetBinding extends BaseBinding {
    public final ImageView ivClose;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final EditText etInput;
    public final CheckBox cb24HourFormat;
    public final ImageView ivBookmark;
    public final RecyclerView rvItems;
    public final RecyclerView rvCoverImages;
    public final RecyclerView rvTags;
    /**
     * txtSubmit and updateButton are the custom ProgressButton, while the other action controls
     * are plain Buttons. Each inferred cast from findViewById fails if the view class under that
     * id differs.
     */
    public final ProgressButton txtSubmit;
    public final Button btnSubmit;
    public final Button confirmButton;
    public final Button submitButton;
    public final Button btnPositive;
    public final Button btnNegative;
    public final EditText reasonInput;
    public final ViewPager viewPager;
    public final RecyclerView recyclerView;
    public final ProgressButton updateButton;

    /**
     * No DataBindingComponent is available here, so null is passed to BaseBinding. This
     * constructor also accepts a root that was inflated elsewhere.
     */
    public LayoutSheetBinding(View v) {
        super(null, v);
        ivClose = v.findViewById(R.id.ivClose);
        tvTitle = v.findViewById(R.id.tvTitle);
        tvMessage = v.findViewById(R.id.tvMessage);
        etInput = v.findViewById(R.id.etInput);
        cb24HourFormat = v.findViewById(R.id.cb24HourFormat);
        ivBookmark = v.findViewById(R.id.ivBookmark);
        rvItems = v.findViewById(R.id.rvItems);
        rvCoverImages = v.findViewById(R.id.rvCoverImages);
        rvTags = v.findViewById(R.id.rvTags);
        txtSubmit = v.findViewById(R.id.txtSubmit);
        btnSubmit = v.findViewById(R.id.btnSubmit);
        confirmButton = v.findViewById(R.id.confirmButton);
        submitButton = v.findViewById(R.id.submitButton);
        btnPositive = v.findViewById(R.id.btnPositive);
        btnNegative = v.findViewById(R.id.btnNegative);
        reasonInput = v.findViewById(R.id.reasonInput);
        viewPager = v.findViewById(R.id.viewPager);
        recyclerView = v.findViewById(R.id.recyclerView);
        updateButton = v.findViewById(R.id.updateButton);
    }

    /**
     * Inflates with attachToRoot false. The parent only supplies layout parameters and may be
     * null, and the caller must attach or set the returned root itself.
     */
    public static LayoutSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutSheetBinding(inflater.inflate(R.layout.layout_sheet, parent, false));
    }
}
