/*
 * Passes a response's error message, as text, to AppUtils.showError along with the given activity
 * and Error; String.valueOf turns a null message into "null".
 */
package app.dispatch;

import androidx.fragment.app.FragmentActivity;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.error.Error;

import app.ui3.AppUtils;

public final class ErrorMessageDisplayer {
    public static void showError(CommonResponse commonResponse, AppUtils appUtils, FragmentActivity fragmentManager, Error error) {
        Object error2 = commonResponse.getError().getMessage();
        appUtils.showError(fragmentManager, error, String.valueOf(error2));
    }
}
