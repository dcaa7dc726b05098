/*
 * Holds a VideoView and five ImageViews, each found by id on the given root during construction.
 */
package databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.VideoView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FullVideoFragmentBinding extends BaseBinding {
    public final VideoView videoView;
    public final ImageView ivPlay;
    public final ImageView ivThumbnail;
    public final ImageView thumbnailImage;
    public final ImageView playImage;
    public final ImageView ivClose;
    public FullVideoFragmentBinding(DataBindingComponent c, View v) {
        super(c, v);
        videoView = v.findViewById(R.id.videoView);
        ivPlay = v.findViewById(R.id.ivPlay);
        ivThumbnail = v.findViewById(R.id.ivThumbnail);
        thumbnailImage = v.findViewById(R.id.thumbnailImage);
        playImage = v.findViewById(R.id.playImage);
        // Each lookup is separate. ivPlay and playImage are different fields resolved from
        // different ids, and so are ivThumbnail and thumbnailImage.
        ivClose = v.findViewById(R.id.ivClose);
    }
}
