package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.ui3.AppUtils;

import com.torritra.smartpack.R;

/**
 * One consumer class serves two callers. The id given at construction picks the branch, and both
 * branches show the same SOMETHING_WENT_WRONG snackbar.
 */
public final class ErrorSnackbarConsumer implements jh.d_2 {
    public final int $r8$classId;
    public final ToastErrorFragment owner;

    public ErrorSnackbarConsumer(ToastErrorFragment toastErrorFragment, int i) {
        this.$r8$classId = i;
        this.owner = toastErrorFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.$r8$classId;
        ToastErrorFragment toastErrorFragment = this.owner;
        // The cast runs before the switch, so a non-Boolean argument throws ClassCastException
        // whichever id was given.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                ToastErrorFragment.Companion companion = ToastErrorFragment.Companion;
                z8.a_2.v(toastErrorFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the value arrives.
                FragmentActivity requireActivity = toastErrorFragment.requireActivity();
                AppUtils appUtils = AppUtils.INSTANCE;
                z8.a_2.r(requireActivity, "it1");
                String string = toastErrorFragment.getString(R.string.SOMETHING_WENT_WRONG);
                z8.a_2.r(string, "getString(R.string.SOMETHING_WENT_WRONG)");
                View decorView = toastErrorFragment.requireActivity().getWindow().getDecorView();
                // The snackbar shows over the activity's decor view for 3000 ms.
                AppUtils.showSnackbar$default(appUtils, requireActivity, string, (ViewGroup) decorView, 3000, false, false, 48);
                return;
            default:
                ToastErrorFragment.Companion companion2 = ToastErrorFragment.Companion;
                z8.a_2.v(toastErrorFragment, "this$0");
                FragmentActivity requireActivity2 = toastErrorFragment.requireActivity();
                AppUtils appUtils2 = AppUtils.INSTANCE;
                z8.a_2.r(requireActivity2, "it1");
                String string2 = toastErrorFragment.getString(R.string.SOMETHING_WENT_WRONG);
                z8.a_2.r(string2, "getString(R.string.SOMETHING_WENT_WRONG)");
                View decorView2 = toastErrorFragment.requireActivity().getWindow().getDecorView();
                AppUtils.showSnackbar$default(appUtils2, requireActivity2, string2, (ViewGroup) decorView2, 3000, false, false, 48);
                return;
        }
    }
}
