package databinding;

import android.view.View;

/** The booth sheet: the shared sheet layout, its confirm button included. */
public class LayoutBoothSheetBinding extends LayoutSheetBinding {
    public LayoutBoothSheetBinding(View v) {
        super(v);
    }
}
