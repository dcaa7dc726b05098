/*
 * Caches the views of a barcode scanning screen: a back image, a progress bar and a
 * DecoratedBarcodeView from the ZXing embedded scanner library, each found once by id.
 */
package databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.ProgressBar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class ActivityScanLeadBinding extends BaseBinding {
    public final ImageView imgBack;
    public final ProgressBar progressBar;
    public final DecoratedBarcodeView barcodeScanner;
    public ActivityScanLeadBinding(DataBindingComponent c, View v) {
        super(c, v);
        imgBack = v.findViewById(R.id.imgBack);
        progressBar = v.findViewById(R.id.progressBar);
        barcodeScanner = v.findViewById(R.id.barcodeScanner);
    }
}
