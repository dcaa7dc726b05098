/*
 * Adapts one wrapped object to many callback interfaces so it can be handed to RxJava, Volley,
 * scroll listeners, task listeners and storage code. Each constructor stores its argument in
 * target and fixes an integer kind. Each callback method then either branches on kind or simply
 * casts target, and forwards the event to logic for that object. kind and target never change
 * after construction, and no state is shared between instances. A method must only be called on an
 * instance whose target has the type that method casts to, or the cast throws ClassCastException.
 */
package app.dispatch3;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.torritra.application.TorritraApplicationClass;
import com.torritra.di.Store;
import com.torritra.models.analytics.AnalyticsRequest;
import com.torritra.models.common.Success;
import com.torritra.smartpack.R;
import com.torritra.ui.activity.WelcomeVideoActivity;
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity;
import com.torritra.ui.activity.search.SearchActivity;
import com.torritra.viewmodels.analytics.AnalyticsViewModel;
import com.torritra.viewmodels.chat.DeleteChatViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.dispatch.ControlsVisibilityUpdater;
import app.dispatch.PlayerOverlayUpdater;
import app.dispatch.ControlsHider;

import app.ui.sheet.LikesBottomSheet;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import app.ui.RoomFilterFragment;
import app.ui.DeferredAction;
import app.ui.PeopleFragment;
import app.ui.ListingFragment;
import app.ui.LoadMoreTask;

import databinding.FragmentNotificationListBottomSheetBinding;

import app.ui2.PagedListFragment;
import app.ui2.ScrollListFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import events.EventActivity;
import events.EventTask;

import app.ui3.PreferenceStore;
import app.ui3.AppUtils;

import app.mapping.AnalyticsMapper;
import app.mapping.DeleteChatMapper;

import app.feature.DetailFragment;
import app.feature.FeedFragment;
import app.lists.PagedPanelFragment;
import app.lists.PagedSheetFragment;
import app.notifications.NotificationsBottomSheet;
import app.paging.PageLoader;
import app.relay.ValueRelay;
import app.video.ProductControlsHider;
import app.video.ProductControlsUpdater;
import app.video.ProductOverlayUpdater;

import callback.Callback;
import codec.PayloadFormat;
import guard.SyncGuard;
import com.google.firebase.inject.Provider;
import inject.PlaceholderHandler;
import com.google.firebase.inject.Deferred;
import proxy.HandlerProxy;
import io.reactivex.functions.Consumer;
import seek.SearchSeeker;
import seek.TimeMapper;
import store.EventStore;
import store.StoreCleaner;
import tasks.CompletionListener;
import tasks.FailureListener;
import tasks.Job;
import tasks.Jobs;
import util.LoadChecks;

// One callback object for many call sites; kind selects which wrapped target is served.
public final class CallbackDispatcher implements Callback, SyncGuard.Section, EventStore.Function, EventActivity.Listener, SearchSeeker.TimeConverter, Deferred.DeferredHandler, CompletionListener, com.android.volley.Response.Listener, NestedScrollView.OnScrollChangeListener, Consumer {
    /**
     * Set by the constructor. accept, apply, onResponse and onScrollChange branch on it, and the
     * last branch of each acts as a fallback for every value not matched earlier.
     */
    public final int kind;
    /**
     * The object events are forwarded to. Its runtime type must agree with kind, because every
     * method casts it without checking first.
     */
    public final Object target;

    /**
     * Each constructor pairs one target type with a fixed kind. The overload is picked by the
     * argument's static type, so a caller must pass a value whose declared type selects the
     * intended constructor.
     */
    public CallbackDispatcher(TimeMapper target) {
        this.kind = 5;
        this.target = target;
    }

    public CallbackDispatcher(TorritraApplicationClass target) {
        this.kind = 12;
        this.target = target;
    }

    public CallbackDispatcher(WelcomeVideoActivity target) {
        this.kind = 13;
        this.target = target;
    }

