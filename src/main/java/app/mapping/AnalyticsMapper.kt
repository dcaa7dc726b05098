/*
 * Declares only states: Loading, Loaded with the whole analytics response, and Failed with its
 * error.
 */
package app.mapping

import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.common.CommonResponse

class AnalyticsMapper {
    interface Result {
        object Loading : Result
        class Loaded(@JvmField val response: CommonResponse<AnalyticsRequest>) : Result
        class Failed(@JvmField val error: Throwable) : Result
    }
}
