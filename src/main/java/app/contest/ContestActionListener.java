package app.contest;

import app.sessions.ResourceStrings;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;
import app.callbacks2.ContestFragment;
import app.consumers.LikeResultConsumer;
import app.dispatch3.ApiResponseMapper;
import app.dispatch3.ErrorHandler;
import app.events.FeedLikeEvent;
import app.mapping.ContestRepository;
import app.sessions.AttendeeProfileFragment;
import app.ui.common.FeedObserver;
import app.ui.sheet.ContestDialogFragment;
import app.ui3.PreferenceStore;
import app.util.CollectionUtils;
import network.NetworkUtils;

import com.torritra.di.Store;
import com.torritra.enumeration.ContestStatus;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.contest.ContestListItem;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.contest.UserData;
import com.torritra.models.feeds.FeedRequest;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.ContestNavigationActivity;
import com.torritra.viewmodels.contest.ContestOptionsViewModel;

import io.agora.rtc.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.schedulers.Schedulers;

/**
 * One listener per tap target: action 0 opens the author's profile, 1 toggles the like, and any
 * other code opens the likers list.
 */
public final class ContestActionListener implements View.OnClickListener {

    public final int action;
    public final ResponseContestItem data;
    public final ContestFragmentHolder fragment;

    /**
     * Constructs an instance of {@link ContestActionListener} that opens the list of likers.
     *
     * @param data The data associated with the {@link ContestActionListener}.
     * @param fragment The fragment holder that the {@link ContestActionListener} resides in.
     */
    public ContestActionListener(ResponseContestItem data, ContestFragmentHolder fragment) {
        // Code 2 has no case of its own and reaches the default branch in onClick.
        this.action = 2;
        this.data = data;
        this.fragment = fragment;
    }

    /**
     * Constructs an instance of {@link ContestActionListener}.
     *
     * @param fragment The associated fragment holder.
     * @param data The data associated with the {@link ContestActionListener}.
     * @param type The action type.
     */
    public ContestActionListener(ContestFragmentHolder fragment, ResponseContestItem data, int type) {
        this.action = type;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View it) {
        switch (action) {
            case 0:
                onClickItem(fragment, data);
                return;

            case 1:
                onClickLike(fragment, data);
                return;

            // Any code other than 0 or 1 lands here, not only 2.
            default:
                onClickLikeCount(data, fragment);
                return;
        }
    }

    /**
     * Handle the click event on a contest item to show the author's profile.
     *
     * @param self The fragment holder associated with the contest item.
     * @param data The contest item that was clicked.
     */
    private void onClickItem(ContestFragmentHolder self, ResponseContestItem data) {
        final UserData entityAuthor = data.getUser();
        // With no author, or no author id, the tap does nothing.
        final String authorId = entityAuthor != null ? entityAuthor.getId() : null;
        if (authorId == null) {
            return;
        }
        Bundle b1 = new Bundle();
        b1.putString("AttendeeId", authorId);
        ContestDialogFragment frag = ContestDialogFragment.newInstance(
                0,
                AttendeeProfileFragment.class.getSimpleName(),
                "",
                authorId
        );
        // The listener is attached before show so that a dismissal is never missed.
        frag.listener = new DialogDismissListener();
        FragmentActivity contextActivity = self.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(contextActivity, "this.fragment.requireActivity()");
        FragmentManager supportFragmentManager = contextActivity.getSupportFragmentManager();
        frag.show(supportFragmentManager, ContestDialogFragment.TAG);
    }

    /**
     * Handle the click event on a contest item to like or unlike the item.
     *
     * @param self The fragment holder associated with the contest item.
     * @param data The contest item that was clicked.
     */
    private void onClickLike(ContestFragmentHolder self, ResponseContestItem data) {
        ContestFragment fragment = self.fragment;
        // Status is compared ignoring case; taps on upcoming or ended contests are dropped without
        // any message.
        if (StringsKt.equals(fragment.contestStatus, ContestStatus.UPCOMING.toString(), true)
                || StringsKt.equals(
                    fragment.contestStatus,
                    ContestStatus.ENDED.toString(),
                    true
        )) {
            return;
        }

        if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
            FeedsItem FeedsItem = new FeedsItem();
            FeedsItem.setPosition(data.getPosition());

            Context c = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(c, "requireContext()");
            // The store is created only once; its preferences file is named from the app name and
            // Store.eventType at that moment, so a later change of eventId keeps the first file.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = new PreferenceStore();

                PreferenceStore pref = PreferenceStore.instance;
                if (pref != null) {
                    pref.preferences = c.getSharedPreferences(ResourceStrings.appendResource(c, R.string.app_name, new StringBuilder("TORRITRA_APP_"), '_', Store.eventType), Context.MODE_PRIVATE);
                }
            }
            PreferenceStore pref = PreferenceStore.instance;
            if (pref != null) {
                Integer position = data.getPosition();
                // A null position throws NullPointerException here, before any request is built.
                Intrinsics.checkNotNull(position);
                pref.putValue("itemPosition", position);
            }

