/*
 * Resolves the rows and labels of a file-action popup: three LinearLayout rows and three TextView
 * labels, each looked up by id once when the binding is built.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FilesAndDocumentPopupLayoutBinding extends BaseBinding {
    public final LinearLayout layoutBriefcase;
    public final LinearLayout layoutDownload;
    public final LinearLayout layoutView;
    public final TextView tvBriefcase;
    public final TextView tvDelete;
    public final TextView tvHideFiles;
    public FilesAndDocumentPopupLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        // Callers attach click handling and set visibility through these six fields. A field is
        // null if its id is absent from the inflated popup layout, so any listener set on it would
        // throw.
        layoutBriefcase = v.findViewById(R.id.layoutBriefcase);
        layoutDownload = v.findViewById(R.id.layoutDownload);
        layoutView = v.findViewById(R.id.layoutView);
        tvBriefcase = v.findViewById(R.id.tvBriefcase);
        tvDelete = v.findViewById(R.id.tvDelete);
        tvHideFiles = v.findViewById(R.id.tvHideFiles);
    }
}
