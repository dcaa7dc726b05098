/*
 * Observer whose behaviour is chosen by an int kind set at construction, with seven shared
 * instances covering kinds 0 to 6. onChanged casts the delivered value to the type its kind
 * expects, so a mismatched value throws ClassCastException. It then reads one static field of a UI
 * class and returns. Kind 0 takes an AnalyticsRequest, kind 2 a CommonResponse, kinds 1 and 3 to 5
 * an Error, and any other kind a WebSettings.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import com.torritra.models.analytics.AnalyticsRequest;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.error.Error;
import com.torritra.models.profile.WebSettings;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.ui.ChatFragment;
import app.ui.ProfileFragment;
import app.ui.sheet.ActionSheetFragment;
import app.profile.SettingsGeneralFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseObserver2 implements Observer {
    public static final ResponseObserver2 ANALYTICS_HANDLER = new ResponseObserver2(0);
    public static final ResponseObserver2 LOGIN_ERROR_HANDLER = new ResponseObserver2(1);
    public static final ResponseObserver2 SESSION_ERROR_HANDLER = new ResponseObserver2(2);
    public static final ResponseObserver2 EXHIBITOR_ERROR_HANDLER = new ResponseObserver2(3);
    public static final ResponseObserver2 PRODUCT_ERROR_HANDLER = new ResponseObserver2(4);
    public static final ResponseObserver2 ERROR_HANDLER = new ResponseObserver2(5);
    public static final ResponseObserver2 SETTINGS_HANDLER = new ResponseObserver2(6);
    /**
     * Values 0 to 5 select their own case; 6 and any other value fall through to the WebSettings
     * branch.
     */
    public final int kind;

    public ResponseObserver2(int i) { this.kind = i; }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsRequest analyticsRequest = (AnalyticsRequest) obj;
                int i = ActivityRef.INIT_MARKER;
                return;
            case 1:
                Error error = (Error) obj;
                int i2 = LoginActivity.INIT_MARKER;
                return;
            case 2:
                // A null response throws NullPointerException at the first getError call below,
                // because only the error and its message are null-checked.
                CommonResponse commonResponse = (CommonResponse) obj;
                int i3 = SessionDetailActivity.INIT_MARKER;
                // Only kind 2 inspects its payload. It skips an error whose message is null.
                if (commonResponse.getError() != null && commonResponse.getError().getMessage() != null) {
                    String finalError2 = commonResponse.getError().getMessage();
                    // The outer condition already required a non-null message, so this check
                    // passes unless getMessage returns a different value on a second call.
                    Intrinsics.checkNotNull(finalError2);
                }
                return;
            case 3:
                Error error2 = (Error) obj;
                ActionSheetFragment instance = ActionSheetFragment.INSTANCE;
                return;
            case 4:
                Error error3 = (Error) obj;
                int i4 = ProfileFragment.REQUEST_CODE;
                return;
            case 5:
                Error error4 = (Error) obj;
                int i5 = ChatFragment.REQUEST_CODE;
                return;
            // Reached by SETTINGS_HANDLER and by any kind below 0 or above 6.
            default:
                WebSettings webSettings = (WebSettings) obj;
                int i6 = SettingsGeneralFragment.DEFAULT_FLAG;
                return;
        }
    }
}
