package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FilesAndDocumentPopupLayoutBinding extends BaseBinding {
    public final LinearLayout layoutBriefcase;
    public final LinearLayout layoutDownload;
    public final LinearLayout layoutView;
    public FilesAndDocumentPopupLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        layoutBriefcase = v.findViewById(R.id.layoutBriefcase);
        layoutDownload = v.findViewById(R.id.layoutDownload);
        layoutView = v.findViewById(R.id.layoutView);
    }
}
