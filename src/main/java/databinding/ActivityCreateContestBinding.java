/*
 * Holds the contest entry form's views, found by id once in the constructor: the attachment name,
 * its remove button and row, the attach button, the text field and a gallery list.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class ActivityCreateContestBinding extends BaseBinding {
    public final TextView tvAttachmentName;
    public final ImageView btnRemoveAttachment;
    public final Button btnAttach;
    public final LinearLayout attachmentLayout;
    public final EditText etPost;
    public final RecyclerView rvGallery;
    /**
     * Each lookup searches the whole tree under v. An id absent from the layout leaves its field
     * null, and a view of the wrong type throws ClassCastException.
     */
    public ActivityCreateContestBinding(DataBindingComponent c, View v) {
        super(c, v);
        tvAttachmentName = v.findViewById(R.id.tvAttachmentName);
        btnRemoveAttachment = v.findViewById(R.id.btnRemoveAttachment);
        btnAttach = v.findViewById(R.id.btnAttach);
        attachmentLayout = v.findViewById(R.id.attachmentLayout);
        etPost = v.findViewById(R.id.etPost);
        rvGallery = v.findViewById(R.id.rvGallery);
    }
}
