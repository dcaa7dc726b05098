/*
 * Observer that sets one item's liked flag in a LikesBottomSheet's adapter when a response
 * arrives, with the kind set at construction choosing the value. On success both kinds read the
 * item index from the shared PreferenceStore under itemPosition, falling back to the constructor's
 * position. Kind 0 then marks that item unliked, and any other kind marks it liked. On error, kind
 * 0 reports the message through showError and other kinds through a snackbar.
 */
package app.ui.sheet;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.sessions.ItemListAdapter;
import app.ui3.AppUtils;
import app.ui3.PreferenceStore;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;

import io.agora.rtc.R;

/**
 * Observer that updates the liked state of the stored list item after a like response
 */
public final class ScrollPositionObserver implements Observer<Object> {
    /**
     * 0 writes false to the item's liked flag; any other value writes true.
     */
    public final int kind;
    public final LikesBottomSheet owner;
    /**
     * Used only as a fallback: a value saved under itemPosition takes precedence.
     */
    public final int position;

    public ScrollPositionObserver(LikesBottomSheet likesBottomSheet, int position, int kind) {
        this.kind = kind;
        this.owner = likesBottomSheet;
        this.position = position;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                LikesBottomSheet sheet = this.owner;
                int fallbackPosition = this.position;
                CommonResponse commonResponse = (CommonResponse) value;
                if (commonResponse.getError() == null) {
                    // Precondition: the sheet must be attached when a response arrives, since
                    // requireContext and requireActivity are called here with no isAdded check.
                    Context requireContext = sheet.requireContext();
                    // The shared PreferenceStore is created lazily, with a private-mode file named
                    // from the app name and Store.eventType.
                    if (PreferenceStore.instance == null) {
                        // The check-then-create on the static field takes no lock; LiveData
                        // delivers onChanged on the main thread.
                        PreferenceStore.instance = new PreferenceStore();
                        PreferenceStore created = PreferenceStore.instance;
                        if (created != null) {
                            String appName = requireContext.getString(R.string.app_name);
                            created.preferences = requireContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                        }
                    }
                    PreferenceStore preferenceStore = PreferenceStore.instance;
                    // A missing store yields -1, which skips the update, and so does a stored -1.
                    // For example, stored 4 with fallback 2 updates item 4, while nothing stored
                    // updates item 2.
                    int storedPosition = preferenceStore == null ? -1 : preferenceStore.getInt("itemPosition", fallbackPosition);
                    if (storedPosition != -1) {
                        ItemListAdapter itemListAdapter = sheet.adapter;
                        // Without an adapter the response causes no change.
                        if (itemListAdapter != null) {
                            itemListAdapter.setItemLiked(storedPosition, false);
                        }
                    }
                    return;
                }
                // getError is non-null here because the success case returned above.
                String message = commonResponse.getError().getMessage();
                String str = message == null ? "" : message;
                AppUtils appUtils = AppUtils.INSTANCE;
                FragmentActivity requireActivity = sheet.requireActivity();
                appUtils.showError(requireActivity, null, str);
                return;
            }
            default: {
                LikesBottomSheet sheet = this.owner;
                int fallbackPosition = this.position;
                CommonResponse commonResponse2 = (CommonResponse) value;
                if (commonResponse2.getError() == null) {
                    Context requireContext2 = sheet.requireContext();
                    // The same lazy store setup as in kind 0, repeated for this kind.
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = new PreferenceStore();
                        PreferenceStore created = PreferenceStore.instance;
                        if (created != null) {
                            String appName = requireContext2.getString(R.string.app_name);
                            created.preferences = requireContext2.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                        }
                    }
                    PreferenceStore preferenceStore = PreferenceStore.instance;
                    // The same lookup as in kind 0: a stored index first, then the constructor
                    // position, and -1 skips the update.
                    int storedPosition = preferenceStore == null ? -1 : preferenceStore.getInt("itemPosition", fallbackPosition);
                    if (storedPosition != -1) {
                        ItemListAdapter itemListAdapter2 = sheet.adapter;
                        if (itemListAdapter2 != null) {
                            itemListAdapter2.setItemLiked(storedPosition, true);
                        }
                    }
                    return;
                }
                String message2 = commonResponse2.getError().getMessage();
                String str2 = message2 == null ? "" : message2;
                AppUtils appUtils2 = AppUtils.INSTANCE;
                FragmentActivity requireActivity2 = sheet.requireActivity();
                // Here errors appear as a snackbar on the activity's decor view rather than
                // through showError.
                appUtils2.showSnackbar(requireActivity2, str2, (ViewGroup) sheet.requireActivity().getWindow().getDecorView(), 3000, false, false);
                return;
            }
        }
    }
}
