package app.onboarding.listeners;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;

public final  class OnBoardingStrings {

    /**
     * resId must exist or getString throws NotFoundException; expression goes to z8.a_2.r.
     */
    public static String getStringResource(OnBoardingActivity $this$getStringResource, int resId, String expression) {
        String string = $this$getStringResource.getResources().getString(resId);
        z8.a_2.r(string, expression);
        return string;
    }
}
