/*
 * Runnable for the welcome video screen whose mode picks one of two jobs. Mode 0 hides the
 * overlay: if overlayView is VISIBLE it plays the activity's hideAnimation on it and sets it GONE,
 * and otherwise it leaves the overlay alone. Every other mode ends loading by hiding loaderView
 * and loaderLabel and showing contentView. Each step rereads activity.binding and throws
 * UninitializedPropertyAccessException naming "binding" when it is null, so the runnable must run
 * after the binding is set.
 */
package app.dispatch;

import com.torritra.ui.activity.WelcomeVideoActivity;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityWelcomeVideoBinding;

public final class PlayerOverlayUpdater implements Runnable {
    /**
     * 0 selects the overlay hide; 1 and every other value select the loader-to-content switch, and
     * those two branches make identical changes.
     */
    public final int mode;
    public final WelcomeVideoActivity activity;

    public PlayerOverlayUpdater(WelcomeVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                WelcomeVideoActivity activity = this.activity;
                int i = WelcomeVideoActivity.INIT_MARKER;
                // Fails with a named-parameter error if the constructor was given a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only a VISIBLE overlay is animated, so repeated mode-0 runs are harmless: a
                // second run after the overlay went GONE returns at once without restarting
                // hideAnimation.
                ActivityWelcomeVideoBinding binding = activity.binding;
                if (binding == null) {
                    // Always throws; the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (binding.overlayView.getVisibility() == 0) {
                    ActivityWelcomeVideoBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // hideAnimation starts on the view before its visibility goes to GONE.
                        binding2.overlayView.startAnimation(activity.hideAnimation);
                        ActivityWelcomeVideoBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // 8 is GONE, so the overlay also stops taking layout space, and the
                            // next mode-0 run sees it as not VISIBLE and returns.
                            binding3.overlayView.setVisibility(8);
                            return;
                        }
                    }
                } else {
                    // An overlay that is INVISIBLE (4) or GONE (8) is left unchanged.
                    return;
                }
            // Case 1 and the default make the same three changes; only case 1 also reads
            // WelcomeVideoActivity.INIT_MARKER.
            case 1:
                WelcomeVideoActivity activity2 = this.activity;
                int i2 = WelcomeVideoActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                ActivityWelcomeVideoBinding binding4 = activity2.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Loader views go GONE before contentView turns VISIBLE, so when run returns
                    // the content is the only one of the three on screen.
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
            // Any mode other than 0 and 1 comes here and behaves exactly as case 1.
            default:
                WelcomeVideoActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                ActivityWelcomeVideoBinding binding7 = activity3.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding7.loaderView.setVisibility(8);
                    ActivityWelcomeVideoBinding binding8 = activity3.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding8.loaderLabel.setVisibility(8);
                        ActivityWelcomeVideoBinding binding9 = activity3.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding9.contentView.setVisibility(0);
                            return;
                        }
                    }
                }
        }
    }
}
