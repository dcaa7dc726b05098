/*
 * Observer for a timezone list response. On success it stores the Timezones payload in the shared
 * target ref and, when an adapter was given, passes the adapter the list, using an empty list if
 * the payload has none. On error it shows the error message in a snackbar over the activity's
 * decor view, with 3000 as the duration argument.
 */
package app.dispatch;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import adapters.TimezoneAdapter;
import app.ui3.AppUtils;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.Timezone;
import com.torritra.models.onboarding.Timezones;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TimezoneObserver implements Observer {
    public final Ref.ObjectRef target;
    public final TimezoneAdapter adapter;
    public final ActivityRef activity;

    public TimezoneObserver(Ref.ObjectRef target, TimezoneAdapter adapter, ActivityRef activity) {
        this.target = target;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Ref.ObjectRef timezones = this.target;
        TimezoneAdapter adapter2 = this.adapter;
        ActivityRef this$0 = this.activity;
        CommonResponse response = (CommonResponse) obj;
        Intrinsics.checkNotNullParameter(timezones, "$timezones");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null error counts as success; checkNotNull then throws if the success part or its data
        // is missing.
        if (response.getError() == null) {
            Success success = response.getSuccess();
            Timezones timezones2 = success == null ? null : (Timezones) success.getData();
            Intrinsics.checkNotNull(timezones2);
            timezones.element = timezones2;
            // Without an adapter only target is updated.
            if (adapter2 != null) {
                ArrayList<Timezone> list = timezones2.getTimeZoneList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                adapter2.setTimezones(list);
                return;
            }
            return;
        }
        // Throws through checkNotNull when the error carries no message, so no snackbar is shown
        // in that case.
        String message = ErrorMessageExtractor.getErrorMessage(response);
        AppUtils.INSTANCE.showSnackbar(this$0, message, (ViewGroup) this$0.getWindow().getDecorView(), 3000, false, false);
    }
}
