package base

import com.torritra.models.common.CommonResponse

/** The text to show for a failed response. */
object ResponseHelper {
    fun errorMessage(response: CommonResponse<*>) = response.error?.message ?: response.success?.message ?: ""
}
