/*
 * Ends the popup slide-down started in onCloseWindow: when the animation finishes it clears the
 * owner's title and hides its slide container.
 */
package app.ui3;

import android.view.animation.Animation;

public class WebViewAnimationListener implements Animation.AnimationListener {
    public final PopupWebChromeClient owner;

    public WebViewAnimationListener(PopupWebChromeClient owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.owner.titleView.setText("");
        // 4 is View.INVISIBLE, so the container keeps its layout space.
        this.owner.slideContainer.setVisibility(4);
    }
}