            FeedRequest apiRequestBody = new FeedRequest();
            apiRequestBody.setFeedId(data.getFeedId());
            apiRequestBody.setCommentId(data.getId());

            final int likesCount;
            // isLiked is matched to "YES" ignoring case, and the request asks for the opposite
            // state. With 5 likes and "YES", it sends "NO" and counts 4; a missing count gives 0.
            if (StringsKt.equals(data.isLiked(), "YES", true)) {
                apiRequestBody.setLike("NO");
                Integer num = data.getLikes();
                likesCount = num != null ? num.intValue() - 1 : 0;
            } else {
                apiRequestBody.setLike("YES");
                Integer num2 = data.getLikes();
                likesCount = num2 != null ? num2.intValue() + 1 : 0;
            }
            final String s = data.getId();
            final String like = apiRequestBody.isLike();
            // Negative counts are clamped, so 0 likes marked "YES" posts 0, not -1.
            final FeedLikeEvent likeEvent = new FeedLikeEvent(s != null ? s : "", like != null ? like : "NO", likesCount >= 0 ? likesCount : 0);
            // The event is posted before the request is sent, so listeners show the new state
            // without waiting for the server.
            EventBus.getDefault().post(likeEvent);

            final Request<FeedRequest> apiRequest = new Request<>(new Payload<>(apiRequestBody));
            String contestId = data.getContestId();
            ContestListItem item = fragment.contestListItem;
            String contestName = item != null ? item.getContestName() : null;
            // A missing contest name skips tracking; the request is still sent.
            if (contestName != null) {
                fragment.trackEvent("topic", contestId, contestName);
            }

            // Sends the like request and hands its states to the view model.
            ContestOptionsViewModel model = fragment.getViewModel();
            ContestRepository repository = model.contestRepository;
            ObservableMap mapped = new ObservableMap<>(repository.apiService.likeComment(apiRequest).toObservable(),
                    ApiResponseMapper.INSTANCE);
            // Errors are turned into a value by ErrorHandler, so the stream ends normally; Loading
            // is emitted first, the call runs on the io scheduler, results arrive on the main
            // thread, and the subscription is held in the view model's disposables.
            model.disposables.add(new ObservableOnErrorReturn<>(mapped, ErrorHandler.INSTANCE)
                    .startWith(ContestRepository.Result.Loading.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LikeResultConsumer(model, 1)));
            // The flag limits the observe call to the first like tap handled by this fragment.
            if (!fragment.observing) {
                fragment.observing = true;
                fragment.getViewModel().feedUnlikeResponse.observe(
                        fragment.getViewLifecycleOwner(),
                        FeedObserver.INSTANCE
                );
            }
        } else {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
            String message = fragment.getResources().getString(com.torritra.smartpack.R.string.NO_INTERNET_CONNECTION);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.NO_INTERNET_CONNECTION)");
            // The toast is skipped when the message resource is empty.
            if (message.length() > 0) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handle the click event on a contest item to show the list of likers.
     *
     * @param data The contest item that was clicked.
     * @param self The fragment holder associated with the contest item.
     */
    private void onClickLikeCount(ResponseContestItem data, ContestFragmentHolder self) {
        Integer num = data.getLikes();
        // A null like count throws; zero or fewer likes makes the tap do nothing.
        Intrinsics.checkNotNull(num);
        if (num.intValue() > 0) {
            ContestFragment fragment = self.fragment;
            // The holder's activity must be a ContestNavigationActivity, or the cast throws
            // ClassCastException.
            ContestNavigationActivity activity = ((ContestNavigationActivity) self.activity);
            String id = data.getId();
            Intrinsics.checkNotNull(id);
            fragment.showLikers(activity,  id, true );
        }
    }

}
