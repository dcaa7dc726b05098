/*
 * Exposes the create-feed form's views as final fields looked up once by id: back and post
 * buttons, the text field, the link preview block, photo and video buttons and a gallery list.
 */
package databinding;

import android.view.View;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class ActivityCreateFeedBinding extends BaseBinding {
    public final ImageView imgBack;
    public final EditText etPost;
    public final Button btnPost;
    public final LinearLayout linkPreviewLayout;
    public final TextView tvLinkTitle;
    public final TextView tvLinkDescription;
    public final ImageView imgLinkPreview;
    public final Button btnPhoto;
    public final Button btnVideo;
    public final RecyclerView rvGallery;
    /**
     * super runs before any lookup, so these fields are still null while the base constructor
     * executes; an absent id leaves its field null.
     */
    public ActivityCreateFeedBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgBack = v.findViewById(R.id.imgBack);
        etPost = v.findViewById(R.id.etPost);
        btnPost = v.findViewById(R.id.btnPost);
        linkPreviewLayout = v.findViewById(R.id.linkPreviewLayout);
        tvLinkTitle = v.findViewById(R.id.tvLinkTitle);
        tvLinkDescription = v.findViewById(R.id.tvLinkDescription);
        imgLinkPreview = v.findViewById(R.id.imgLinkPreview);
        btnPhoto = v.findViewById(R.id.btnPhoto);
        btnVideo = v.findViewById(R.id.btnVideo);
        rvGallery = v.findViewById(R.id.rvGallery);
    }
}
