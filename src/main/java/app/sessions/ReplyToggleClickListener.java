/*
 * Switches a feed item into reply entry: shows one layout and the container, hides another,
 * relabels the submit text from the SUBMIT string resource, and makes the reply input focusable
 * again and empty. Each view may be null and is skipped when absent. Only the adapter is required,
 * since its context supplies the string.
 */
package app.sessions;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ui.TextViewUpdater;
import com.torritra.smartpack.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyToggleClickListener implements View.OnClickListener {
    public final LinearLayout showLayout;
    public final LinearLayout hideLayout;
    public final RelativeLayout container;
    public final CustomThemeTextView submitText;
    public final FeedAdapter adapter;
    public final CustomThemeEditText replyInput;

    public ReplyToggleClickListener(LinearLayout showLayout, LinearLayout hideLayout, RelativeLayout container,
            CustomThemeTextView submitText, FeedAdapter adapter, CustomThemeEditText replyInput) {
        this.showLayout = showLayout;
        this.hideLayout = hideLayout;
        this.container = container;
        this.submitText = submitText;
        this.adapter = adapter;
        this.replyInput = replyInput;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout show = this.showLayout;
        LinearLayout hide = this.hideLayout;
        RelativeLayout layout = this.container;
        CustomThemeTextView submit = this.submitText;
        FeedAdapter owner = this.adapter;
        CustomThemeEditText input = this.replyInput;
        // The adapter is checked first, so a null adapter throws before any view changes.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (show != null) {
            show.setVisibility(0);
        }

        if (hide != null) {
            hide.setVisibility(8);
        }

        if (layout != null) {
            layout.setVisibility(0);
        }

        if (submit != null) {
            TextViewUpdater.setTextFromResource(owner.context, R.string.SUBMIT, submit);
        }

        if (input != null) {
            // Both focus flags are turned back on so the input can again be focused, including by
            // touch.
            input.setFocusable(true);
        }

        if (input != null) {
            input.setFocusableInTouchMode(true);
        }

        if (input != null) {
            // EditText.getText can return null, hence the guard; clear empties the existing
            // Editable in place instead of setting new text.
            Editable text = input.getText();
            if (text != null) {
                text.clear();
            }
        }
    }
}
