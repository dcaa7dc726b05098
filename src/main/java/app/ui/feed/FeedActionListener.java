/*
 * Handles two feed-screen buttons, chosen by kind. Kind 0 opens the filter bottom sheet, seeded
 * with the owner's first selected filter; any other kind opens FeedCreateActivity. The owning
 * FeedFragment is passed to the sheet as its listener arguments and as parentListener.
 */
package app.ui.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.torritra.ui.activity.feed.FeedCreateActivity;

import app.ui.sheet.FilterBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FeedActionListener implements View.OnClickListener{

    public final FeedFragment owner;
    public final int kind;

    public FeedActionListener(FeedFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                FeedFragment fragment = owner;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                FilterBottomSheetFragment filteredFragment = new FilterBottomSheetFragment(
                        FeedFragment.class.getSimpleName(),fragment, fragment, fragment, fragment, null, null, null, null, 480
                );
                // An empty bundle is set first, so the sheet always has arguments even when no
                // filter is selected.
                filteredFragment.setArguments(new Bundle());
                filteredFragment.parentListener = fragment;
                Bundle bundle = new Bundle();
                // When filters exist, this bundle carrying only the first one replaces the empty
                // one; later filters are not passed.
                if (!fragment.selectedFilters.isEmpty()) {
                    bundle.putString(
                            "SelectedFilter",  fragment.selectedFilters.get(0)
                    );
                    filteredFragment.setArguments(bundle);
                }

                // A null fragment manager means the sheet is never shown and the click does
                // nothing.
                FragmentManager fragmentManager = fragment.getFragmentManager();
                if (fragmentManager != null) {
                    filteredFragment.show(fragmentManager, FilterBottomSheetFragment.TAG);
                }
                break;
            // Every kind other than 0 lands here; the owner is used through its FeedBaseFragment
            // type to reach the context field.
            default:
                FeedBaseFragment fragmentBase = owner;

                Intrinsics.checkNotNullParameter(fragmentBase, "this$0");

                Intent i = new Intent(fragmentBase.context, FeedCreateActivity.class);
                Context context = fragmentBase.context;
                // The activity is started only when that context is non-null.
                if (context != null) context.startActivity(i);
                break;

        }
    }
}
