/*
 * Single-method callback that is handed an OnBoardingActivity through onActivityReady.
 */
package app.onboarding.listeners;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;

public interface OnBoardingCallback {

    void onActivityReady(OnBoardingActivity activity);
}
