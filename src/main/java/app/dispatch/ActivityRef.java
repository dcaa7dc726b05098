package app.dispatch;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.torritra.models.statecall.EventSectionItem;
import com.torritra.models.statecall.EventSubsectionItem;
import com.torritra.models.statecall.StateCallResponse;

import app.callbacks.UserMeetingCallback;

/**
 * The app's base activity: its name, its binding, a progress dialog and the event's state-call
 * response with the section labels read from it.
 */
public abstract class ActivityRef<T extends ViewDataBinding> extends ScreenActivity {
    public static final int INIT_MARKER = 0;
    public final String name;
    public T binding;
    public StateCallResponse stateCallResponse;
    public String welcomeVideo;
    public String loginSource;
    public UserMeetingCallback userMeetingListener;
    private Dialog progress;

    public ActivityRef(String name) {
        this.name = name;
    }

    public T getBinding() {
        return binding;
    }

    public void showProgress(boolean cancelable) {
        if (progress == null) {
            progress = new Dialog(this);
            progress.setContentView(new ProgressBar(this));
        }
        progress.setCancelable(cancelable);
        progress.show();
    }

    /** Hides the soft keyboard from the focused view, or from the window when nothing has focus. */
    public void hideKeyboard(Context context) {
        android.view.View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        ((android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    /** The label of the visible section meta, or "" when the user has no such section. */
    public String getModuleLabel(String meta) {
        EventSectionItem section = section(meta);
        return section == null || section.getLabel() == null ? "" : section.getLabel();
    }

    public String getModuleName(String meta) {
        return getModuleLabel(meta);
    }

    /** The label of subsection sub of section meta, or "". */
    public String getLabel(String meta, String sub) {
        EventSectionItem section = section(meta);
        if (section != null && section.getEventSubsections() != null) {
            for (EventSubsectionItem item : section.getEventSubsections()) {
                if (sub.equals(item.getEventSubectionMetaName()) && item.getLabel() != null) {
                    return item.getLabel();
                }
            }
        }
        return "";
    }

    private EventSectionItem section(String meta) {
        if (stateCallResponse == null || stateCallResponse.getWebTab() == null) {
            return null;
        }
        for (EventSectionItem item : stateCallResponse.getWebTab()) {
            if (item != null && meta.equals(item.getEventSectionMetaName()) && "1".equals(item.isVisible())) {
                return item;
            }
        }
        return null;
    }

    /** Goes on to the next screen once the state call has answered; each screen says where. */
    public void proceed(Context context, StateCallResponse response, String loginSource) {
    }
}