    public CallbackDispatcher(ProductVideoActivity target) {
        this.kind = 14;
        this.target = target;
    }

    public CallbackDispatcher(SearchActivity target) {
        this.kind = 15;
        this.target = target;
    }

    public CallbackDispatcher(AnalyticsViewModel target) {
        this.kind = 28;
        this.target = target;
    }

    public CallbackDispatcher(DeleteChatViewModel target) {
        this.kind = 29;
        this.target = target;
    }

    public CallbackDispatcher(HandlerProxy target) {
        this.kind = 7;
        this.target = target;
    }

    public CallbackDispatcher(LikesBottomSheet target) {
        this.kind = 16;
        this.target = target;
    }

    /**
     * Kind 3: the map that apply fills with metadata sets keyed by row id.
     */
    public CallbackDispatcher(Map target) {
        this.kind = 3;
        this.target = target;
    }

    public CallbackDispatcher(RoomFilterFragment target) {
        this.kind = 18;
        this.target = target;
    }

    public CallbackDispatcher(ListingFragment target) {
        this.kind = 17;
        this.target = target;
    }

    public CallbackDispatcher(PeopleFragment target) {
        this.kind = 19;
        this.target = target;
    }

    public CallbackDispatcher(ValueRelay target) {
        this.kind = 27;
        this.target = target;
    }

    public CallbackDispatcher(ScrollListFragment target) {
        this.kind = 20;
        this.target = target;
    }

    public CallbackDispatcher(PagedListFragment target) {
        this.kind = 21;
        this.target = target;
    }

    public CallbackDispatcher(StoreCleaner target) {
        this.kind = 1;
        this.target = target;
    }

    public CallbackDispatcher(EventStore target) {
        this.kind = 2;
        this.target = target;
    }

    public CallbackDispatcher(PagedSheetFragment target) {
        this.kind = 22;
        this.target = target;
    }

    public CallbackDispatcher(PagedPanelFragment target) {
        this.kind = 23;
        this.target = target;
    }

    public CallbackDispatcher(NotificationsBottomSheet target) {
        this.kind = 24;
        this.target = target;
    }

    public CallbackDispatcher(FeedFragment target) {
        this.kind = 25;
        this.target = target;
    }

    public CallbackDispatcher(DetailFragment target) {
        this.kind = 26;
        this.target = target;
    }

