/*
 * Wraps the ProductListFragment binding as the pin popup's views, exposing its root and giving its
 * pin row and text unpin names. The constructor is private, so inflate is the only way to get one,
 * and each field points at the views of that one inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.ProductListFragment;

/** The pin popup (comment_delete_popup_layout) with its pin row named for unpinning. */
public final class PopupBinding {
    public final View root;
    public final LinearLayout unpinItem;
    public final TextView unpinText;

    private PopupBinding(ProductListFragment b) {
        root = b.getRoot();
        unpinItem = b.layoutPin;
        unpinText = b.txtPin;
    }

    public static PopupBinding inflate(LayoutInflater inflater) {
        return new PopupBinding(ProductListFragment.inflate(inflater));
    }
}
