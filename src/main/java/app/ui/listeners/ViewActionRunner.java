/*
 * Runs one deferred UI action on a single target object, chosen by an action code that each
 * constructor fixes from the target's type. Most actions switch a button or row back to enabled.
 * Others dismiss a sheet, start a user profile fetch, reshow or reload a list, advance a carousel,
 * scroll to the top, go back, mark data as changed, report that scanning stopped, or finish a
 * barcode capture activity. Nothing in the class posts the runnable, so the caller sets its timing
 * and thread.
 */
package app.ui.listeners;

import android.util.Log;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ContestDetailFragment;
import app.callbacks2.ContestFragment;
import app.mapping.UserErrorMapper;
import app.mapping.UserResponseMapper;
import app.observers2.EventActivity;
import app.observers2.ObserverFragment;
import app.profile.ProfileEditFragment;
import app.ui.AgendaFragment;
import app.ui.ChatFragment;
import app.ui.EventListFragment;
import app.ui.ExhibitorFragment;
import app.ui.FeedFragment;
import app.ui.NotificationFragment;
import app.ui.PollFragment;
import app.ui.sheet.BoothSheetFragment;
import app.ui.sheet.ContestDialogFragment;
import app.ui.sheet.MeetingSlotsFragment;
import app.ui.sheet.UserProfileFragment;
import app.ui2.AttendeeFragment;

import booth.VirtualBoothViewMoreFragment;
import callbacks.ScanStateListener;

import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.login.UserRequest;
import com.torritra.smartpack.R;
import com.torritra.viewmodels.user.UserViewModel;
import com.journeyapps.barcodescanner.CaptureManager;

import consumers.UserResultConsumer;
import databinding.LayoutBoothBinding;
import databinding.LayoutBoothSheetBinding;
import databinding.LayoutBottomSheetBinding;
import databinding.ContestDetailFragmentBinding;
import databinding.SessionListItemBinding;
import databinding.FragmentVirtualBoothViewMoreBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsStore;
import io.reactivex.Observable;
import usecase.UserUseCase;

import java.util.Objects;
import io.reactivex.schedulers.Schedulers;

/**
 * The pairing of action code and target type is the class's invariant: run casts target to the
 * type its action expects, so a mismatched pair would throw ClassCastException.
 */
public final class ViewActionRunner implements Runnable {

    /* Selects which deferred action run() performs. */
    public final int action;

