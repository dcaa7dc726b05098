/*
 * Observes two streams for a FeedFragment, chosen by kind. Kind 0 receives the feed item list,
 * stores it on the fragment, and switches between a recycler fed by a new SessionFeedAdapter and
 * an empty-state placeholder. Any other kind receives an Error and shows it through AppUtils.
 * Neither branch does anything while the fragment is not added.
 */
package app.ui.feed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.smartpack.R;

import java.util.ArrayList;
import java.util.List;

import app.sessions.SessionFeedAdapter;
import app.ui3.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class FeedFilterObserver implements Observer {

       public final FeedFragment owner;
       public final int kind;

       public FeedFilterObserver(FeedFragment fragment, int kind) {
           this.kind = kind;
           this.owner = fragment;
       }

    @Override
    public final void onChanged(Object o) {
        switch(kind) {
            case 0: {
                FeedFragment fragment = owner;
                List<FeedsItem> feedItems = (List<FeedsItem>) o;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The isAdded guard matters because requireContext below throws
                // IllegalStateException on a detached fragment.
                if (fragment.isAdded()) {
                    // The new empty list is replaced at once; the incoming value must be an
                    // ArrayList or null, or the cast throws ClassCastException.
                    fragment.feedItems = new ArrayList();
                    fragment.feedItems = (ArrayList) feedItems;

                    // A null list and an empty list both take the empty-state branch; a list of
                    // three items shows the recycler.
                    boolean hasItems = fragment.feedItems != null && !((ArrayList) fragment.feedItems).isEmpty();
                    if (hasItems) {
                        // 8 is View.GONE and 0 is View.VISIBLE.
                        fragment.getBinding().emptyLayout.setVisibility(8);
                        fragment.getBinding().emptyText.setVisibility(8);
                        fragment.getBinding().feedRecycler.setVisibility(0);
                        FragmentActivity activity = fragment.getActivity();
                        SessionFeedAdapter feedAdapter;
                        // With no activity no adapter is built; the recycler is given null and no
                        // items are submitted.
                        if (activity == null) {
                            feedAdapter = null;
                        } else {
                            Context requireContext = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            // This is whatever FeedPostObserver last stored, which is still null
                            // if that response has not arrived yet.
                            NavigateCallResponse navigateResponse = fragment.navigateResponse;

                            feedAdapter = new SessionFeedAdapter((Fragment) fragment,activity,requireContext,navigateResponse,fragment);

                        }
                        // A fresh adapter replaces the previous one on every non-empty emission
                        // and then receives the whole list.
                        fragment.adapter = feedAdapter;
                        fragment.getBinding().feedRecycler.setAdapter(fragment.adapter);
                        if (feedAdapter != null) {
                            feedAdapter.submitItems(fragment.feedItems);
                        }
                    } else {
                        fragment.getBinding().emptyLayout.setVisibility(0);
                        fragment.getBinding().emptyText.setVisibility(0);
                        fragment.getBinding().feedRecycler.setVisibility(8);
                        // The placeholder shows only the feed icon; its title and subtitle are
                        // hidden.
                        fragment.getBinding().emptyPlaceholder.icon.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_feed));
                        fragment.getBinding().emptyPlaceholder.title.setVisibility(8);
                        fragment.getBinding().emptyPlaceholder.subtitle.setVisibility(8);
                    }
                }
                return;
            }
            default: {
                Fragment fragment = owner;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) o;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Nothing is shown for a null error or a detached fragment.
                if (fragment.isAdded() && error != null && fragment.isAdded()) {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    String message = error.getMessage();
                    // A null error message is passed as an empty string.
                    AppUtils.INSTANCE.showError(activity, error, message == null ? "" : message);
                }
                return;
            }
        }
    }
}
