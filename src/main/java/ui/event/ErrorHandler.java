/*
 * A single Observer class whose behavior is picked by an int kind, with six shared static
 * instances covering kinds 0 through 5. For each kind, onChanged casts the emitted value to the
 * type that source is expected to produce and reads one static member of a screen class. It
 * changes no state of its own and returns nothing.
 */
package ui.event;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.ui.activity.event_list.EventListActivity;
import com.torritra.ui.activity.search.SearchActivity;

import app.callbacks2.ContestFragment;
import app.ui.sheet.ContestDialogFragment;
import app.ui.ChatFragment;
import app.ui.ListPagingFragment;

public final class ErrorHandler implements Observer {

    public static final ErrorHandler eventListErrors = new ErrorHandler(0);
    public static final ErrorHandler searchErrors = new ErrorHandler(1);
    public static final ErrorHandler sessionErrors = new ErrorHandler(2);
    public static final ErrorHandler responseErrors = new ErrorHandler(3);
    public static final ErrorHandler pageErrors = new ErrorHandler(4);
    public static final ErrorHandler defaultErrors = new ErrorHandler(5);

    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    // Each branch only casts the value and reads a static field, which makes sure that class is initialized.
    @Override
    public final void onChanged(Object value) {
        // Kinds 0 to 4 return from their own case; kind 5 and any other value fall through to the
        // code after the switch, so defaultErrors ends up reading ContestFragment.
        switch (kind) {
            case 0: {
                com.torritra.models.error.Error it = (com.torritra.models.error.Error) value;
                int marker = EventListActivity.classInitMarker;
            }
            return;
            case 1: {
                com.torritra.models.error.Error it = (com.torritra.models.error.Error) value;
                int marker = SearchActivity.classInitMarker;
            }
            return;
            case 2: {
                com.torritra.models.error.Error it = (com.torritra.models.error.Error) value;
                ContestDialogFragment dialog = ContestDialogFragment.instance;
            }
            return;
            case 3: {
                // Kind 3 expects a CommonResponse rather than an Error; any other value type
                // throws ClassCastException here.
                CommonResponse response = (CommonResponse) value;
                int marker = ListPagingFragment.classInitMarker;
            }
            return;
            case 4: {
                com.torritra.models.error.Error it = (com.torritra.models.error.Error) value;
                int marker = ChatFragment.classInitMarker;
            }
            return;
        }
        // The cast throws ClassCastException if a fallthrough kind receives something other than
        // an Error.
        com.torritra.models.error.Error it = (com.torritra.models.error.Error) value;
        int marker = ContestFragment.classInitMarker;
    }
}
