package app.onboarding.listeners;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

public final  class OnBoardingStrings {

    /**
     * resId must exist or getString throws NotFoundException; expression goes to Intrinsics.checkNotNullExpressionValue.
     */
    public static String getStringResource(OnBoardingActivity $this$getStringResource, int resId, String expression) {
        String string = $this$getStringResource.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, expression);
        return string;
    }
}
