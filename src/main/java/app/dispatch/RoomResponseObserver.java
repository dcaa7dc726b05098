/*
 * Reacts to a CommonResponse for its owning ActivityRef, and switchId chooses one of two handlers.
 * Id 0 treats the result as leaving a room: it hides the loader on the owner's EventActivity
 * binding and resets the joined flag, room id and room channel id in PreferenceStore. Any other id
 * pulls a UserMeetingResponse out of the success payload and passes it to the owner's
 * userMeetingListener.
 */
package app.dispatch;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.usermeeting.UserMeetingResponse;

import app.callbacks.UserMeetingCallback;
import app.ui3.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class RoomResponseObserver implements Observer {
    /**
     * 0 selects the room-leave handler; every other value selects the meeting handler.
     */
    public final int switchId;
    public final ActivityRef owner;

    public RoomResponseObserver(ActivityRef activityRef, int i) {
        this.switchId = i;
        this.owner = activityRef;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.switchId) {
            case 0: {
                ActivityRef activityRef = this.owner;
                // The owner's binding is cast to the EventActivity binding, so this handler suits
                // only owners using that layout.
                CommonResponse commonResponse = (CommonResponse) obj;
                ((databinding.EventActivity) activityRef.getBinding()).loader.hide();
                Context applicationContext = activityRef.getApplicationContext();
                PreferenceStore joinedStore = PreferenceStore.getInstance(applicationContext);
                // checkNotNull throws when getInstance yields null, so each reset below needs a
                // store for the application context.
                Intrinsics.checkNotNull(joinedStore);
                joinedStore.putBoolean("isUserJoinedInRoom", false);
                Context applicationContext1 = activityRef.getApplicationContext();
                PreferenceStore roomStore = PreferenceStore.getInstance(applicationContext1);
                Intrinsics.checkNotNull(roomStore);
                roomStore.putString("roomId", "");
                Context applicationContext2 = activityRef.getApplicationContext();
                PreferenceStore channelStore = PreferenceStore.getInstance(applicationContext2);
                Intrinsics.checkNotNull(channelStore);
                channelStore.putString("roomChannelId", "");
                // The preference resets run even for a null response; only the log line depends on
                // it.
                if (commonResponse != null) {
                    System.out.println("Leave room hit");
                }
                return;
            }
            default: {
                ActivityRef activityRef = this.owner;
                CommonResponse commonResponse = (CommonResponse) obj;
                if (commonResponse.getSuccess() != null) {
                    Success success = commonResponse.getSuccess();
                    UserMeetingResponse userMeetingResponse = null;
                    // Nothing is delivered when success or its data is null.
                    if ((success == null ? null : (UserMeetingResponse) success.getData()) != null) {
                        Success success1 = commonResponse.getSuccess();
                        if (success1 != null) {
                            userMeetingResponse = (UserMeetingResponse) success1.getData();
                        }
                        Intrinsics.checkNotNull(userMeetingResponse);
                        String message = Intrinsics.stringPlus("userMeetingResponse => ", userMeetingResponse);
                        System.out.println(message);
                        UserMeetingCallback userMeetingListener = activityRef.userMeetingListener;
                        // The owner's listener has to be set before a meeting payload arrives, or
                        // checkNotNull throws here.
                        Intrinsics.checkNotNull(userMeetingListener);
                        userMeetingListener.onUserMeeting(userMeetingResponse);
                    }
                }
                return;
            }
        }
    }
}
