/*
 * Returns a response's error message, throwing through checkNotNull when the message is null; a
 * null error throws NullPointerException first.
 */
package app.dispatch;

import com.torritra.models.common.CommonResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageExtractor {
    public static String getErrorMessage(CommonResponse commonResponse) {
        String finalError = commonResponse.getError().getMessage();
        Intrinsics.checkNotNull(finalError);
        return finalError;
    }
}