    /* The object the selected action works on. */
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 to 22 have their own cases; code 23, set only by the CaptureManager constructor,
        // falls to the default branch.
        switch (this.action) {
            case 0:
                LayoutBoothBinding layoutBoothBinding = (LayoutBoothBinding) this.target;
                Intrinsics.checkNotNullParameter(layoutBoothBinding, "$this_apply");
                // The target is the booth layout binding itself, and its action button is
                // re-enabled.
                layoutBoothBinding.actionButton.setEnabled(true);
                return;
            case 1:
                // The binding is asserted non-null, so running after the holder has lost its
                // binding throws NullPointerException.
                adapters.SessionsAdapter.ViewHolder viewHolder = (adapters.SessionsAdapter.ViewHolder) this.target;
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                SessionListItemBinding layoutSessionItemBinding = viewHolder.binding;
                Intrinsics.checkNotNull(layoutSessionItemBinding);
                layoutSessionItemBinding.joinButton.setEnabled(true);
                return;
            case 2:
                QrCodeDialogFragment.ItemHolder itemHolder = (QrCodeDialogFragment.ItemHolder) this.target;
                Intrinsics.checkNotNullParameter(itemHolder, "$holder");
                // Re-enables the whole row view of the QR item holder rather than a single button.
                itemHolder.itemView.setEnabled(true);
                return;
            case 3:
                ContestDialogFragment contestDialogFragment = (ContestDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(contestDialogFragment, "this$0");
                LayoutBottomSheetBinding layoutBottomSheetBinding = contestDialogFragment.layoutBottomSheetBinding;
                // The binding is read like a Kotlin lateinit property: if it was never set,
                // throwUninitializedPropertyAccessException throws, and the throw null after it is
                // never reached.
                if (layoutBottomSheetBinding != null) {
                    layoutBottomSheetBinding.saveButton.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
            case 4:
                BoothSheetFragment boothSheetFragment = (BoothSheetFragment) this.target;
                Intrinsics.checkNotNullParameter(boothSheetFragment, "this$0");
                LayoutBoothSheetBinding layoutBoothSheetBinding = boothSheetFragment.layoutBottomSheetBinding;
                // Same guard as action 3, here for the booth sheet's confirm button.
                if (layoutBoothSheetBinding != null) {
                    layoutBoothSheetBinding.confirmButton.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
            case 5:
                MeetingSlotsFragment meetingSlotsFragment = (MeetingSlotsFragment) this.target;
                Intrinsics.checkNotNullParameter(meetingSlotsFragment, "this$0");
                meetingSlotsFragment.dismiss();
                return;
            case 6:
                UserProfileFragment userProfileFragment = (UserProfileFragment) this.target;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                // Fetches the profile for the user id held by the fragment, through the view
                // model's use case.
                UserViewModel userViewModel = (UserViewModel) userProfileFragment.viewModel$delegate.getValue();
                String userId = userProfileFragment.userId;
                // The id is wrapped as UserRequest, then Payload, then Request, the shape that the
                // repository's getUser takes.
                UserRequest userRequest = new UserRequest(userId);
                Payload payload = new Payload<>(userRequest);
                Request request = new Request<>(payload);
                Objects.requireNonNull(userViewModel);
                UserUseCase userUseCase = userViewModel.userUseCase;
                Objects.requireNonNull(userUseCase);
                // getUser's result is turned into an Observable so that the mapping and error
                // operators below can be chained onto it.
                Observable apiObservable = userUseCase.repository.getUser(request).toObservable();
                UserResponseMapper userResponseMapper = UserResponseMapper.INSTANCE;
                Objects.requireNonNull(apiObservable);
                // Each response is mapped to a result by UserResponseMapper.
                io.reactivex.internal.operators.observable.ObservableMap mappedObservable = new io.reactivex.internal.operators.observable.ObservableMap<>(apiObservable,
                        userResponseMapper);
                UserErrorMapper userErrorMapper = UserErrorMapper.INSTANCE;
                // Errors become a result through UserErrorMapper instead of ending the stream with
                // onError. Loading is emitted first, the work runs on the io scheduler and results
                // arrive on the main thread. The subscription is kept in the view model's
                // composite disposable, so it can be disposed with the others.
                userViewModel.compositeDisposable.add(new io.reactivex.internal.operators.observable.ObservableOnErrorReturn<>(mappedObservable, userErrorMapper)
                        .startWith(UserUseCase.Result.Loading.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserResultConsumer(userViewModel, 2)));
                return;
            case 7:
                VirtualBoothViewMoreFragment virtualBoothViewMoreFragment = (VirtualBoothViewMoreFragment) this.target;
                Intrinsics.checkNotNullParameter(virtualBoothViewMoreFragment, "this$0");
                FragmentVirtualBoothViewMoreBinding layoutVirtualBoothViewMoreBinding = virtualBoothViewMoreFragment.fragmentVirtualBoothViewMoreBinding;
                if (layoutVirtualBoothViewMoreBinding != null) {
                    // Same guard as action 3, here for the view-more button.
                    layoutVirtualBoothViewMoreBinding.viewMoreButton.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentVirtualBoothViewMoreBinding");
                    throw null;
                }
            case 8:
                EventListFragment eventListFragment = (EventListFragment) this.target;
                Intrinsics.checkNotNullParameter(eventListFragment, "this$0");
                // Shows the fragment's own current items again.
                eventListFragment.showItems(eventListFragment.items);
                return;
            case 9:
                AgendaFragment agendaFragment = (AgendaFragment) this.target;
                Intrinsics.checkNotNullParameter(agendaFragment, "this$0");
                agendaFragment.getBinding().content.button.setEnabled(true);
                return;
            case 10:
                FeedFragment feedFragment = (FeedFragment) this.target;
                Intrinsics.checkNotNullParameter(feedFragment, "this$0");
                feedFragment.reloadFeed();
                return;
            case 11:
                ChatFragment.Carousel carousel = (ChatFragment.Carousel) this.target;
                Intrinsics.checkNotNullParameter(carousel, "this$0");
                // An empty carousel is left alone, so the wrap below never runs with a size of 0.
                if (!carousel.items.isEmpty()) {
                    // Wrap around to the first page after the last one
                    if (carousel.position + 1 >= carousel.items.size()) {
                        carousel.position = 0;
                    } else {
                        carousel.position++;
                    }
                    // Example: with 3 items, position 2 becomes 0 and position 0 becomes 1; the
                    // pager is then moved to the new position.
                    carousel.viewPager.setCurrentItem(carousel.position);
                    return;
                }
                return;
            case 12:
                PollFragment pollFragment = (PollFragment) this.target;
                Intrinsics.checkNotNullParameter(pollFragment, "this$0");
                // The placeholder layout is set before showShimmerAdapter so that the placeholder
                // rows use it.
                pollFragment.getBinding().shimmerList.setDemoLayoutReference(R.layout.layout_participate_list_item_shimmer_item);
                pollFragment.getBinding().shimmerList.showShimmerAdapter();
                // The spectators view is VISIBLE (0) only when the filter is exactly "Spectators"
                // and the fragment has spectators; otherwise it is GONE (8).
                if (Intrinsics.areEqual(pollFragment.filter, "Spectators")) {
                    if (pollFragment.hasSpectators) {
                        pollFragment.getBinding().spectatorsView.setVisibility(0);
                    } else {
                        pollFragment.getBinding().spectatorsView.setVisibility(8);
                    }
                } else {
                    pollFragment.getBinding().spectatorsView.setVisibility(8);
                }
                // The list adapter is refreshed only when one is set.
                if (!(pollFragment.getBinding().shimmerList == null || pollFragment.getBinding().shimmerList.getAdapter() == null)) {
                    RecyclerView.Adapter adapter = pollFragment.getBinding().shimmerList.getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                }
                // showPolls runs last, after the placeholder and the spectators view are set.
                pollFragment.showPolls();
                return;
            case 13:
                ExhibitorFragment exhibitorFragment = (ExhibitorFragment) this.target;
                Intrinsics.checkNotNullParameter(exhibitorFragment, "this$0");
                exhibitorFragment.search("");
                return;
            case 14:
                NotificationFragment notificationFragment = (NotificationFragment) this.target;
                Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                notificationFragment.getBinding().button.setEnabled(true);
                return;
            case 15:
                ObserverFragment observerFragment = (ObserverFragment) this.target;
                Intrinsics.checkNotNullParameter(observerFragment, "this$0");
                // A missing adapter counts as zero items, and the list scrolls to the top only
                // when there is at least one item; with 0 items it is left as it is.
                RecyclerView.Adapter adapter = observerFragment.getBinding().recyclerView.getAdapter();
                Integer itemCount = null;
                if (adapter != null) {
                    itemCount = adapter.getItemCount();
                }
                if ((itemCount == null ? 0 : itemCount.intValue()) > 0) {
                    observerFragment.getBinding().recyclerView.scrollToPosition(0);
                    return;
                }
                return;
            case 16:
                EventActivity eventActivity = (EventActivity) this.target;
                Intrinsics.checkNotNullParameter(eventActivity, "this$0");
                eventActivity.reload();
                return;
            case 17:
                ContestDetailFragment contestDetailFragment = (ContestDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(contestDetailFragment, "this$0");
                ContestDetailFragmentBinding layoutScrollBinding = contestDetailFragment.binding;
                // A null binding or scroll view skips the scroll; 33 is View.FOCUS_UP, so
                // fullScroll moves to the top.
                NestedScrollView nestedScrollView = layoutScrollBinding == null ? null : layoutScrollBinding.scrollView;
                if (nestedScrollView != null) {
                    nestedScrollView.fullScroll(33);
                    return;
                }
                return;
            case 18:
                ContestFragment contestFragment = (ContestFragment) this.target;
                Intrinsics.checkNotNullParameter(contestFragment, "this$0");
                // requireActivity throws when the fragment is not attached, so back navigation is
                // tried only while the fragment is added.
                if (contestFragment.isAdded()) {
                    contestFragment.requireActivity().onBackPressed();
                    return;
                }
                return;
            case 19:
                AttendeeFragment attendeeFragment = (AttendeeFragment) this.target;
                Intrinsics.checkNotNullParameter(attendeeFragment, "this$0");
                attendeeFragment.getBinding().refreshButton.setEnabled(true);
                return;
            case 20:
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) this.target;
                Intrinsics.checkNotNullParameter(profileEditFragment, "this$0");
                // Only sets the changed flag; no view is touched.
                profileEditFragment.dataChanged = true;
                return;
            case 21:
                SettingsStore settingsStore = (SettingsStore) this.target;
                Intrinsics.checkNotNullParameter(settingsStore, "this$0");
                settingsStore.getBinding().content.button.setEnabled(true);
                return;
            case 22:
                ScanStateListener listener = (ScanStateListener) this.target;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // Tells the listener that scanning has stopped by passing false.
                listener.onScanStateChanged(false);
                return;
            default:
                CaptureManager captureManager = (CaptureManager) this.target;
                // A null manager fails here with NullPointerException before anything is logged.
                Objects.requireNonNull(captureManager);
                Log.d("e", "Finishing due to inactivity");
                // Ends the activity held by the capture manager, not just the scan.
                // The manager keeps its activity private, so it is read the way the manager holds it.
                try {
                    java.lang.reflect.Field activityField = CaptureManager.class.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    ((android.app.Activity) activityField.get(captureManager)).finish();
                } catch (ReflectiveOperationException e) {
                    // A missing or inaccessible field is rethrown unchecked as
                    // IllegalStateException, so run needs no throws clause.
                    throw new IllegalStateException(e);
                }
                return;
        }
    }

    /**
     * A capture manager target gets code 23, which run handles in its default branch.
     */
    public ViewActionRunner(CaptureManager captureManager) {
        this.action = 23;
        this.target = captureManager;
    }

    /**
     * The constructors are not in action-code order, and each one alone decides the code, so a new
     * target type needs both a constructor and a matching case.
     */
    public ViewActionRunner(adapters.SessionsAdapter.ViewHolder viewHolder) {
        this.action = 1;
        this.target = viewHolder;
    }

    public ViewActionRunner(QrCodeDialogFragment.ItemHolder itemHolder) {
        this.action = 2;
        this.target = itemHolder;
    }

    public ViewActionRunner(ContestDialogFragment contestDialogFragment) {
        this.action = 3;
        this.target = contestDialogFragment;
    }

    public ViewActionRunner(MeetingSlotsFragment meetingSlotsFragment) {
        this.action = 5;
        this.target = meetingSlotsFragment;
    }

    public ViewActionRunner(BoothSheetFragment boothSheetFragment) {
        this.action = 4;
        this.target = boothSheetFragment;
    }

    public ViewActionRunner(UserProfileFragment userProfileFragment) {
        this.action = 6;
        this.target = userProfileFragment;
    }

    public ViewActionRunner(VirtualBoothViewMoreFragment virtualBoothViewMoreFragment) {
        this.action = 7;
        this.target = virtualBoothViewMoreFragment;
    }

    public ViewActionRunner(AgendaFragment agendaFragment) {
        this.action = 9;
        this.target = agendaFragment;
    }

    public ViewActionRunner(FeedFragment feedFragment) {
        this.action = 10;
        this.target = feedFragment;
    }

    public ViewActionRunner(NotificationFragment notificationFragment) {
        this.action = 14;
        this.target = notificationFragment;
    }

    public ViewActionRunner(ChatFragment.Carousel carousel) {
        this.action = 11;
        this.target = carousel;
    }

    public ViewActionRunner(EventListFragment eventListFragment) {
        this.action = 8;
        this.target = eventListFragment;
    }

    public ViewActionRunner(PollFragment pollFragment) {
        this.action = 12;
        this.target = pollFragment;
    }

    public ViewActionRunner(ExhibitorFragment exhibitorFragment) {
        this.action = 13;
        this.target = exhibitorFragment;
    }

    public ViewActionRunner(ObserverFragment observerFragment) {
        this.action = 15;
        this.target = observerFragment;
    }

    public ViewActionRunner(EventActivity eventActivity) {
        this.action = 16;
        this.target = eventActivity;
    }

    public ViewActionRunner(ContestFragment contestFragment) {
        this.action = 18;
        this.target = contestFragment;
    }

    public ViewActionRunner(ContestDetailFragment contestDetailFragment) {
        this.action = 17;
        this.target = contestDetailFragment;
    }

    public ViewActionRunner(LayoutBoothBinding layoutBoothBinding) {
        this.action = 0;
        this.target = layoutBoothBinding;
    }

    public ViewActionRunner(AttendeeFragment attendeeFragment) {
        this.action = 19;
        this.target = attendeeFragment;
    }

    public ViewActionRunner(ScanStateListener listener) {
        this.action = 22;
        this.target = listener;
    }

    public ViewActionRunner(ProfileEditFragment profileEditFragment) {
        this.action = 20;
        this.target = profileEditFragment;
    }

    public ViewActionRunner(SettingsStore settingsStore) {
        this.action = 21;
        this.target = settingsStore;
    }
}
