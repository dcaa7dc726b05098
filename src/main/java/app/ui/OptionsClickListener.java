/*
 * Handles taps for a ListPagingFragment in one of two ways chosen at construction. Kind 0 resets
 * paging, hides the filter panel and posts a PostedAction to the list. Any other kind opens a
 * popup under the options icon with a single unpin item.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.smartpack.R;
import com.torritra.theme.views.CustomThemeImageView;

import java.util.Locale;

import app.databinding.PopupBinding;
import app.dispatch.ActionClickListener;

public final class OptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final ListPagingFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ListPagingFragment fragment = this.owner;
                fragment.pageIndex = 0;
                fragment.getBinding().filterLayout.setVisibility(8);
                // Posting to the recycler view makes PostedAction run later from the view's queue,
                // after this click has returned; 8 is View.GONE.
                fragment.getBinding().recyclerView.post(new PostedAction(fragment, 0));
                return;
            }
            default: {
                ListPagingFragment fragment = this.owner;
                CustomThemeImageView customThemeImageView = fragment.getBinding().optionsIcon;
                // Locale.ROOT makes the upper-casing the same in every device language; this
                // upper-cased copy goes to the item's listener, while the popup shows the string
                // as stored.
                String upperCase = fragment.requireContext().getString(R.string.UNPIN).toUpperCase(Locale.ROOT);
                PopupBinding inflate = PopupBinding.inflate(fragment.getLayoutInflater());
                // -2 is WRAP_CONTENT for width and height, and true makes the popup focusable.
                PopupWindow popupWindow = new PopupWindow(inflate.root, -2, -2, true);
                popupWindow.showAsDropDown(customThemeImageView);
                String string = fragment.getString(R.string.UNPIN);
                inflate.unpinText.setText(string);
                // The popup window is handed to ActionClickListener together with the fragment and
                // the upper-cased label.
                inflate.unpinItem.setOnClickListener(new ActionClickListener(fragment, upperCase, popupWindow));
                return;
            }
        }
    }

    public OptionsClickListener(ListPagingFragment listPagingFragment, int i) {
        this.kind = i;
        this.owner = listPagingFragment;
    }
}
