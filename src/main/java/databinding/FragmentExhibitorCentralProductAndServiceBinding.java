/*
 * Looks up the product list, its empty-state container and image, and an add button from the root
 * view, and exposes the first three under a second set of names as well.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.smartpack.R;

public class FragmentExhibitorCentralProductAndServiceBinding extends BaseBinding {
    public final RecyclerView rvProducts;
    public final LinearLayout layoutEmpty;
    public final ImageView imgEmpty;
    public final LinearLayout emptyView;
    public final RecyclerView listView;
    public final ImageView emptyImage;
    public final android.widget.Button btnAddProduct;

    public FragmentExhibitorCentralProductAndServiceBinding(DataBindingComponent c, View v) {
        super(c, v);
        rvProducts = v.findViewById(R.id.rvProducts);
        layoutEmpty = v.findViewById(R.id.layoutEmpty);
        imgEmpty = v.findViewById(R.id.imgEmpty);
        // The three alias fields point at the same view objects as the fields above, so code using
        // either name affects one view.
        emptyView = layoutEmpty;
        listView = rvProducts;
        emptyImage = imgEmpty;
        btnAddProduct = v.findViewById(R.id.btnAddProduct);
    }
}
