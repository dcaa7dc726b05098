/*
 * Click listener for the popup menu entries of a ContestDialogFragment, with the action code fixed
 * at construction choosing the entry. Both entries first dismiss the popup and log a click event
 * whose JSON payload carries the fragment's peopleType. Action 0 then opens a ReportUserDialog for
 * the fragment's attendeeTargetId. Any other action builds a BlockUserDialog whose title is made
 * from the person's name, stores it in the fragment's blockDialog field and shows it. A
 * JSONException from building the payload is rethrown unchecked.
 */
package app.ui.sheet;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.people.PeopleDetailResponse;
import com.torritra.models.people.UserInfo;
import com.torritra.smartpack.R;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsEventBuilder;

/**
 * Listener for popup menu actions
 */
public final class PopupActionListener implements View.OnClickListener {
    /**
     * 0 selects report user; every other value selects block user.
     */
    public final int action;
    public final PopupWindow popupWindow;
    public final ContestDialogFragment profileFragment;

    public PopupActionListener(PopupWindow popupWindow, ContestDialogFragment contestDialogFragment, int action) {
        this.action = action;
        this.popupWindow = popupWindow;
        this.profileFragment = contestDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.action) {
                case 0: {
                    ContestDialogFragment fragment = this.profileFragment;
                    // Dismissed before any other step, so the popup closes even when no dialog is
                    // shown later.
                    popupWindow.dismiss();
                    Bundle bundle = new Bundle();
                    JSONObject it = new JSONObject();
                    it.put("people type", fragment.peopleType);
                    // The Bundle goes out empty; only the JSON object carries data, and
                    // requireActivity needs the fragment to be attached.
                    new AnalyticsEventBuilder(11).logEvent(fragment.requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "click report user", ContestDialogFragment.class.getSimpleName(), bundle, it);
                    ReportUserDialog reportUserDialog = new ReportUserDialog();
                    // The target id is set on the dialog's field directly before the dialog is
                    // shown.
                    reportUserDialog.attendeeTargetId = fragment.attendeeTargetId;
                    // getFragmentManager returns null when the fragment is not associated with a
                    // manager; the dialog is then silently not shown.
                    FragmentManager fragmentManager = fragment.getFragmentManager();
                    if (fragmentManager != null) {
                        reportUserDialog.show(fragmentManager, ReportUserDialog.TAG);
                    }
                    return;
                }
                default: {
                    ContestDialogFragment fragment = this.profileFragment;
                    popupWindow.dismiss();
                    Bundle bundle2 = new Bundle();
                    JSONObject it2 = new JSONObject();
                    it2.put("people type", fragment.peopleType);
                    new AnalyticsEventBuilder(11).logEvent(fragment.requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "click block user", ContestDialogFragment.class.getSimpleName(), bundle2, it2);
                    StringBuilder sb = new StringBuilder();
                    String string = fragment.getString(R.string.BLOCK_UPPERCASE);
                    PeopleDetailResponse peopleDetailResponse = fragment.peopleDetail;
                    String str = null;
                    String firstName;
                    UserInfo firstNameInfo;
                    // First and last names are looked up separately, each guarding against a
                    // missing peopleDetail or UserInfo.
                    if (peopleDetailResponse != null && (firstNameInfo = peopleDetailResponse.getUserInfo()) != null) {
                        firstName = firstNameInfo.getFirstName();
                    } else {
                        firstName = null;
                    }
                    // The title becomes the BLOCK string, a space, the first name, a space, the
                    // last name and " ?"; with first name X and last name Y it reads "<BLOCK> X Y
                    // ?". A missing name is rendered as the text null, because string
                    // concatenation prints null references that way.
                    String str2 = string + ' ' + firstName + ' ';
                    PeopleDetailResponse peopleDetailResponse2 = fragment.peopleDetail;
                    if (peopleDetailResponse2 != null) {
                        UserInfo userInfo = peopleDetailResponse2.getUserInfo();
                        if (userInfo != null) {
                            str = userInfo.getLastName();
                        }
                    }
                    sb.append(str2 + str + " ?");
                    String it3 = sb.toString();
                    String string2 = fragment.getString(R.string.BLOCK_USER_BOTTOMSHEET_DESCRIPTION);
                    String string3 = fragment.getString(R.string.BLOCK_UPPERCASE);
                    String string4 = fragment.getString(R.string.CANCEL);
                    // The title, description, confirm and cancel texts are set as plain fields on
                    // the new dialog.
                    BlockUserDialog blockUserDialog = new BlockUserDialog();
                    blockUserDialog.title = it3;
                    blockUserDialog.description = string2;
                    blockUserDialog.confirmText = string3;
                    blockUserDialog.cancelText = string4;
                    fragment.blockDialog = blockUserDialog;
                    // The dialog is given a reference back to the fragment, which in turn holds
                    // the dialog in blockDialog.
                    blockUserDialog.contestFragment = fragment;
                    FragmentManager fm = fragment.getFragmentManager();
                    if (fm != null) {
                        DialogFragment dialogFragment = fragment.blockDialog;
                        if (dialogFragment != null) {
                            // Shown under ReportUserDialog.TAG, the same tag the report entry
                            // uses.
                            dialogFragment.show(fm, ReportUserDialog.TAG);
                        }
                    }
                    return;
                }
            }
        } catch (JSONException e) {
            // onClick cannot declare the checked JSONException, so sneakyThrow rethrows it.
            // sneakyThrow always throws, so the throw keyword here only ends the branch.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure turns the cast into a no-op at run time, so the same exception
        // object propagates.
        throw (T) thrown;
    }
}
