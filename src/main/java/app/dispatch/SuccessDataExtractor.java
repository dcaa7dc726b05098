/*
 * Returns the data of a response's success part; checkNotNull throws when getSuccess is null, and
 * the returned data itself may still be null.
 */
package app.dispatch;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessDataExtractor {
    public static Object getSuccessData(CommonResponse commonResponse) {
        Success success = commonResponse.getSuccess();
        Intrinsics.checkNotNull(success);
        return success.getData();
    }
}
