/*
 * RxJava Consumer that, for each Boolean it receives, shows the SOMETHING_WENT_WRONG snackbar over
 * the owning ToastErrorFragment's activity window. The received value itself is not inspected, and
 * both switch branches make the same call, so $r8$classId does not change what is shown.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.ui3.AppUtils;

import com.torritra.smartpack.R;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorSnackbarConsumer implements io.reactivex.functions.Consumer {
    /**
     * Chooses a switch branch in accept: 0 takes the first case and every other value takes the
     * default case.
     */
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
        // The cast runs before the switch, so a non-Boolean item throws ClassCastException and no
        // snackbar appears; a null item passes the cast.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                ToastErrorFragment.Companion companion = ToastErrorFragment.Companion;
                Intrinsics.checkNotNullParameter(toastErrorFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the item arrives, so this consumer only works while the fragment
                // is attached.
                FragmentActivity requireActivity = toastErrorFragment.requireActivity();
                AppUtils appUtils = AppUtils.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(requireActivity, "it1");
                String string = toastErrorFragment.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
                View decorView = toastErrorFragment.requireActivity().getWindow().getDecorView();
                // The snackbar is anchored to the window's decor view, cast to ViewGroup, with
                // 3000 as the duration argument and both trailing flags false.
                appUtils.showSnackbar(requireActivity, string, (ViewGroup) decorView, 3000, false, false);
                return;
            default:
                ToastErrorFragment.Companion companion2 = ToastErrorFragment.Companion;
                Intrinsics.checkNotNullParameter(toastErrorFragment, "this$0");
                FragmentActivity requireActivity2 = toastErrorFragment.requireActivity();
                AppUtils appUtils2 = AppUtils.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "it1");
                String string2 = toastErrorFragment.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.SOMETHING_WENT_WRONG)");
                View decorView2 = toastErrorFragment.requireActivity().getWindow().getDecorView();
                appUtils2.showSnackbar(requireActivity2, string2, (ViewGroup) decorView2, 3000, false, false);
                return;
        }
    }
}
