/*
 * Reacts to CommonResponse updates for a SubmissionFragment. A response without an error shows its
 * non-empty success message as a short toast, and a response with an error shows the error message
 * through AppUtils.showMessage over the activity's decor view. The action picks the variant:
 * action 0 always toasts, while any other value suppresses the toast when the fragment's
 * screenMode is 4.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ui3.AppUtils;

import com.torritra.models.common.CommonResponse;

import java.util.Objects;

public final class MessageObserver implements Observer {
    public final int action;
    public final SubmissionFragment fragment;

    public MessageObserver(SubmissionFragment submissionFragment, int i) {
        this.action = i;
        this.fragment = submissionFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                Fragment fragment = this.fragment;
                CommonResponse commonResponse = (CommonResponse) obj;
                if (commonResponse.getError() == null) {
                    // A null success, a null message or an empty string all fall through to the
                    // silent return; the second getSuccess call is only reached once the first
                    // proved non-null.
                    if ((commonResponse.getSuccess() == null ? null : commonResponse.getSuccess().getMessage()) != null && (commonResponse.getSuccess().getMessage().length() > 0)) {
                        // 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(fragment.requireActivity(), commonResponse.getSuccess().getMessage(), 0).show();
                        return;
                    }
                    return;
                }
                String message = commonResponse.getError().getMessage();
                // Throws NullPointerException if the error carries no message, before anything is
                // shown.
                Objects.requireNonNull(message);
                AppUtils.INSTANCE.showMessage(fragment.requireActivity(), message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, false);
                return;
            default:
                SubmissionFragment submissionFragment = this.fragment;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                if (commonResponse2.getError() == null) {
                    // Same rule as action 0, except that screenMode 4 skips the toast.
                    if ((commonResponse2.getSuccess() == null ? null : commonResponse2.getSuccess().getMessage()) != null && (commonResponse2.getSuccess().getMessage().length() > 0) && submissionFragment.screenMode != 4) {
                        Toast.makeText(submissionFragment.requireActivity(), commonResponse2.getSuccess().getMessage(), 0).show();
                        return;
                    }
                    return;
                }
                String message2 = commonResponse2.getError().getMessage();
                Objects.requireNonNull(message2);
                AppUtils.INSTANCE.showMessage(submissionFragment.requireActivity(), message2, (ViewGroup) submissionFragment.requireActivity().getWindow().getDecorView(), 3000, false, false);
                return;
        }
    }
}
