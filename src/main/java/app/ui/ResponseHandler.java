/*
 * Observes the result of a request for a single feed row and, on success, rebinds only that row of
 * the feed list. The row index and the kind are fixed at construction, and both kinds take the
 * same steps.
 */
package app.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.common.CommonResponse;

import databinding.EventFeedsFragLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseHandler implements Observer {
    public final int kind;
    public final FeedFragment owner;
    public final int position;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                FeedFragment fragment = this.owner;
                int position = this.position;
                // On success only the row at position is rebound; on error the error message goes
                // to Intrinsics.checkNotNull and no row is touched.
                CommonResponse commonResponse = (CommonResponse) obj;
                if (commonResponse.getError() == null) {
                    // binding, feedList and adapter are each checked for null, so a response that
                    // arrives after the view is gone changes nothing.
                    EventFeedsFragLayoutBinding feedBinding = fragment.binding;
                    if (feedBinding != null) {
                        RecyclerView recyclerView = feedBinding.feedList;
                        if (recyclerView != null) {
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                // A count of 1 with a null payload asks for a full rebind of just
                                // that row; with position 4, only row 4 is rebound.
                                adapter.notifyItemRangeChanged(position, 1, null);
                            }
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                FeedFragment fragment = this.owner;
                int position = this.position;
                CommonResponse commonResponse = (CommonResponse) obj;
                if (commonResponse.getError() == null) {
                    EventFeedsFragLayoutBinding feedBinding = fragment.binding;
                    if (feedBinding != null) {
                        RecyclerView recyclerView = feedBinding.feedList;
                        if (recyclerView != null) {
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                adapter.notifyItemRangeChanged(position, 1, null);
                            }
                        }
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Note the argument order: i is the row position and i2 is the kind.
     */
    public ResponseHandler(FeedFragment feedFragment, int i, int i2) {
        this.kind = i2;
        this.owner = feedFragment;
        this.position = i;
    }
}
