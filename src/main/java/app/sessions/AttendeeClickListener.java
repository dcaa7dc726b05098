/*
 * Opens a profile dialog when the stored profile image is tapped, unless the comment's user has
 * the first name Anonymous. The item at the stored position is read as a CommentsItem, and its
 * user id goes to ContestDialogFragment.newInstance. The dialog is shown through the adapter's
 * activity, then the image is disabled and a ViewRunnable is posted to run 500 ms later. Mode 0
 * attaches a ProfileDialogListener and needs a non-null id; any other mode attaches a
 * ReplyProfileDialogListener.
 */
package app.sessions;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.sheet.ContestDialogFragment;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.feeds.UserResponseVo;
import com.torritra.utils.CircularImageView;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class AttendeeClickListener
        implements View.OnClickListener {
    /**
     * Stored as passed to the constructor; 0 selects the first branch and every other value the
     * second.
     */
    public final int mode;
    public final ArrayList list;
    public final int position;
    public final FeedAdapter fragment;
    /**
     * Disabled after the dialog opens and also handed to the delayed ViewRunnable.
     */
    public final CircularImageView imgProfile;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ArrayList arrayList = this.list;
                int n = this.position;
                FeedAdapter feedAdapter = this.fragment;
                CircularImageView circularImageView = this.imgProfile;

                // Positions past the end or below zero return before the list is read.
                if (arrayList.size() <= n || Float.compare((float) n, 0.0f) < 0) return;

                UserResponseVo userResponseVos = ((CommentsItem) arrayList.get(n)).getUser();

                // The match ignores case, so "ANONYMOUS" also opens nothing. A null user or first
                // name does not match here, but the dialog opens only when the user has an id.
                if (!StringsKt.equals(userResponseVos == null ? null : userResponseVos.getFirstName(), "Anonymous", true)) {
                    Bundle bundle = new Bundle();
                    UserResponseVo userResponseVos2 = ((CommentsItem) arrayList.get(n)).getUser();
                    bundle.putString("AttendeeId", userResponseVos2 == null ? null : userResponseVos2.getId());

                    Object companion = ContestDialogFragment.Companion;
                    String simpleName = FeedAdapter.class.getSimpleName();
                    UserResponseVo userResponseVos3 = ((CommentsItem) arrayList.get(n)).getUser();
                    // Mode 0 stops here, before any dialog is created, when the user or its id is
                    // null, so a user with no first name and no id opens nothing.
                    if (userResponseVos3 == null || userResponseVos3.getId() == null) return;
                    // Arguments: the position, the adapter's simple class name, an empty string,
                    // and the user id as text.
                    ContestDialogFragment dialog = ContestDialogFragment.newInstance(n, simpleName, "", String.valueOf(userResponseVos3 == null ? null : userResponseVos3.getId()));
                    dialog.listener = new ProfileDialogListener();

                    // The adapter's context must be a FragmentActivity, otherwise this cast throws
                    // ClassCastException.
                    FragmentManager fragmentManager = ((FragmentActivity) feedAdapter.context).getSupportFragmentManager();
                    Object companion2 = ContestDialogFragment.Companion;
                    dialog.show(fragmentManager, ContestDialogFragment.TAG);

                    circularImageView.setEnabled(false);
                    // The ViewRunnable receives the image view with 0 here and 1 in the other
                    // branch, and it runs on the main thread after 500 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewRunnable(circularImageView, 0), 500L);
                }

                break;
            }
            default: {
                ArrayList arrayList = this.list;
                int n = this.position;
                FeedAdapter feedAdapter = this.fragment;
                CircularImageView circularImageView = this.imgProfile;

                if (arrayList.size() <= n || Float.compare((float) n, 0.0f) < 0) {
                    return;
                }

                UserResponseVo userResponseVos = ((CommentsItem) arrayList.get(n)).getUser();

                // Same case-insensitive Anonymous test as mode 0, but this branch has no separate
                // return for a null id before the dialog is built.
                if (!StringsKt.equals(userResponseVos == null ? null : userResponseVos.getFirstName(), "Anonymous", true)) {
                    Bundle bundle = new Bundle();
                    UserResponseVo userResponseVos2 = ((CommentsItem) arrayList.get(n)).getUser();
                    bundle.putString("AttendeeId", userResponseVos2 == null ? null : userResponseVos2.getId());

                    Object companion = ContestDialogFragment.Companion;
                    String simpleName = FeedAdapter.class.getSimpleName();
                    UserResponseVo userResponseVos3 = ((CommentsItem) arrayList.get(n)).getUser();

                    ContestDialogFragment dialog = ContestDialogFragment.newInstance(n, simpleName, "", String.valueOf(userResponseVos3 == null ? null : userResponseVos3.getId()));
                    // Only the listener type and the ViewRunnable flag differ from mode 0; the
                    // rest of the flow matches it.
                    dialog.listener = new ReplyProfileDialogListener();

                    FragmentManager fragmentManager = ((FragmentActivity) feedAdapter.context).getSupportFragmentManager();
                    Object companion2 = ContestDialogFragment.Companion;
                    dialog.show(fragmentManager, ContestDialogFragment.TAG);

                    circularImageView.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewRunnable(circularImageView, 1), 500L);
                }

                break;
            }
        }
    }

    /**
     * The mode is the last argument and is stored exactly as given.
     */
    public AttendeeClickListener(ArrayList list, int position, FeedAdapter fragment, CircularImageView imgProfile,
                                 int mode) {
        this.mode = mode;
        this.list = list;
        this.position = position;
        this.fragment = fragment;
        this.imgProfile = imgProfile;
    }
}
