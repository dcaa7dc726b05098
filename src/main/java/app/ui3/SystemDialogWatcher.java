package app.ui3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells Home from Recent apps through ACTION_CLOSE_SYSTEM_DIALOGS. receiver and homeListener start
 * null; the caller assigns them and registers receiver with filter.
 */
public class SystemDialogWatcher {
    public Context context;

    public HomeKeyListener homeListener;
    //broadcast receiver to receive Intent ACTION_CLOSE_SYSTEM_DIALOGS
    public CloseDialogReceiver receiver;

    //IntentFilter object to add Intent Action ACTION_CLOSE_SYSTEM_DIALOGS
    public IntentFilter filter;

    public SystemDialogWatcher(Context context) {
        this.context = context;

        //Init intent filter
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public class CloseDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            //Check Intent action for ACTION_CLOSE_SYSTEM_DIALOGS
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {

                //Get extra data included in the Intent
                String reason = intent.getStringExtra("reason");

                // A null reason, a null listener or any other reason is ignored. "homekey" and
                // "recentapps" are values sent by the system, not constants in the Intent API.
                if (reason != null && homeListener != null) {

                    if (reason.equals("homekey")) {

                        //call Home Button Pressed Event
                        homeListener.onHomeKeyPressed();

                    } else if (reason.equals("recentapps")) {

                        //call Recent Apps Button Pressed Event
                        homeListener.onRecentAppsPressed();

                    }
                }
            }
        }
    }
}
