/*
 * Wraps one of nineteen delayed UI steps in a Runnable, so a fragment or helper can post it and
 * have it run later. Each constructor sets a matching kind and target. run switches on kind and
 * casts target back to the type that constructor took. Both fields are final and set only in the
 * constructors, so the cast in run always agrees with the constructor used. Most steps either
 * re-enable one control or ask the target to load again. Kind 14, set only by the ResultListener
 * constructor, has no case of its own and is handled by the default branch.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.torritra.smartpack.R;

import app.common.ResultListener;
import app.home.HomeFragment;
import notification.NotificationListFragment;
import app.observers2.ObserverFragment;
import app.profile.BookmarksBoothTabFragment;
import app.profile.BookmarksSessionFragment;
import app.profile.PersonalInfoFragment;
import app.reminder.ReminderFragment;

public final class DeferredAction implements Runnable {
    /**
     * Picks the branch in run; it ranges from 0 to 18, and each constructor sets a different
     * value.
     */
    public final int kind;
    /**
     * Held as a plain Object and typed only through kind; it is a strong reference, so the target
     * stays reachable while the action waits to run.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PeopleFragment peopleFragment = (PeopleFragment) this.target;
                // Kinds 0, 3, 7, 8, 9, 13 and 18 only ask their target to load, refresh or update
                // its data; none of them touches views directly.
                peopleFragment.loadData(false);
                return;
            case 1:
                ProgressFragment progressFragment = (ProgressFragment) this.target;
                // Kinds 1, 2, 4, 6, 15, 16 and 17 only re-enable one control on the target's
                // binding and change nothing else.
                progressFragment.getBinding().submitButton.setEnabled(true);
                return;
            case 2:
                PollFormFragment pollFormFragment = (PollFormFragment) this.target;
                pollFormFragment.getBinding().toolbar.back.setEnabled(true);
                return;
            case 3:
                PollFragment pollFragment = (PollFragment) this.target;
                pollFragment.refresh();
                return;
            case 4:
                RoomFilterFragment roomFilterFragment = (RoomFilterFragment) this.target;
                roomFilterFragment.getBinding().applyFilter.button.setEnabled(true);
                return;
            case 5:
                RoomFilterFragment.BannerSlider bannerSlider = (RoomFilterFragment.BannerSlider) this.target;
                // Advances to the next banner, wrapping around after the last one.
                if (!bannerSlider.items.isEmpty()) {
                    // With three items and position 2, 2 + 1 >= 3, so position returns to 0; from
                    // position 0 it becomes 1.
                    if (bannerSlider.position + 1 >= bannerSlider.items.size()) {
                        bannerSlider.position = 0;
                    } else {
                        bannerSlider.position++;
                    }
                    bannerSlider.pager.setCurrentItem(bannerSlider.position);
                    return;
                }
                // An empty item list leaves both position and the pager as they were.
                return;
            case 6:
                ScheduleFragment scheduleFragment = (ScheduleFragment) this.target;
                scheduleFragment.getBinding().submit.setEnabled(true);
                return;
            case 7:
                ObserverFragment observerFragment = (ObserverFragment) this.target;
                observerFragment.refresh();
                return;
            case 8:
                HomeFragment homeFragment = (HomeFragment) this.target;
                homeFragment.loadPage();
                return;
            case 9:
                NotificationListFragment notificationListFragment = (NotificationListFragment) this.target;
                notificationListFragment.loadNotifications();
                return;
            case 10:
                BookmarksBoothTabFragment bookmarksBoothTabFragment = (BookmarksBoothTabFragment) this.target;
                // Kinds 10 and 11 only set canShowDialog back to true on their fragment.
                bookmarksBoothTabFragment.canShowDialog = true;
                return;
            case 11:
                BookmarksSessionFragment bookmarksSessionFragment = (BookmarksSessionFragment) this.target;
                bookmarksSessionFragment.canShowDialog = true;
                return;
            case 12:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
                // The static onUploadFinished is called with the fragment before the success views
                // are updated.
                PersonalInfoFragment.onUploadFinished(personalInfoFragment);
                ImageView checkIcon = personalInfoFragment.checkIcon;
                // checkIcon and statusText are each updated only when not null; 0 is View.VISIBLE.
                if (checkIcon != null) {
                    checkIcon.setVisibility(0);
                }
                TextView textView = personalInfoFragment.statusText;
                if (textView != null) {
                    textView.setText(personalInfoFragment.getString(R.string.UPLOADED_SUCCESSFULLY));
                }
                return;
            case 13:
                ReminderFragment reminderFragment = (ReminderFragment) this.target;
                reminderFragment.update();
                return;
            case 15:
                ((fragments.LoungeTableFragment) this.target).getBinding().btnViewProfile.setEnabled(true);
                return;
            case 17:
                ((fragments.NoteFragment) this.target).requireBinding().endDateField.setEnabled(true);
                return;
            case 16:
                ((fragments.SpeakerMeetingFragment) this.target).getBinding().btnFilter.setEnabled(true);
                return;
            case 18:
                ((RoomFilterFragment) this.target).loadNextPage();
                return;
            // Reached for kind 14, the value only the ResultListener constructor sets; it reports
            // true to the listener.
            default:
                ResultListener listener = (ResultListener) this.target;
                listener.setResult(true);
                return;
        }
    }

    public DeferredAction(ProgressFragment progressFragment) {
        this.kind = 1;
        this.target = progressFragment;
    }

    public DeferredAction(RoomFilterFragment roomFilterFragment) {
        this.kind = 4;
        this.target = roomFilterFragment;
    }

    /** The scroll listener's form: loads the next page of rooms. */
    public DeferredAction(RoomFilterFragment roomFilterFragment, int step) {
        this.kind = 18;
        this.target = roomFilterFragment;
    }

    public DeferredAction(RoomFilterFragment.BannerSlider bannerSlider) {
        this.kind = 5;
        this.target = bannerSlider;
    }

    public DeferredAction(PollFormFragment pollFormFragment) {
        this.kind = 2;
        this.target = pollFormFragment;
    }

    public DeferredAction(PeopleFragment peopleFragment) {
        this.kind = 0;
        this.target = peopleFragment;
    }

    public DeferredAction(PollFragment pollFragment) {
        this.kind = 3;
        this.target = pollFragment;
    }

    public DeferredAction(ScheduleFragment scheduleFragment) {
        this.kind = 6;
        this.target = scheduleFragment;
    }

    public DeferredAction(ObserverFragment observerFragment) {
        this.kind = 7;
        this.target = observerFragment;
    }

    public DeferredAction(HomeFragment homeFragment) {
        this.kind = 8;
        this.target = homeFragment;
    }

    /**
     * Kind 14 has no case in run and goes to its default branch.
     */
    public DeferredAction(ResultListener resultListener) {
        this.kind = 14;
        this.target = resultListener;
    }

    public DeferredAction(NotificationListFragment notificationListFragment) {
        this.kind = 9;
        this.target = notificationListFragment;
    }

    public DeferredAction(BookmarksBoothTabFragment bookmarksBoothTabFragment) {
        this.kind = 10;
        this.target = bookmarksBoothTabFragment;
    }

    public DeferredAction(BookmarksSessionFragment bookmarksSessionFragment) {
        this.kind = 11;
        this.target = bookmarksSessionFragment;
    }

    public DeferredAction(PersonalInfoFragment personalInfoFragment) {
        this.kind = 12;
        this.target = personalInfoFragment;
    }

    public DeferredAction(ReminderFragment reminderFragment) {
        this.kind = 13;
        this.target = reminderFragment;
    }

    public DeferredAction(fragments.LoungeTableFragment loungeTableFragment) {
        this.kind = 15;
        this.target = loungeTableFragment;
    }

    public DeferredAction(fragments.SpeakerMeetingFragment speakerMeetingFragment) {
        this.kind = 16;
        this.target = speakerMeetingFragment;
    }

    public DeferredAction(fragments.NoteFragment noteFragment) {
        this.kind = 17;
        this.target = noteFragment;
    }
}
