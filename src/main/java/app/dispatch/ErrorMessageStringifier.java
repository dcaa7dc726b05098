/*
 * Returns a response's error message as text, with a null message becoming "null".
 */
package app.dispatch;

import com.torritra.models.common.CommonResponse;

public final class ErrorMessageStringifier {
    public static String errorMessageString(CommonResponse commonResponse) { return String.valueOf(commonResponse.getError().getMessage()); }
}
