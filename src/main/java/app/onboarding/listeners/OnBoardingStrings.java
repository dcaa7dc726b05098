package app.onboarding.listeners;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

public final  class OnBoardingStrings {

    /**
     * resId must exist or getString throws NotFoundException; expression goes to Intrinsics.checkNotNullExpressionValue.
     */
    public static String getStringResource(OnBoardingActivity activity, int resId, String expression) {
        String string = activity.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        return string;
    }
}
