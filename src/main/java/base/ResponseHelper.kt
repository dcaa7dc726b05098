package base

import app.dispatch.ErrorMessageStringifier
import com.torritra.models.common.CommonResponse

/** The text to show for a failed response. */
object ResponseHelper {
    fun errorMessage(response: CommonResponse<*>): String = ErrorMessageStringifier.errorMessageString(response)
}
