/*
 * Observer whose behaviour is picked by an int kind fixed at construction, with six shared
 * instances covering kinds 0 to 5 and onChanged switching on that kind. Each case casts the
 * delivered value to the type its kind expects, so a value of another type throws
 * ClassCastException. It then reads one static field of a UI class and returns. Kinds 0 to 4 take
 * a SponsorAdAnalyticsRequest or an Error, and every other kind takes a CommonResponse and calls
 * getError on it.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.error.Error;
import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.ui.ChatFragment;
import app.ui.ToastErrorFragment;
import app.ui.sheet.ContestInfoBottomSheet;

public final class AnalyticsObserver implements Observer {
    public static final AnalyticsObserver SPONSOR_ANALYTICS_HANDLER = new AnalyticsObserver(0);
    public static final AnalyticsObserver MAIN_ERROR_HANDLER = new AnalyticsObserver(1);
    public static final AnalyticsObserver SESSION_HANDLER = new AnalyticsObserver(2);
    public static final AnalyticsObserver CONTEST_ERROR_HANDLER = new AnalyticsObserver(3);
    public static final AnalyticsObserver PRODUCT_HANDLER = new AnalyticsObserver(4);
    public static final AnalyticsObserver RESPONSE_HANDLER = new AnalyticsObserver(5);
    /**
     * Selects the branch in onChanged; any value outside 0 to 4 falls through to the
     * CommonResponse branch.
     */
    public final int kind;

    public AnalyticsObserver(int i) { this.kind = i; }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SponsorAdAnalyticsRequest sponsorAdAnalyticsRequest = (SponsorAdAnalyticsRequest) obj;
                int i = ActivityRef.INIT_MARKER;
                return;
            case 1:
                Error error = (Error) obj;
                int i2 = MainActivity.DEFAULT_INDEX;
                return;
            case 2:
                Error error2 = (Error) obj;
                int i3 = SessionDetailActivity.INIT_MARKER;
                return;
            case 3:
                Error error3 = (Error) obj;
                int i4 = ContestInfoBottomSheet.UNSET_VALUE;
                return;
            case 4:
                Error error4 = (Error) obj;
                int i5 = ChatFragment.REQUEST_CODE;
                return;
            // Reached by RESPONSE_HANDLER and by any instance built with a kind not in 0 to 4; a
            // null payload throws NullPointerException at getError.
            default:
                CommonResponse commonResponse = (CommonResponse) obj;
                ToastErrorFragment.ToastInfo toastInfo = ToastErrorFragment.DEFAULT_INFO;
                commonResponse.getError();
                return;
        }
    }
}
