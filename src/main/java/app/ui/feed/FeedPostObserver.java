/*
 * Reacts to two results for a FeedFragment, chosen by kind. Kind 0 takes an entity-hover response
 * for a link in a feed post. It opens the link through EntityHoverNavigator, or for agenda, room
 * and lounge links whose module name is empty it shows a not-accessible dialog. Any other kind
 * takes a CommonResponse and stores its success data as the fragment's navigateResponse, which
 * FeedFilterObserver later passes to the feed adapter.
 */
package app.ui.feed;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.tagging.EntityHoverResponse;
import com.torritra.smartpack.R;

import app.dispatch.ActivityRef;
import app.ui3.EntityHoverNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class FeedPostObserver implements Observer {

    public final int kind;
    public final FeedFragment owner;

    public FeedPostObserver(FeedFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;

    }
    @Override
    public final void onChanged(Object o) {
        switch(kind) {
            case 0: {
                EntityHoverResponse response = (EntityHoverResponse)o;
                FeedFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Nothing happens for a null response or a detached fragment.
                if (fragment.isAdded() && response != null) {
                    // Activities that do not implement ActivityRef get no handling at all. Inside
                    // this block getLinkItem() is called unchecked, so it must be non-null. Its
                    // response and meta are read null-safely, and a missing value matches none of
                    // the three names.
                    if (fragment.requireActivity() instanceof ActivityRef) {
                        // An empty module name means the module is not accessible to the user
                        if (Intrinsics.areEqual(
                                (Object)((response.getLinkItem().getResponse() == null || response.getLinkItem().getResponse().getMeta() == null) ? null : response.getLinkItem().getResponse().getMeta().getC()),
                                "AGENDA"
                        )) {
                            // n is 1 exactly when the returned module name has length 0, and 0
                            // otherwise.
                            int n = ((ActivityRef)fragment.requireActivity()).getModuleName("AGENDA").length() != 0 ? 0 : 1;
                            if (n != 0) {
                                EntityHoverNavigator.INSTANCE.showNotAccessibleDialog(fragment
                                        .requireActivity(),"AGENDA",fragment
                                        .getString(R.string.SESSION_NOT_ACCESSIBLE));
                            } else {
                                // Every open from this observer passes "feed post" and an empty
                                // last argument to handleEntityClick.
                                EntityHoverNavigator.INSTANCE.handleEntityClick(fragment
                                        .requireActivity(),response,"feed post","");
                            }
                        } else if (Intrinsics.areEqual(
                                (Object)((response.getLinkItem().getResponse() == null || response.getLinkItem().getResponse().getMeta() == null) ? null : response.getLinkItem().getResponse().getMeta().getC()),
                                "ROOM"
                        )) {
                            // A ROOM link is checked against the module key "ROOMS", while the
                            // dialog is given "ROOM".
                            int n = ((ActivityRef)fragment.requireActivity()).getModuleName("ROOMS").length() != 0 ? 0 : 1;
                            if (n != 0) {
                                EntityHoverNavigator.INSTANCE.showNotAccessibleDialog(fragment
                                        .requireActivity(),"ROOM",fragment
                                        .getString(R.string.ROOM_NOT_ACCESSIBLE));
                            } else {
                                EntityHoverNavigator.INSTANCE.handleEntityClick(fragment
                                        .requireActivity(),response,"feed post","");
                            }
                        } else if (Intrinsics.areEqual(
                                (response.getLinkItem().getResponse() == null || response.getLinkItem().getResponse().getMeta() == null) ? null : response.getLinkItem().getResponse().getMeta().getC(),
                                "LOUNGE"
                        )) {
                            // Lounge links use "LOUNGE" both as the module key and in the dialog.
                            int n = ((ActivityRef)fragment.requireActivity()).getModuleName("LOUNGE").length() != 0 ? 0 : 1;
                            if (n != 0) {
                                EntityHoverNavigator.INSTANCE
                                        .showNotAccessibleDialog(fragment
                                        .requireActivity(),"LOUNGE",fragment
                                        .getString(R.string.LOUNGE_NOT_ACCESSIBLE));
                            } else {
                                EntityHoverNavigator.INSTANCE.handleEntityClick(fragment
                                        .requireActivity(),response,"feed post","");
                            }
                        } else {
                            // Any other link type, or a missing meta value, opens directly without
                            // a module check.
                            EntityHoverNavigator.INSTANCE.handleEntityClick(fragment
                                    .requireActivity(),response,"feed post","");
                        }
                    }
                }
                return;
            }
            default: {
                CommonResponse result = (CommonResponse)o;
                FeedFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // result must be non-null because getError() is called on it; a response carrying
                // an error leaves navigateResponse unchanged.
                if (fragment.isAdded() && result.getError() == null) {
                    FeedFragment feedFragment = fragment;
                    NavigateCallResponse navigateResponse;
                    Success success = result.getSuccess();
                    // With no success part, navigateResponse becomes null and overwrites any
                    // earlier value; success data must be a NavigateCallResponse or the cast
                    // throws.
                    if (success == null) {
                        navigateResponse = null;
                    } else {
                        navigateResponse = (NavigateCallResponse)success.getData();
                    }
                    feedFragment.navigateResponse = navigateResponse;
                }
                return;
            }
        }
    }
}
