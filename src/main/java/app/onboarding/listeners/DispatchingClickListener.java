/*
 * Implements one View.OnClickListener that serves five click sites, chosen by the kind value that
 * each constructor fixes. Each constructor stores its five arguments in the same generic slots,
 * and onClick casts them back to the types that kind implies. Kinds 0 and 4 open a date picker on
 * today's date that reports to a DateFieldListener for a profile field. Kinds 1, 2 and 3 close a
 * popup, then show a ConfirmDialogFragment wired to a contest or feed delete listener. For kinds 2
 * and 3 this happens only when the tapped entry is the delete label; otherwise they open an
 * ActionSheet.
 */
package app.onboarding.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.smartpack.R;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import app.callbacks2.ContestDeleteListener;
import app.callbacks2.ContestDetailFragment;
import app.callbacks2.ContestFragment;
import app.contest.AdapterDeleteListener;
import app.contest.ResponseContestAdapter;
import app.observers2.ConfirmDialogFragment;
import app.profile.DateFieldListener;
import app.profile.PersonalInfoFragment;
import app.ui.feed.FeedDeleteListener;
import app.ui.feed.FeedFragment;
import app.ui.sheet.ActionSheet;
import app.ui3.DatePickerHelper;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 is the onboarding date field, 1 the contest-detail adapter
     * delete, 2 the contest popup, 3 the feed popup, and 4, which falls to the default branch, the
     * personal-info date field. Only the constructors set it.
     */
    public final int kind;
    /**
     * target, input, extra and data are untyped slots whose real types depend on kind; onClick
     * casts them back, so a value stored under the wrong kind fails with ClassCastException on the
     * first click.
     */
    public final Object target;
    public final Object input;
    public final Object extra;
    public final Object  data;
    /**
     * Index handed unchanged to the DateFieldListener or delete listener that each branch creates.
     */
    public final int position;

    /**
     * Kind 0: onboarding activity as target, with the field's EditText, item, id and index.
     */
    public DispatchingClickListener(OnBoardingActivity activity, EditText input, UserProfileFieldsItem fieldItem, String fieldId, int index) {
        this.kind = 0;
        this.target = activity;
        this.input = input;
        this.extra = fieldItem;
        this.data = fieldId;
        this.position = index;
    }



    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0: {
                OnBoardingActivity activity = (OnBoardingActivity) target;
                EditText input = (EditText)this.input;
                UserProfileFieldsItem fieldItem = (UserProfileFieldsItem)extra;
                String fieldId = (String)data;
                int index = this.position;

                // checkNotNullParameter throws at once, naming the slot, if the activity or input
                // is null; fieldItem and fieldId are not checked.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(input, "$input");

                // The activity itself is the Context for the picker helper.
                DatePickerHelper datePickerHelper = new DatePickerHelper((Context)activity);
                Calendar date = Calendar.getInstance();
                // MONTH is zero-based, so January is 0.
                int day = date.get(Calendar.DAY_OF_MONTH);
                int month = date.get(Calendar.MONTH);
                int year = date.get(Calendar.YEAR);



                // The picker opens on today's date. The chosen date goes to DateFieldListener with
                // the same input, field, id and index.
                datePickerHelper.showDatePicker(day, month, year, new DateFieldListener(input, fieldItem, fieldId, index));
                return;
            }
            // Kind 1: the confirmation is built from the adapter's context, not from a fragment.
            case 1: {
                PopupWindow popupWindow = (PopupWindow) target;
                ResponseContestAdapter adapter = (ResponseContestAdapter) this.input;
                ContestDetailFragment contestFragment = (ContestDetailFragment) extra;
                ResponseContestItem contestItem = (ResponseContestItem) data;
                int index = this.position;

                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(contestFragment, "$fragment");
                Intrinsics.checkNotNullParameter(contestItem, "$data");
                // Unlike kinds 2 and 3, the dialog below is shown whether or not the popup was
                // still showing.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                Context context = adapter.context;
                // The adapter's context must be a FragmentActivity, or this cast throws
                // ClassCastException before any dialog is built.
                FragmentActivity activity = (FragmentActivity) context;
                String message = context.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);
                Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)");
                String positiveText = adapter.context.getString(R.string.CONFIRM);
                Intrinsics.checkNotNullExpressionValue(positiveText, "context.getString(R.string.CONFIRM)");
                String negativeText = adapter.context.getString(R.string.CANCEL);
                Intrinsics.checkNotNullExpressionValue(negativeText, "context.getString(R.string.CANCEL)");
                // The listener carries the detail fragment, the contest item and the position.
                AdapterDeleteListener deleteListener = new AdapterDeleteListener(contestFragment, contestItem, index);
                Intrinsics.checkNotNullParameter(activity, "activity");

                // The title is empty; message and button labels come from string resources in the
                // adapter's context.
                Bundle bundle = new Bundle();
                bundle.putString("dialog_title", "");
                bundle.putString("dialog_message", message);
                bundle.putString("dialog_positive_button_text", positiveText);
                bundle.putString("dialog_negative_button_text", negativeText);
                ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                dialog.setArguments(bundle);
                // The dialog is added through the activity's support fragment manager under
                // ConfirmDialogFragment.TAG, and the delete listener is then stored in its
                // listener field.
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                dialog.show(supportFragmentManager, ConfirmDialogFragment.TAG);
                dialog.listener = deleteListener;
                return;
            }
            // Kind 2: input holds the tapped popup entry, whose text picks delete or action sheet.
            case 2: {
                PopupWindow popupWindow = (PopupWindow) target;
                TextView actionView = (TextView) this.input;
                ContestFragment contestFragment = (ContestFragment) extra;
                ResponseContestItem contestItem = (ResponseContestItem) data;
                int index = this.position;

                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(contestFragment, "this$0");
                Intrinsics.checkNotNullParameter(contestItem, "$data");
                // Everything below runs only while the popup is showing; a click after it has
                // closed does nothing.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    // The popup entry labelled "delete" asks for confirmation; any other entry opens the action sheet
                    if (StringsKt.equals(actionView.getText().toString(), contestFragment.getString(R.string.DELETE), true)) {
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached.
                        FragmentActivity activity = contestFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                        String message = contestFragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)");
                        String positiveText = contestFragment.getString(R.string.CONFIRM);
                        Intrinsics.checkNotNullExpressionValue(positiveText, "getString(R.string.CONFIRM)");
                        String negativeText = contestFragment.getString(R.string.CANCEL);
                        Intrinsics.checkNotNullExpressionValue(negativeText, "getString(R.string.CANCEL)");
                        // Same dialog setup as kind 1, but the strings come from the fragment and
                        // the listener is a ContestDeleteListener.
                        ContestDeleteListener deleteListener = new ContestDeleteListener(contestFragment, contestItem, index);

                        Bundle bundle = new Bundle();
                        bundle.putString("dialog_title", "");
                        bundle.putString("dialog_message", message);
                        bundle.putString("dialog_positive_button_text", positiveText);
                        bundle.putString("dialog_negative_button_text", negativeText);
                        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                        dialog.setArguments(bundle);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        dialog.show(supportFragmentManager, ConfirmDialogFragment.TAG);
                        dialog.listener = deleteListener;
                    } else {
                        // The sheet gets true plus the item's contest id, id and position.
                        DialogFragment actionSheet = ActionSheet.newInstance(true, contestItem.getContestId(), contestItem.getId(), contestItem.getPosition());
                        FragmentManager fragmentManager = contestFragment.getFragmentManager();
                        // getFragmentManager() may return null; the sheet is then not shown and
                        // the click has no visible effect.
                        if (fragmentManager != null) {
                            actionSheet.show(fragmentManager, ActionSheet.TAG);
                        }
                    }
                }
                return;
            }
            // Kind 3 mirrors kind 2, using the feed fragment and feed item types.
            case 3: {
                PopupWindow popupWindow = (PopupWindow) target;
                TextView actionView = (TextView) this.input;
                FeedFragment feedFragment = (FeedFragment) extra;
                FeedsItem feedsItem = (FeedsItem) data;
                int index = this.position;

                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(feedFragment, "this$0");
                Intrinsics.checkNotNullParameter(feedsItem, "$data");
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    // The third argument makes the comparison ignore case, so an entry reading
                    // "DELETE" matches a resource text of "Delete".
                    if (StringsKt.equals(actionView.getText().toString(), feedFragment.getString(R.string.DELETE), true)) {
                        FragmentActivity activity = feedFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                        String message = feedFragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)");
                        String positiveText = feedFragment.getString(R.string.CONFIRM);
                        Intrinsics.checkNotNullExpressionValue(positiveText, "getString(R.string.CONFIRM)");
                        String negativeText = feedFragment.getString(R.string.CANCEL);
                        Intrinsics.checkNotNullExpressionValue(negativeText, "getString(R.string.CANCEL)");
                        // FeedDeleteListener receives the feed fragment, item and position.
                        FeedDeleteListener deleteListener = new FeedDeleteListener(feedFragment, feedsItem, index);

                        Bundle bundle = new Bundle();
                        bundle.putString("dialog_title", "");
                        bundle.putString("dialog_message", message);
                        bundle.putString("dialog_positive_button_text", positiveText);
                        bundle.putString("dialog_negative_button_text", negativeText);
                        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                        dialog.setArguments(bundle);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        dialog.show(supportFragmentManager, ConfirmDialogFragment.TAG);
                        dialog.listener = deleteListener;
                    } else {
                        // Feed items pass false and an empty contest id, with the item's id and
                        // position.
                        DialogFragment actionSheet = ActionSheet.newInstance(false, "", feedsItem.getId(), feedsItem.getPosition());
                        FragmentManager fragmentManager = feedFragment.getFragmentManager();
                        if (fragmentManager != null) {
                            actionSheet.show(fragmentManager, ActionSheet.TAG);
                        }
                    }
                }
                return;
            }
            // Reached for kind 4, the only other value the constructors set.
            default: {
                Fragment fragment = (PersonalInfoFragment) target;
                EditText input = (EditText) this.input;
                UserProfileFieldsItem fieldItem = (UserProfileFieldsItem) extra;
                String fieldId = (String) data;
                int index = this.position;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(input, "$input");
                // requireContext throws IllegalStateException if the fragment is detached, so the
                // picker needs an attached fragment.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                DatePickerHelper datePickerHelper = new DatePickerHelper(context);
                Calendar date = Calendar.getInstance();
                // Same date arguments and listener as kind 0; only the context source differs.
                datePickerHelper.showDatePicker(date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.MONTH), date.get(Calendar.YEAR), new DateFieldListener(input, fieldItem, fieldId, index));
                return;
            }
        }
    }


    /**
     * Kind 4: personal-info fragment as target; handled by onClick's default branch.
     */
    public DispatchingClickListener(PersonalInfoFragment target, EditText input, UserProfileFieldsItem fieldItem, String fieldId, int index) {
        this.kind = 4;
        this.target = target;
        this.input = input;
        this.extra = fieldItem;
        this.data = fieldId;
        this.position = index;
    }
    /**
     * Kind 1: popup, adapter, detail fragment, contest item and position.
     */
    public DispatchingClickListener(PopupWindow popUpWindow, ResponseContestAdapter responseContestAdapter, ContestDetailFragment contestDetailFragment, ResponseContestItem responseContestItem, int position) {
        this.kind = 1;
        this.target = popUpWindow;
        this.input = responseContestAdapter;
        this.extra = contestDetailFragment;
        this.data = responseContestItem;
        this.position = position;
    }
    /**
     * Kind 2: viewMore is the tapped entry whose label is compared with the delete string.
     */
    public DispatchingClickListener(PopupWindow popUpWindow, TextView viewMore, ContestFragment contestResponseFragment, ResponseContestItem responseContestItem, int position) {
        this.kind = 2;
        this.target = popUpWindow;
        this.input = viewMore;
        this.extra = contestResponseFragment;
        this.data = responseContestItem;
        this.position = position;
    }
    /**
     * Kind 3: the feed counterpart of kind 2.
     */
    public DispatchingClickListener(PopupWindow popUpWindow, TextView viewMore, FeedFragment feedFragment, FeedsItem feedsItem, int position) {
        this.kind = 3;
        this.target = popUpWindow;
        this.input = viewMore;
        this.extra = feedFragment;
        this.data = feedsItem;
        this.position = position;
    }
}
