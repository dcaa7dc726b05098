/*
 * Binds an image, two text views, two LinearLayouts, a nested empty-screen binding and a
 * ProgressButton, each resolved from the given root during construction.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritra.customview.ProgressButton;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentTicketAndInvoicesBinding extends BaseBinding {
    public final ImageView imgMore;
    public final TextView tvInvoiceNumber;
    public final TextView tvInvoiceDetail;
    public final LinearLayout layoutEmpty;
    public final LinearLayout layoutInvoices;
    public final LayoutEmptyScreenBinding emptyScreen;
    public final ProgressButton btnSave;

    public FragmentTicketAndInvoicesBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgMore = v.findViewById(R.id.imgMore);
        tvInvoiceNumber = v.findViewById(R.id.tvInvoiceNumber);
        tvInvoiceDetail = v.findViewById(R.id.tvInvoiceDetail);
        layoutEmpty = v.findViewById(R.id.layoutEmpty);
        layoutInvoices = v.findViewById(R.id.layoutInvoices);
        // The view under emptyScreen is bound as layout_empty_screen and then cast. A result of
        // any other binding class throws ClassCastException, while a null result simply casts to
        // null.
        emptyScreen = (LayoutEmptyScreenBinding) bind(c, v.findViewById(R.id.emptyScreen), R.layout.layout_empty_screen);
        btnSave = v.findViewById(R.id.btnSave);
    }
}
