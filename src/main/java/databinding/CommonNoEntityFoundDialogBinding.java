/*
 * Caches the title, message and image views of a no-data dialog layout, each found by id once
 * after the base class tags the root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import android.widget.ImageView;

import com.torritra.smartpack.R;

public class CommonNoEntityFoundDialogBinding extends BaseBinding {
    public final TextView tvNoDataMessage;
    public final TextView tvNoDataTitle;
    public final ImageView ivNoData;
    public CommonNoEntityFoundDialogBinding(DataBindingComponent c, View v) {
        super(c, v);
        tvNoDataMessage = v.findViewById(R.id.tvNoDataMessage);
        tvNoDataTitle = v.findViewById(R.id.tvNoDataTitle);
        ivNoData = v.findViewById(R.id.ivNoData);
    }
}
