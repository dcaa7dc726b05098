/*
 * Runnable that switches the welcome video screen from its loading state to its content by hiding
 * loaderView and loaderLabel (visibility 8, GONE) and showing contentView (visibility 0, VISIBLE).
 * Both branches of the mode switch make the same three changes in the same order, so mode changes
 * nothing visible. Each step rereads activity.binding and throws an
 * UninitializedPropertyAccessException naming "binding" if it is still null, so the runnable must
 * run only after the activity has set its binding.
 */
package app.dispatch;

import com.torritra.ui.activity.WelcomeVideoActivity;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityWelcomeVideoBinding;

public final class ControlsHider implements Runnable {
    /**
     * Only 0 is tested; every other value takes the default branch, which ends in the same view
     * state.
     */
    public final int mode;
    public final WelcomeVideoActivity activity;

    public ControlsHider(WelcomeVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                WelcomeVideoActivity activity = this.activity;
                int i = WelcomeVideoActivity.INIT_MARKER;
                // Throws if the activity captured at construction is null, before binding is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityWelcomeVideoBinding binding = activity.binding;
                if (binding == null) {
                    // This call always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // 8 is GONE rather than INVISIBLE, so the hidden loader views also stop taking
                    // layout space.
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
                            binding3.contentView.setVisibility(0);
                            return;
                        }
                    }
                }
            default:
                WelcomeVideoActivity activity2 = this.activity;
                // Same null check as case 0, with the same three view changes following.
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                ActivityWelcomeVideoBinding binding4 = activity2.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding4.loaderView.setVisibility(8);
                    ActivityWelcomeVideoBinding binding5 = activity2.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding5.loaderLabel.setVisibility(8);
                        ActivityWelcomeVideoBinding binding6 = activity2.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding6.contentView.setVisibility(0);
                            return;
                        }
                    }
                }
        }
    }
}
