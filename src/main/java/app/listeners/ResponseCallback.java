/*
 * Reacts, as a LiveData Observer, to a CommonResponse about one row of a list screen. Each
 * constructor stores the screen as target, the row position, and a kind number that picks the
 * onChanged branch and the type target is cast to. The comment and contest-response branches read
 * the row index from PreferenceStore under itemPosition, remove that row from the adapter's list,
 * notify the RecyclerView, lower a count and show the message. The session and feed-list branches
 * show the message and redraw one row. The exhibitor branches show a snackbar or an error and
 * switch to an empty view when no items remain.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.contest.ContestDetailResponse;
import com.torritra.models.contest.ContestListItem;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.ui.sheet.FeedFragment;
import app.sessions.CommentsAdapter;
import app.ui2.ExhibitorProductsFragment;
import app.ui2.ExhibitorVideosFragment;
import app.ui3.AppUtils;
import app.ui3.PreferenceStore;
import app.callbacks2.ContestDetailFragment;
import app.callbacks2.ContestFragment;
import app.contest.ContestFragmentHolder;
import app.contest.ResponseContestAdapter;
import exhibitor.ProductAdapter;
import adapters.VideoAdapter;

import io.agora.rtc.R;

import java.util.ArrayList;

import databinding.FragmentContestBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseCallback implements Observer {
    /**
     * Selects the onChanged branch: 0 feed detail comment, 1 session, 2 feed list, 3 contest
     * detail, 4 contest, 5 exhibitor products, 6 exhibitor videos (handled by default).
     */
    public final int kind;
    /**
     * The screen the response belongs to, cast back to its concrete type in the branch that
     * matches kind.
     */
    public final Object target;
    /**
     * Row index captured at construction; the removal branches pass it to PreferenceStore.getInt
     * with the itemPosition key, while the other branches use it directly as the adapter position.
     */
    public final int position;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str = null;
        switch (this.kind) {
            case 0:
                FeedDetailActivity feedDetailActivity = (FeedDetailActivity) this.target;
                int position = this.position;
                CommonResponse commonResponse = (CommonResponse) obj;
                // An error response changes nothing and shows nothing; only a response without an
                // error goes on.
                if (commonResponse.getError() != null) {
                    return;
                }
                // PreferenceStore is created on first use, with a file name built from the app
                // name and Store.eventType; mode 0 keeps the file private to the app. Cases 3
                // and 4 repeat this block, so whichever screen runs first creates it.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore();
                    PreferenceStore preferenceStore = PreferenceStore.instance;
                    if (preferenceStore != null) {
                        String string = feedDetailActivity.getString(R.string.app_name);
                        preferenceStore.preferences = feedDetailActivity.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.eventType, 0);
                    }
                }
                PreferenceStore preferenceStore2 = PreferenceStore.instance;
                // The removed index is whatever getInt returns for itemPosition, with
                // this.position as its second argument; with no store the value is -1.
                int removedPosition = preferenceStore2 == null ? -1 : preferenceStore2.getInt("itemPosition", position);
                CommentsAdapter commentsAdapter = feedDetailActivity.commentsAdapter;
                if (commentsAdapter != null) {
                    ArrayList<CommentsItem> comments = commentsAdapter.comments;
                    if (comments != null) {
                        // The list shrinks before the adapter is notified, so the RecyclerView
                        // sees an item count that already matches the removal.
                        comments.remove(removedPosition);
                    }
                }
                RecyclerView.Adapter adapter = feedDetailActivity.commentsAdapter;
                if (adapter != null) {
                    adapter.notifyItemRemoved(removedPosition);
                }
                CommentsAdapter commentsAdapter2 = feedDetailActivity.commentsAdapter;
                if (commentsAdapter2 != null) {
                    // Rows after the removed one have shifted up by one, so they are rebound from
                    // the removed index on, with the full item count passed as the range length.
                    commentsAdapter2.notifyItemRangeChanged(removedPosition, commentsAdapter2.getItemCount());
                }
                FeedsItem feedsItem = feedDetailActivity.feedItem;
                if (feedsItem != null) {
                    Integer commentCount = feedsItem.getCommentCount();
                    // A null count is taken as 0, so the stored count goes from 5 to 4, or from
                    // null to -1.
                    feedsItem.setCommentCount(Integer.valueOf((commentCount == null ? 0 : commentCount.intValue()) - 1));
                }
                FeedsItem feedsItem2 = feedDetailActivity.feedItem;
                if (feedsItem2 != null) {
                    // Rebinding the post runs after the count changes, so the screen shows the new
                    // value.
                    feedDetailActivity.bindFeedItem(feedsItem2);
                }
                AppUtils appUtils = AppUtils.INSTANCE;
                Success success = commonResponse.getSuccess();
                if (success != null) {
                    str = success.getMessage();
                }
                // String.valueOf turns a missing success message into the text "null" instead of
                // failing.
                appUtils.showError(feedDetailActivity, null, String.valueOf(str));
                Intent intent = new Intent();
                intent.setAction("com.example.ACTION_SOMETHING");
                intent.putExtra("FeedCommentData", feedDetailActivity.feedItem);
                // The broadcast carries the updated feedItem under the FeedCommentData extra to
                // any receiver registered for this action.
                feedDetailActivity.sendBroadcast(intent);
                return;
            case 1:
                // Shows the success message, if any, as a short toast (duration 0 is
                // Toast.LENGTH_SHORT), then redraws the single row at position.
                SessionDetailActivity sessionDetailActivity = (SessionDetailActivity) this.target;
                int position2 = this.position;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                Success success2 = commonResponse2 == null ? null : commonResponse2.getSuccess();
                String message = success2 == null ? null : success2.getMessage();
                // The message is read twice, first to test that it is non-empty and then into
                // charSequence with an empty-string fallback, so a toast appears only for
                // non-empty text.
                if (!(message == null || message.length() == 0)) {
                    CharSequence charSequence = "";
                    Success success3 = commonResponse2.getSuccess();
                    if (success3 != null) {
                        String message3 = success3.getMessage();
                        if (message3 != null) {
                            charSequence = message3;
                        }
                    }
                    if (charSequence.length() > 0) {
                        Toast.makeText(sessionDetailActivity, charSequence, 0).show();
                    }
                }
                RecyclerView.Adapter sessionAdapter = sessionDetailActivity.sessionAdapter;
                if (sessionAdapter != null) {
                    // A range of one item at position with a null payload rebinds just that row.
                    sessionAdapter.notifyItemRangeChanged(position2, 1, null);
                }
                return;
            case 2:
                FeedFragment feedFragment = (FeedFragment) this.target;
                int position3 = this.position;
                CommonResponse commonResponse3 = (CommonResponse) obj;
                // isAdded guards requireActivity, which throws for a detached fragment, so a
                // response that arrives after the fragment is gone is ignored.
                if (feedFragment.isAdded()) {
                    Success success4 = commonResponse3 == null ? null : commonResponse3.getSuccess();
                    String message2 = success4 == null ? null : success4.getMessage();
                    if (!(message2 == null || message2.length() == 0)) {
                        FragmentActivity requireActivity = feedFragment.requireActivity();
                        CharSequence charSequence2 = "";
                        Success success5 = commonResponse3.getSuccess();
                        if (success5 != null) {
                            String message5 = success5.getMessage();
                            if (message5 != null) {
                                charSequence2 = message5;
                            }
                        }
                        if (charSequence2.length() > 0) {
                            Toast.makeText(requireActivity, charSequence2, 0).show();
                        }
                    }
                    RecyclerView.Adapter feedAdapter = feedFragment.feedAdapter;
                    if (feedAdapter != null) {
                        feedAdapter.notifyItemRangeChanged(position3, 1, null);
                    }
                }
                return;
            case 3:
                ContestDetailFragment contestDetailFragment = (ContestDetailFragment) this.target;
                int position4 = this.position;
                CommonResponse commonResponse4 = (CommonResponse) obj;
                // Same removal flow as case 0, for contest responses. Each Intrinsics.checkNotNull
                // here throws a NullPointerException on null, so itemIndex, the item's comment
                // count and the success object must all be present.
                if (commonResponse4.getError() != null) {
                    return;
                }
                Context requireContext = contestDetailFragment.requireContext();
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore();
                    PreferenceStore preferenceStore3 = PreferenceStore.instance;
                    if (preferenceStore3 != null) {
                        String string2 = requireContext.getString(R.string.app_name);
                        preferenceStore3.preferences = requireContext.getSharedPreferences("TORRITRA_APP_" + string2 + "_" + Store.eventType, 0);
                    }
                }
                PreferenceStore preferenceStore4 = PreferenceStore.instance;
                // itemIndex is null when PreferenceStore.instance is null, and the checks below
                // then throw.
                Integer itemIndex = preferenceStore4 == null ? null : Integer.valueOf(preferenceStore4.getInt("itemPosition", position4));
                ResponseContestAdapter responseContestAdapter = contestDetailFragment.responseContestAdapter;
                if (responseContestAdapter != null) {
                    ArrayList<ResponseContestItem> contestItems = responseContestAdapter.items;
                    if (contestItems != null) {
                        Intrinsics.checkNotNull(itemIndex);
                        contestItems.remove(itemIndex.intValue());
                    }
                }
                RecyclerView.Adapter adapter4 = contestDetailFragment.responseContestAdapter;
                if (adapter4 != null) {
                    Intrinsics.checkNotNull(itemIndex);
                    adapter4.notifyItemRemoved(itemIndex);
                }
                RecyclerView.Adapter adapter5 = contestDetailFragment.responseContestAdapter;
                if (adapter5 != null) {
                    Intrinsics.checkNotNull(itemIndex);
                    int start = itemIndex;
                    ResponseContestAdapter responseContestAdapter2 = contestDetailFragment.responseContestAdapter;
                    // The range length is the adapter's item count after the removal.
                    Integer itemCount = responseContestAdapter2 == null ? null : responseContestAdapter2.getItemCount();
                    Intrinsics.checkNotNull(itemCount);
                    adapter5.notifyItemRangeChanged(start, itemCount);
                }
                ResponseContestItem responseContestItem = contestDetailFragment.contestItem;
                if (responseContestItem != null) {
                    Integer commentCount2 = responseContestItem.getCommentCount();
                    Intrinsics.checkNotNull(commentCount2);
                    responseContestItem.setCommentCount(Integer.valueOf(commentCount2.intValue() - 1));
                }
                // Called after the count drops, so it reads the new value.
                contestDetailFragment.refreshCommentCount();
                AppUtils appUtils2 = AppUtils.INSTANCE;
                FragmentActivity requireActivity2 = contestDetailFragment.requireActivity();
                Success success6 = commonResponse4.getSuccess();
                Intrinsics.checkNotNull(success6);
                appUtils2.showError(requireActivity2, null, String.valueOf(success6.getMessage()));
                Intent intent2 = new Intent();
                intent2.setAction("com.example.ACTION_SOMETHING");
                intent2.putExtra("FeedCommentData", contestDetailFragment.contestItem);
                // The broadcast is sent through hostActivity and is skipped when that field is
                // null.
                Activity activity = contestDetailFragment.hostActivity;
                if (activity != null) {
                    activity.sendBroadcast(intent2);
                }
                return;
            case 4:
                ContestFragment contestFragment = (ContestFragment) this.target;
                int position5 = this.position;
                CommonResponse commonResponse5 = (CommonResponse) obj;
                if (commonResponse5.getError() != null) {
                    return;
                }
                Context requireContext2 = contestFragment.requireContext();
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore();
                    PreferenceStore preferenceStore5 = PreferenceStore.instance;
                    if (preferenceStore5 != null) {
                        String string3 = requireContext2.getString(R.string.app_name);
                        preferenceStore5.preferences = requireContext2.getSharedPreferences("TORRITRA_APP_" + string3 + "_" + Store.eventType, 0);
                    }
                }
                PreferenceStore preferenceStore6 = PreferenceStore.instance;
                Integer removedIndex = preferenceStore6 == null ? null : Integer.valueOf(preferenceStore6.getInt("itemPosition", position5));
                // The index lookup above runs either way, but nothing changes unless
                // responseAdapter exists.
                if (contestFragment.responseAdapter != null) {
                    System.out.println((Object) "response deleted");
                    ContestListItem contestListItem = contestFragment.contestListItem;
                    int intValue;
                    Integer feedCount;
                    if (contestListItem != null && (feedCount = contestListItem.getFeedCount()) != null) {
                        intValue = feedCount.intValue();
                    } else {
                        intValue = 0;
                    }
                    // A missing item or null feed count is treated as 0, and the lowered count is
                    // stored only when it is 0 or more: 3 becomes 2 in both contestListItem and
                    // the detail response's entries, while 0 gives -1 and leaves both unchanged.
                    int newCount = intValue - 1;
                    if (newCount > -1) {
                        ContestListItem contestListItem2 = contestFragment.contestListItem;
                        if (contestListItem2 != null) {
                            contestListItem2.setFeedCount(Integer.valueOf(newCount));
                        }
                        ContestDetailResponse contestDetailResponse = contestFragment.contestDetailResponse;
                        if (contestDetailResponse != null) {
                            contestDetailResponse.setEntries(Integer.valueOf(newCount));
                        }
                    }
                    ContestFragmentHolder contestFragmentHolder = contestFragment.responseAdapter;
                    if (contestFragmentHolder != null) {
                        ArrayList<ResponseContestItem> responseItems = contestFragmentHolder.items;
                        if (responseItems != null) {
                            Intrinsics.checkNotNull(removedIndex);
                            responseItems.remove(removedIndex.intValue());
                        }
                    }
                    RecyclerView.Adapter adapter6 = contestFragment.responseAdapter;
                    if (adapter6 != null) {
                        Intrinsics.checkNotNull(removedIndex);
                        adapter6.notifyItemRemoved(removedIndex);
                    }
                    RecyclerView.Adapter adapter7 = contestFragment.responseAdapter;
                    if (adapter7 != null) {
                        Intrinsics.checkNotNull(removedIndex);
                        int rangeStart = removedIndex;
                        ContestFragmentHolder contestFragmentHolder2 = contestFragment.responseAdapter;
                        ArrayList<ResponseContestItem> responseItems2;
                        // remainingCount is the list size after removal: with 4 rows and index 1
                        // removed, the call is notifyItemRangeChanged(1, 3).
                        Integer remainingCount = contestFragmentHolder2 == null || (responseItems2 = contestFragmentHolder2.items) == null ? null : Integer.valueOf(responseItems2.size());
                        Intrinsics.checkNotNull(remainingCount);
                        adapter7.notifyItemRangeChanged(rangeStart, remainingCount);
                    }
                    ContestFragmentHolder contestFragmentHolder3 = contestFragment.responseAdapter;
                    // When the last response is gone, the content layout is hidden (8 is
                    // View.GONE) and the empty layout shown (0 is View.VISIBLE).
                    boolean isEmpty = contestFragmentHolder3 != null && contestFragmentHolder3.getItemCount() == 0;
                    if (isEmpty) {
                        FragmentContestBinding contestBinding = contestFragment.binding;
                        ViewGroup contentLayout = contestBinding == null ? null : contestBinding.contentLayout;
                        if (contentLayout != null) {
                            contentLayout.setVisibility(8);
                        }
                        FragmentContestBinding contestBinding2 = contestFragment.binding;
                        LinearLayout linearLayout = contestBinding2 == null ? null : contestBinding2.emptyLayout;
                        if (linearLayout != null) {
                            linearLayout.setVisibility(0);
                        }
                    }
                }
                return;
            case 5:
                ExhibitorProductsFragment exhibitorProductsFragment = (ExhibitorProductsFragment) this.target;
                int position6 = this.position;
                CommonResponse commonResponse6 = (CommonResponse) obj;
                // With no error, the success message is required by checkNotNull and shown in a
                // snackbar for 3000 ms on the activity's decor view.
                if (commonResponse6.getError() == null) {
                    AppUtils appUtils3 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity3 = exhibitorProductsFragment.requireActivity();
                    Success success7 = commonResponse6.getSuccess();
                    if (success7 != null) {
                        str = success7.getMessage();
                    }
                    Intrinsics.checkNotNull(str);
                    appUtils3.showSnackbar(requireActivity3, str, (ViewGroup) exhibitorProductsFragment.requireActivity().getWindow().getDecorView(), 3000, false, false);
                    RecyclerView.Adapter adapter8 = exhibitorProductsFragment.productAdapter;
                    Intrinsics.checkNotNull(adapter8);
                    // Only notifications are sent here: a one-row removal at position, then
                    // notifyDataSetChanged, which rebinds every row; the count tested next comes
                    // from the adapter's own data.
                    adapter8.notifyItemRangeRemoved(position6, 1);
                    RecyclerView.Adapter adapter9 = exhibitorProductsFragment.productAdapter;
                    Intrinsics.checkNotNull(adapter9);
                    adapter9.notifyDataSetChanged();
                    ProductAdapter productAdapter = exhibitorProductsFragment.productAdapter;
                    // The empty view and its product image replace the list only when the adapter
                    // exists and holds zero items.
                    if (!(productAdapter != null && productAdapter.getItemCount() == 0)) {
                        return;
                    }
                    exhibitorProductsFragment.getBinding().emptyView.setVisibility(0);
                    exhibitorProductsFragment.getBinding().listView.setVisibility(8);
                    ImageView imageView = exhibitorProductsFragment.getBinding().emptyImage;
                    Resources resources = exhibitorProductsFragment.getResources();
                    Resources.Theme theme = exhibitorProductsFragment.requireActivity().getTheme();
                    imageView.setImageDrawable(resources.getDrawable(com.torritra.smartpack.R.drawable.ic_empty_ec_product, theme));
                    return;
                }
                AppUtils appUtils4 = AppUtils.INSTANCE;
                FragmentActivity requireActivity4 = exhibitorProductsFragment.requireActivity();
                // An error response passes the error object and its message to showError;
                // String.valueOf gives "null" when the message is missing.
                appUtils4.showError(requireActivity4, commonResponse6.getError(), String.valueOf(commonResponse6.getError().getMessage()));
                return;
            default:
                // Handles kind 6 and any other kind value, with the same flow as case 5 but for
                // videos; the theme comes from getHostActivity rather than requireActivity.
                ExhibitorVideosFragment exhibitorVideosFragment = (ExhibitorVideosFragment) this.target;
                int position7 = this.position;
                CommonResponse commonResponse7 = (CommonResponse) obj;
                if (commonResponse7.getError() == null) {
                    AppUtils appUtils5 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity5 = exhibitorVideosFragment.requireActivity();
                    Success success8 = commonResponse7.getSuccess();
                    if (success8 != null) {
                        str = success8.getMessage();
                    }
                    Intrinsics.checkNotNull(str);
                    appUtils5.showSnackbar(requireActivity5, str, (ViewGroup) exhibitorVideosFragment.requireActivity().getWindow().getDecorView(), 3000, false, false);
                    RecyclerView.Adapter adapter10 = exhibitorVideosFragment.videoAdapter;
                    Intrinsics.checkNotNull(adapter10);
                    adapter10.notifyItemRangeRemoved(position7, 1);
                    RecyclerView.Adapter adapter11 = exhibitorVideosFragment.videoAdapter;
                    Intrinsics.checkNotNull(adapter11);
                    adapter11.notifyDataSetChanged();
                    VideoAdapter videoAdapter = exhibitorVideosFragment.videoAdapter;
                    if (!(videoAdapter != null && videoAdapter.getItemCount() == 0)) {
                        return;
                    }
                    exhibitorVideosFragment.getBinding().emptyView.setVisibility(0);
                    exhibitorVideosFragment.getBinding().listView.setVisibility(8);
                    ImageView imageView2 = exhibitorVideosFragment.getBinding().emptyImage;
                    Resources resources2 = exhibitorVideosFragment.getResources();
                    Resources.Theme theme2 = exhibitorVideosFragment.getHostActivity().getTheme();
                    imageView2.setImageDrawable(resources2.getDrawable(com.torritra.smartpack.R.drawable.ic_empty_ec_video, theme2));
                    return;
                }
                AppUtils appUtils6 = AppUtils.INSTANCE;
                FragmentActivity requireActivity6 = exhibitorVideosFragment.requireActivity();
                appUtils6.showError(requireActivity6, commonResponse7.getError(), String.valueOf(commonResponse7.getError().getMessage()));
                return;
        }
    }

    /**
     * Each constructor fixes kind to match its target type, so the cast in onChanged matches the
     * stored object.
     */
    public ResponseCallback(FeedDetailActivity feedDetailActivity, int i) {
        this.kind = 0;
        this.target = feedDetailActivity;
        this.position = i;
    }

    public ResponseCallback(SessionDetailActivity sessionDetailActivity, int i) {
        this.kind = 1;
        this.target = sessionDetailActivity;
        this.position = i;
    }

    public ResponseCallback(FeedFragment feedFragment, int i) {
        this.kind = 2;
        this.target = feedFragment;
        this.position = i;
    }

    /**
     * ContestFragment gets 4 and ContestDetailFragment gets 3, matching cases 4 and 3 in
     * onChanged.
     */
    public ResponseCallback(ContestFragment contestFragment, int i) {
        this.kind = 4;
        this.target = contestFragment;
        this.position = i;
    }

    public ResponseCallback(ContestDetailFragment contestDetailFragment, int i) {
        this.kind = 3;
        this.target = contestDetailFragment;
        this.position = i;
    }

    public ResponseCallback(ExhibitorProductsFragment exhibitorProductsFragment, int i) {
        this.kind = 5;
        this.target = exhibitorProductsFragment;
        this.position = i;
    }

    public ResponseCallback(ExhibitorVideosFragment exhibitorVideosFragment, int i) {
        this.kind = 6;
        this.target = exhibitorVideosFragment;
        this.position = i;
    }
}
