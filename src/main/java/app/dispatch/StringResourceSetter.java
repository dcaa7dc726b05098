/*
 * Sets the text view's text to the string for resId, resolved through the onboarding activity's
 * Resources.
 */
package app.dispatch;

import android.widget.TextView;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;

public final class StringResourceSetter {
    public static void setStringResource(OnBoardingActivity onBoardingActivity, int resId, TextView textView) { textView.setText(onBoardingActivity.getResources().getString(resId)); }
}
