/*
 * Runnable that ends the welcome video screen's loading state by hiding loaderView and loaderLabel
 * (visibility 8, GONE) and then showing contentView (visibility 0, VISIBLE). Its three branches,
 * for mode 0, mode 1 and any other mode, make the same three changes in the same order, so mode
 * does not change the result. Each step rereads activity.binding and throws an
 * UninitializedPropertyAccessException naming "binding" when it is null, so the runnable has to
 * run after the activity has assigned its binding. If a read throws partway, the views changed
 * before it keep their new state.
 */
package app.dispatch;

import com.torritra.ui.activity.WelcomeVideoActivity;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityWelcomeVideoBinding;

public final class ControlsVisibilityUpdater implements Runnable {
    /**
     * 0 and 1 have their own cases and all other values use the default, but every branch ends in
     * the same view state.
     */
    public final int mode;
    public final WelcomeVideoActivity activity;

    public ControlsVisibilityUpdater(WelcomeVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                WelcomeVideoActivity activity = this.activity;
                int i = WelcomeVideoActivity.INIT_MARKER;
                // Fails with a named-parameter error if the activity given to the constructor is
                // null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityWelcomeVideoBinding binding = activity.binding;
                if (binding == null) {
                    // Always throws; the throw null below only closes the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Loader views go GONE before contentView turns VISIBLE, so when run returns
                    // contentView is the only one of the three that is shown.
                    binding.loaderView.setVisibility(8);
                    ActivityWelcomeVideoBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding2.loaderLabel.setVisibility(8);
                        ActivityWelcomeVideoBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // Last step of the branch, so if an earlier binding read throws,
                            // contentView keeps whatever visibility it had.
                            binding3.contentView.setVisibility(0);
                            return;
                        }
                    }
                }
            // Differs from case 0 only in not reading WelcomeVideoActivity.INIT_MARKER; its view
            // changes are identical.
            case 1:
                WelcomeVideoActivity activity4 = this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                ActivityWelcomeVideoBinding binding2 = activity4.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding2.loaderView.setVisibility(8);
                    ActivityWelcomeVideoBinding binding5 = activity4.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding5.loaderLabel.setVisibility(8);
                        ActivityWelcomeVideoBinding binding6 = activity4.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding6.contentView.setVisibility(0);
                            return;
                        }
                    }
                }
            // Any mode other than 0 and 1 lands here, with the same three view changes as the
            // cases above.
            default:
                WelcomeVideoActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                ActivityWelcomeVideoBinding binding4 = activity2.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding4.loaderView.setVisibility(8);
                    ActivityWelcomeVideoBinding binding7 = activity2.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding7.loaderLabel.setVisibility(8);
                        ActivityWelcomeVideoBinding binding8 = activity2.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding8.contentView.setVisibility(0);
                            return;
                        }
                    }
                }
        }
    }
}