    public CallbackDispatcher(EventTask target) {
        this.kind = 4;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Consumer entry point. Kinds 16, 19, 21, 25, 26, 27 and 28 have their own cases. Kind 29,
        // and any other value, falls to default, which treats target as a DeleteChatViewModel.
        int i = this.kind;
        // Stays null unless a Loaded result carries a non-null success, so observers receive null
        // when the response has no success part.
        Object data = null;
        switch (i) {
            case 16: {
                LikesBottomSheet likesBottomSheet = (LikesBottomSheet) this.target;
                Boolean bool = (Boolean) obj;
                LikesBottomSheet.Companion companion = LikesBottomSheet.Companion;
                // This bare call throws IllegalStateException if the sheet is already detached,
                // before any error is shown.
                likesBottomSheet.requireActivity();
                AppUtils appUtils = AppUtils.INSTANCE;
                FragmentActivity activity = likesBottomSheet.requireActivity();
                String string = likesBottomSheet.getString(R.string.SOMETHING_WENT_WRONG);
                // Shows the generic error text with a null second argument.
                appUtils.showError(activity, null, string);
                return;
            }
            case 19: {
                PeopleFragment peopleFragment = (PeopleFragment) this.target;
                Boolean bool = (Boolean) obj;
                int code = PeopleFragment.CODE;
                FragmentActivity activity = peopleFragment.getActivity();
                // getString and requireActivity throw on a detached fragment, so the snackbar is
                // skipped when the fragment is no longer added.
                if (peopleFragment.isAdded()) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    String string = peopleFragment.getString(R.string.SOMETHING_WENT_WRONG);
                    appUtils.showSnackbar(activity, string, (ViewGroup) peopleFragment.requireActivity().getWindow().getDecorView(), 3000, false, false);
                    return;
                }
                return;
            }
            case 21: {
                PagedListFragment pagedListFragment = (PagedListFragment) this.target;
                Boolean bool = (Boolean) obj;
                int code = PagedListFragment.CODE;
                // Unlike kinds 19 and 26, there is no isAdded check here, so requireActivity
                // throws if this fragment is detached when the value arrives.
                FragmentActivity activity = pagedListFragment.requireActivity();
                AppUtils appUtils = AppUtils.INSTANCE;
                String string = pagedListFragment.getString(R.string.SOMETHING_WENT_WRONG);
                appUtils.showSnackbar(activity, string, (ViewGroup) pagedListFragment.requireActivity().getWindow().getDecorView(), 3000, false, false);
                return;
            }
            case 25: {
                FeedFragment feedFragment = (FeedFragment) this.target;
                Boolean bool = (Boolean) obj;
                int code = FeedFragment.CODE;
                // Same unguarded pattern as kind 21; requireActivity throws on a detached
                // fragment.
                FragmentActivity activity = feedFragment.requireActivity();
                AppUtils appUtils = AppUtils.INSTANCE;
                String string = feedFragment.getString(R.string.SOMETHING_WENT_WRONG);
                appUtils.showSnackbar(activity, string, (ViewGroup) feedFragment.requireActivity().getWindow().getDecorView(), 3000, false, false);
                return;
            }
            case 26: {
                DetailFragment detailFragment = (DetailFragment) this.target;
                Boolean bool = (Boolean) obj;
                int code = DetailFragment.CODE;
                FragmentActivity activity = detailFragment.getActivity();
                // Same isAdded guard as kind 19, for the detail fragment.
                if (detailFragment.isAdded()) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    String string = detailFragment.getString(R.string.SOMETHING_WENT_WRONG);
                    appUtils.showSnackbar(activity, string, (ViewGroup) detailFragment.requireActivity().getWindow().getDecorView(), 3000, false, false);
                    return;
                }
                return;
            }
            case 27: {
                ValueRelay valueRelay = (ValueRelay) this.target;
                // Forwards each received value unchanged to the relay.
                valueRelay.publish(obj);
                return;
            }
            case 28: {
                AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) this.target;
                AnalyticsMapper.Result result = (AnalyticsMapper.Result) obj;
                // A Loading result only sets loading to true. The Loaded and Failed branches leave
                // that flag untouched.
                if (result instanceof AnalyticsMapper.Result.Loading) {
                    analyticsViewModel.loading.setValue(Boolean.TRUE);
                    return;
                } else if (result instanceof AnalyticsMapper.Result.Loaded) {
                    androidx.lifecycle.MutableLiveData analytics = analyticsViewModel.analytics;
                    // getSuccess may return null, and then data keeps its initial null.
                    Success<AnalyticsRequest> success = ((AnalyticsMapper.Result.Loaded) result).response.getSuccess();
                    if (success != null) {
                        data = success.getData();
                    }
                    // Observers of analytics receive the Loaded payload, or null when the success
                    // part is absent.
                    analytics.setValue(data);
                    return;
                } else if (result instanceof AnalyticsMapper.Result.Failed) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    AnalyticsMapper.Result.Failed failed = (AnalyticsMapper.Result.Failed) result;
                    Throwable throwable = failed.error;
                    // An HTTP failure keeps the status code as text plus the response message, so
                    // a 404 becomes code "404". Any other Exception keeps its message with an
                    // empty code. A Throwable that is not an Exception leaves both fields unset,
                    // but the Error is still posted.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failed.error).message());
                    } else if (throwable instanceof Exception) {
                        error.setMessage(failed.error.getMessage());
                        error.setCode("");
                    }
                    // Failures go to the error LiveData; the analytics LiveData is not changed on
                    // failure.
                    analyticsViewModel.error.setValue(error);
                    return;
                } else {
                    return;
                }
            }
            default: {
                // Reached for kind 29 and for any kind without its own case. It runs the same
                // Loading, Loaded and Failed handling as kind 28, against the delete-chat view
                // model.
                DeleteChatViewModel deleteChatViewModel = (DeleteChatViewModel) this.target;
                DeleteChatMapper.Result result = (DeleteChatMapper.Result) obj;
                if (result instanceof DeleteChatMapper.Result.Loading) {
                    deleteChatViewModel.loading.setValue(Boolean.TRUE);
                    return;
                } else if (result instanceof DeleteChatMapper.Result.Loaded) {
                    androidx.lifecycle.MutableLiveData<Object> deleteChatResponse = deleteChatViewModel.deleteChatResponse;
                    Success<Object> success = ((DeleteChatMapper.Result.Loaded) result).response.getSuccess();
                    if (success != null) {
                        data = success.getData();
                    }
                    // A successful delete posts its payload, or null when the success part is
                    // absent, on deleteChatResponse.
                    deleteChatResponse.setValue(data);
                    return;
                } else if (result instanceof DeleteChatMapper.Result.Failed) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    DeleteChatMapper.Result.Failed failed = (DeleteChatMapper.Result.Failed) result;
                    Throwable throwable = failed.error;
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failed.error).message());
                    } else if (throwable instanceof Exception) {
                        error.setMessage(failed.error.getMessage());
                        error.setCode("");
                    }
                    // Failures are posted on deleteChatDataResponse, a separate LiveData from
                    // deleteChatResponse, which only carries the success payload.
                    deleteChatViewModel.deleteChatDataResponse.setValue(error);
                    return;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Reads a cursor row by row and always returns null. Kind 2 treats target as an
        // EventStore; every other kind treats it as a Map.
        int i = this.kind;
        if (i == 2) {
            EventStore eventStore = (EventStore) this.target;
            Cursor cursor = (Cursor) obj;
            PayloadFormat format = EventStore.DEFAULT_FORMAT;
            // Each row holds a count in column 0 and a string in column 1. Each row is reported as
            // dropped with reason MESSAGE_TOO_OLD, so row (3, "x") records 3 drops against "x".
            while (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                String string = cursor.getString(1);
                eventStore.recordDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
            }
            return null;
        }
        // Groups rows by the long id in column 0. Rows (7, a, b) and (7, c, d) leave map[7]
        // holding two entries built from columns 1 and 2, each with a null third argument.
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        PayloadFormat format = EventStore.DEFAULT_FORMAT;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The id is boxed to Long for both get and put, so an existing set is only found and
            // extended if it was stored under a Long key. Otherwise a second set is created under
            // the Long key.
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
            }
            set.add(new EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    @Override
    public final void onResponse(Object obj) {
        // Volley success listener that receives the response body as a String. Kind 13 drives the
        // welcome-video screen and every other kind the product-video screen, with the same
        // parsing in both.
        int i = this.kind;
        if (i == 13) {
            WelcomeVideoActivity welcomeVideoActivity = (WelcomeVideoActivity) this.target;
            String str = (String) obj;
            int code = WelcomeVideoActivity.CODE;
            try {
                // Malformed JSON, or a next_live_clip value that is not an object, throws
                // JSONException and ends in the catch block.
                JSONObject response = new JSONObject(str);
                // A missing key and an explicit JSON null both mean there is no upcoming clip, and
                // the overlay update task is run on the UI thread.
                if (!response.has("next_live_clip") || response.get("next_live_clip") == JSONObject.NULL) {
                    welcomeVideoActivity.runOnUiThread(new PlayerOverlayUpdater(welcomeVideoActivity, 0));
                } else if (response.getJSONObject("next_live_clip") != null) {
                    JSONObject clip = response.getJSONObject("next_live_clip");
                    // A clip object without an id causes no playback and no UI update.
                    if (clip.has("id")) {
                        // The clip id is appended to a fixed player URL prefix as its last path
                        // segment.
                        String videoUrl = "https://player.vimeo.com/video/" + clip.getString("id");
                        // awaitingClip is cleared before playVideo. Only the first response
                        // carrying a clip starts playback, until something sets the flag true
                        // again.
                        if (welcomeVideoActivity.awaitingClip) {
                            welcomeVideoActivity.awaitingClip = false;
                            welcomeVideoActivity.playVideo(videoUrl);
                        }
                    }
                } else {
                    welcomeVideoActivity.runOnUiThread(new ControlsVisibilityUpdater(welcomeVideoActivity, 0));
                }
            } catch (JSONException e) {
                // After printing the trace, a UI-thread task still runs, so bad input moves the
                // screen into a defined state rather than leaving it waiting.
                e.printStackTrace();
                welcomeVideoActivity.runOnUiThread(new ControlsHider(welcomeVideoActivity, 1));
            }
        } else {
            // Mirrors the kind-13 branch. Only the overlay and control tasks, and the int
            // arguments they are built with, differ.
            ProductVideoActivity productVideoActivity = (ProductVideoActivity) this.target;
            String str = (String) obj;
            int code = ProductVideoActivity.CODE;
            try {
                JSONObject response = new JSONObject(str);
                if (!response.has("next_live_clip") || response.get("next_live_clip") == JSONObject.NULL) {
                    productVideoActivity.runOnUiThread(new ProductOverlayUpdater(productVideoActivity, 1));
                } else if (response.getJSONObject("next_live_clip") != null) {
                    JSONObject clip = response.getJSONObject("next_live_clip");
                    if (clip.has("id")) {
                        String videoUrl = "https://player.vimeo.com/video/" + clip.getString("id");
                        if (productVideoActivity.awaitingClip) {
                            productVideoActivity.awaitingClip = false;
                            productVideoActivity.playVideo(videoUrl);
                        }
                    }
                } else {
                    productVideoActivity.runOnUiThread(new ProductControlsUpdater(productVideoActivity, 0));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                productVideoActivity.runOnUiThread(new ProductControlsHider(productVideoActivity, 0));
            }
        }
    }

    @Override
    public final void handle(Provider provider) {
        // Runs under the proxy's monitor, so reading handler, queuing into pending and calling the
        // handler happen as one step with respect to any other code that locks the same proxy.
        HandlerProxy proxy = (HandlerProxy) this.target;
        synchronized (proxy) {
            // While handler is still a PlaceholderHandler, the provider is also queued in pending.
            // handler.handle is called in both cases.
            if (proxy.handler instanceof PlaceholderHandler) {
                proxy.pending.add(provider);
            }
            proxy.handler.handle(provider);
        }
    }

    @Override
    public final void onComplete(Job job) {
        // Only a successful job has an effect: its result, cast to String, is saved under the key
        // DeviceToken. A failed job is ignored, and the cast throws if the result is some other
        // type.
        TorritraApplicationClass torritraApplicationClass = (TorritraApplicationClass) this.target;
        Context context = TorritraApplicationClass.appContext;
        if (job.isSuccessful()) {
            String str = (String) job.getResult();
            // PreferenceStore is created on first use. The file name is TORRITRA_APP_, then
            // app_name, an underscore and Store.eventType: app name "Demo" with suffix "a" gives
            // "TORRITRA_APP_Demo_a". Mode 0 is Context.MODE_PRIVATE.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = new PreferenceStore();
                PreferenceStore preferenceStore = PreferenceStore.instance;
                if (preferenceStore != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("TORRITRA_APP_");
                    sb.append(torritraApplicationClass.getString(io.agora.rtc.R.string.app_name));
                    sb.append('_');
                    Store store = Store.INSTANCE;
                    sb.append(Store.eventType);
                    preferenceStore.preferences = torritraApplicationClass.getSharedPreferences(sb.toString(), 0);
                }
            }
            // From here the instance is non-null, whether created just above or on an earlier
            // call. An existing instance is reused as is, whatever file name it was opened with.
            PreferenceStore preferenceStore = PreferenceStore.instance;
            preferenceStore.putString("DeviceToken", str);
        }
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Load-more trigger for several list screens. Each branch first requires the scroll view's
        // last child to exist, the position to reach the bottom threshold and the motion to be
        // downward, so scrolling up near the end never loads. Kinds 15 and 20 then compare
        // recycler counts. Kinds 17, 18, 22 and 23, and the fallback, check lastPage,
        // LoadChecks.isActive(source) and loading, then post a delayed task.
        int i = this.kind;
        if (i == 15) {
            SearchActivity searchActivity = (SearchActivity) this.target;
            int code = SearchActivity.CODE;
            // If ScrollHelper.childBottom gives 2400 and the view measures 1800, a load is
            // considered once scrollY is at least 600. scrollY > 0 also rules out the top
            // position.
            if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= ScrollHelper.childBottom(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && scrollY > 0) {
                RecyclerView.LayoutManager layoutManager = searchActivity.layoutManager;
                if (layoutManager != null) {
                    searchActivity.visibleItemCount = layoutManager.getChildCount();
                    searchActivity.totalItemCount = searchActivity.layoutManager.getItemCount();
                    LinearLayoutManager linearLayoutManager = searchActivity.layoutManager;
                    int lastVisible = linearLayoutManager.findFirstVisibleItemPosition();
                    // With 8 attached children, first visible position 12 and 20 items, 8 + 12 =
                    // 20 meets the total and a load starts. The loading check stops the many
                    // scroll events that follow from triggering again.
                    if (!searchActivity.loading && searchActivity.visibleItemCount + lastVisible >= searchActivity.totalItemCount) {
                        searchActivity.loading = true;
                        // Another page is only requested when pageCount is above 1.
                        if (searchActivity.pageCount > 1) {
                            // pageIndex is advanced before the call, so search or searchWithFilters
                            // asks for the next page. filterMode chooses between them.
                            searchActivity.pageIndex++;
                            if (searchActivity.filterMode) {
                                searchActivity.searchWithFilters(searchActivity.query, searchActivity.filterIds);
                            } else {
                                searchActivity.search(searchActivity.query, searchActivity.categoryIds);
                            }
                        }
                    }
                }
            }
        } else if (i == 17) {
            ListingFragment listingFragment = (ListingFragment) this.target;
            int code = ListingFragment.CODE;
            if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= ScrollHelper.childBottom(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && !listingFragment.lastPage && LoadChecks.isActive(listingFragment.source) && !listingFragment.loading) {
                // loading is set before the progress view is shown and the task is posted, so
                // scroll events during the delay fail the !loading check.
                listingFragment.loading = true;
                // 0 is View.VISIBLE, revealing the load-more spinner.
                listingFragment.getBinding().loadMoreProgress.setVisibility(0);
                // The load itself runs on the main thread 500 ms later, through a LoadMoreTask
                // bound to this fragment.
                new Handler(Looper.getMainLooper()).postDelayed(new LoadMoreTask(listingFragment), 500L);
            }
        } else if (i == 18) {
            RoomFilterFragment roomFilterFragment = (RoomFilterFragment) this.target;
            int code = RoomFilterFragment.CODE;
            // Printed to standard output on every scroll event of this kind, before any check.
            System.out.println((Object) "Scrolling event");
            if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= ScrollHelper.childBottom(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && !roomFilterFragment.lastPage && LoadChecks.isActive(roomFilterFragment.source) && !roomFilterFragment.loading) {
                roomFilterFragment.loading = true;
                roomFilterFragment.getBinding().loadMoreProgress.setVisibility(0);
                // Same delayed load as kind 17, but the posted task is a DeferredAction built with
                // this fragment and 1.
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(roomFilterFragment, 1), 500L);
            }
        } else if (i == 20) {
            ScrollListFragment scrollListFragment = (ScrollListFragment) this.target;
            int code = ScrollListFragment.CODE;
            if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= ScrollHelper.childBottom(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && scrollY > 0) {
                RecyclerView.LayoutManager layoutManager = scrollListFragment.layoutManager;
                if (layoutManager != null) {
                    scrollListFragment.visibleItemCount = layoutManager.getChildCount();
                    scrollListFragment.totalItemCount = scrollListFragment.layoutManager.getItemCount();
                    LinearLayoutManager linearLayoutManager = scrollListFragment.layoutManager;
                    int lastVisible = linearLayoutManager.findFirstVisibleItemPosition();
                    // Besides the count check, hasMore must be true. page is increased before
                    // loadNextPage is called.
                    if (!scrollListFragment.loading && scrollListFragment.visibleItemCount + lastVisible >= scrollListFragment.totalItemCount && !scrollListFragment.loading && scrollListFragment.hasMore) {
                        scrollListFragment.loading = true;
                        scrollListFragment.page++;
                        scrollListFragment.loadNextPage();
                    }
                }
            }
        } else if (i == 22) {
            PagedSheetFragment pagedSheetFragment = (PagedSheetFragment) this.target;
            int code = PagedSheetFragment.CODE;
            if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= ScrollHelper.childBottom(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && !pagedSheetFragment.lastPage && LoadChecks.isActive(pagedSheetFragment.source) && !pagedSheetFragment.loading) {
                pagedSheetFragment.loading = true;
                pagedSheetFragment.getBinding().loadMoreProgress.setVisibility(0);
                // Same sequence as kind 17, with a PageLoader as the delayed task.
                new Handler(Looper.getMainLooper()).postDelayed(new PageLoader(pagedSheetFragment), 500L);
            }
        } else if (i == 23) {
            PagedPanelFragment pagedPanelFragment = (PagedPanelFragment) this.target;
            int code = PagedPanelFragment.CODE;
            if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= ScrollHelper.childBottom(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && !pagedPanelFragment.lastPage && LoadChecks.isActive(pagedPanelFragment.source) && !pagedPanelFragment.loading) {
                pagedPanelFragment.loading = true;
                pagedPanelFragment.getBinding().loadMoreProgress.setVisibility(0);
                // Same sequence as kind 17, with LoadMoreTask bound to this panel fragment.
                new Handler(Looper.getMainLooper()).postDelayed(new LoadMoreTask(pagedPanelFragment), 500L);
            }
        } else {
            // Kind 24 and any kind not matched above. The progress view is reached through
            // layoutBottomSheetBinding rather than getBinding().
            NotificationsBottomSheet notificationsBottomSheet = (NotificationsBottomSheet) this.target;
            NotificationsBottomSheet.Companion companion = NotificationsBottomSheet.Companion;
            if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= ScrollHelper.childBottom(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && !notificationsBottomSheet.lastPage && LoadChecks.isActive(notificationsBottomSheet.source) && !notificationsBottomSheet.loading) {
                notificationsBottomSheet.loading = true;
                FragmentNotificationListBottomSheetBinding notificationSheetBinding = notificationsBottomSheet.layoutBottomSheetBinding;
                notificationSheetBinding.loadMoreProgress.setVisibility(0);
                new Handler(Looper.getMainLooper()).postDelayed(new LoadMoreTask(notificationsBottomSheet), 500L);
            }
        }
    }

    @Override
    public final Object execute() {
        // Returns whatever cleanUp returns; target must be the StoreCleaner given for kind 1.
        return ((StoreCleaner) this.target).cleanUp();
    }

    @Override
    public final long toTargetTime(long j) {
        // Passes j unchanged to the TimeMapper given for kind 5 and returns its result.
        return ((TimeMapper) this.target).targetTimeFor(j);
    }
}
